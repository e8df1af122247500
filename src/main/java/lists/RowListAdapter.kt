package lists

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2

/** A list of plain text rows, one per item (its text); submitList replaces the items. */
open class RowListAdapter : P_2() {

    class RowHolder(val text: TextView) : y0_2(text)

    /** The text a row shows for [item]. */
    open fun textOf(item: Any?): CharSequence = item?.toString() ?: ""

    override fun n(parent: ViewGroup, viewType: Int): y0_2 = RowHolder(TextView(parent.context))

    override fun l(holder: y0_2, position: Int) {
        (holder as RowHolder).text.text = textOf((e as List<*>)[position])
    }
}
