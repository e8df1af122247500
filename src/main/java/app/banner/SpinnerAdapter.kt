/*
 * Feeds a UxAppSpinner's entries to an ArrayAdapter without keeping a copy: getCount and getItem
 * read spinner.entries on each call, so a null entries object means zero rows, and each row's item
 * is that entry's spinnerName. When selectedBackground is set, getView recolors every row, giving
 * the row at selectedIndex one background and text color pair and every other row a second pair.
 */
package app.banner

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.TextView
import android.view.View
import android.view.ViewGroup

import hmns.global.ui.common.UxAppSpinner

public class SpinnerAdapter(
    private val spinner: UxAppSpinner,
    context: Context
) : ArrayAdapter<Any>(context, R.layout.base_custom_spinner_item_new) {

    @Override
    override fun getCount(): Int {
        val entries = spinner.entries
        return if (entries != null) entries.entries.size else 0
    }

    @Override
    override fun getItem(position: Int): Any? {
        val entries = spinner.entries
        var item: String = ""

        entries?.run {
            this.entries[position].spinnerName.let { item = it }
        }

        return item
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val getView = super.getView(position, convertView, parent)
        if (spinner.selectedBackground) {
            val textView = getView as TextView
            var textColor: Int
            // Both branches set background and text color because a recycled convertView may still
            // carry the colors of the row it showed before.
            if (position == spinner.selectedIndex) {
                textView.setBackgroundResource(R.color.bts_blue)
                textColor = spinner.getResources().getColor(R.color.base_color_white075)
            } else {
                textView.setBackgroundResource(R.color.bts_trans)
                textColor = spinner.getResources().getColor(R.color.base_color_gray_30)
            }
            textView.setTextColor(textColor)
        }
        return getView
    }

}
