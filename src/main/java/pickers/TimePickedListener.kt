package pickers

import hmns.global.ui.pages.common.UxTimePickerView

/** Told the time the user set on a time picker. */
interface TimePickedListener {
    fun onTimeChanged(view: UxTimePickerView, hour: Int, minute: Int)
}
