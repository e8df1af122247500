/*
 * Notifies the time picker's listener on each number picker change. Kinds 0 and 1 only notify,
 * while any other kind first flips pm and calls updateAmPmVisibility.
 */
package app.base

import android.widget.NumberPicker
import hmns.global.ui.pages.common.UxTimePickerView

class TimePickerValueListener(val timePickerView: UxTimePickerView, val kind: Int):
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> timePickerView.run { notifyListener() }
            1 -> timePickerView.run { notifyListener() }
            else -> timePickerView.run { pm = !pm; updateAmPmVisibility(); notifyListener() }
        }
    }
}
