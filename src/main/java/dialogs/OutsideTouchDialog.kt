package dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * A dialog that remembers whether it may be cancelled and whether a touch outside closes it; the
 * touch-outside handler (ClickHandler kind 1) reads these. When closing on an outside touch was
 * never set, the handler reads it from the theme once.
 */
open class OutsideTouchDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    @JvmField var cancelable = true
    @JvmField var closeOnTouchOutside = true
    @JvmField var closeOnTouchOutsideSet = false

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel && !cancelable) {
            cancelable = true
        }
        closeOnTouchOutside = cancel
        closeOnTouchOutsideSet = true
    }
}
