/*
 * Handles dialog buttons of the video player fragment. For any kind, it deletes the temp files,
 * clears the download state, dismisses the given dialog and then calls h_2.O with the fragment and
 * a string resource. ResetTimeAction creates it with kind 0 for its neutral button and kind 1 for
 * its negative button.
 */
package app.zalvono.callbacks

import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import kotlin.jvm.internal.Lambda

/**
 * Cancels the download of [ZalvoNoVideoPlayerFragment], dismisses [dialog]
 * and shows a toast.
 */
class DismissAndToastAction(
    @JvmField val fragment: ZalvoNoVideoPlayerFragment,
    @JvmField val dialog: AlertDialog,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * p1 is ignored and the result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val e = fragment
        return when (kind) {
            0 -> {
                e.deleteTempFiles()
                e.clearDownloadState()
                dialog.dismiss()
                android.support.v4.media.session.h_2.O(e, 2131886518)
                Unit
            }
            else -> {
                e.deleteTempFiles()
                e.clearDownloadState()
                dialog.dismiss()
                android.support.v4.media.session.h_2.O(e, 2131886518)
                Unit
            }
        }
    }
}
