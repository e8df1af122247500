/*
 * Holds a section header's title text and its select-all button, both found once by id when the
 * holder is created.
 */
package app.calendar.edit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R

class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleText: TextView = view.findViewById(R.id.text_title)
    val selectAllButton: TextView = view.findViewById(R.id.button_select_all)
}
