package app.util

import android.widget.CompoundButton

/** Helpers of the media list rows. */
object DynamicUtil {
    /** A recording's "yyyyMMddHHmm" name as the app's date and time. */
    @JvmStatic
    fun formatTimestamp(name: String?): String = util.AppUtils.formatTimestamp(name)

    /** Sets the checked state only when it changes, so the listener is not called for nothing. */
    @JvmStatic
    fun safeSetChecked(button: CompoundButton, checked: Boolean) {
        if (button.isChecked != checked) button.isChecked = checked
    }
}
