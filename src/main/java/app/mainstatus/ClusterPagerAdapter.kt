package app.mainstatus

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/**
 * The status tab's cluster pager: one page per cluster value ([ClusterStatus]), its title over the
 * value and unit; a value that could not be read shows "-".
 */
class ClusterPagerAdapter : PagerAdapter() {

    var items: List<Any?> = emptyList()

    /** Shows [list] in place of the current pages. */
    fun submitAll(list: List<Any?>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val status = items[position] as ClusterStatus
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            status.title?.let { if (it.textId != 0) setText(it.textId) }
        }
        val value = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            text = if (!status.isSuccess) "-" else {
                val number = if (status.batteryLevel % 1.0 == 0.0) status.batteryLevel.toLong().toString() else status.batteryLevel.toString()
                if (status.unit.labelId == 0) number else number + " " + context.getString(status.unit.labelId)
            }
        }
        page.addView(title)
        page.addView(value)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
