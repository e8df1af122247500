/*
 * Holds one calendar row's checkbox, found once by id so that each rebind reuses it.
 */
package app.calendar.edit

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import hmns.global.R

class CalendarItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
}
