/*
 * Drives the prompt shown before a video thumbnail is saved. The default kind fills an
 * AlertDialogHelper with the SD card message and yes and no buttons. The yes button is a new
 * instance of kind 0, and pressing it saves the bitmap under the title through the fragment and
 * passes callback along.
 */
package app.zalvono.callbacks

import android.content.DialogInterface
import android.graphics.Bitmap
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment

class PopupLambda(val fragment: ZalvoNoVideoPlayerFragment, val bitmap: Bitmap, val title: String, val callback: Function0<Unit>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                p1 as DialogInterface
                this.fragment.saveThumbnail(this.bitmap, this.title, this.callback)
                Unit
            }
            else -> {
                val b = p1 as AlertDialogHelper
                b.setMessage(R.string.message_requires_sdcard)
                // The positive button carries the same fragment, bitmap, title and callback, so
                // confirming saves exactly what the prompt was built for, while no runs an empty
                // action.
                b.setPositiveButton(R.string.global_yes, PopupLambda(fragment, bitmap, title, callback, 0))
                b.setNeutralButton(R.string.global_no, EmptyAction.noOp)
                Unit
            }
        }
    }
}
