/*
 * On the dialog's confirm click, reads hour and minute from the picker in the Ref at that moment
 * and passes them to the callback; a null callback makes the click do nothing.
 */
package app.base

import android.content.DialogInterface
import hmns.global.ui.pages.common.UxTimePickerView
import kotlin.jvm.internal.Ref

class TimePickerConfirmListener(
    val callback: OnTimeSelectedListener?, val timePicker: Ref.ObjectRef<UxTimePickerView>):
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback?.let {
            val picker = timePicker.element
            it.onTimeSet(picker, picker.getHour(), timePicker.element.getMinute())
        }
    }
}
