/*
 * Builds a confirmation popup for the video player fragment and handles its confirm button. Any
 * kind other than 0 fills the builder: the positive button runs kind 0 of this class, while the
 * neutral and negative buttons use DismissAndToastAction kinds 0 and 1. Kind 0 adjusts two timing
 * values on the view model and then passes entry and dialog on to downloadFrom.
 */
package app.zalvono.callbacks

import androidx.appcompat.app.AlertDialog
import app.zalvono.events.PlaybackListener
import app.zalvono.events.UxZalvoNoViewModel
import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import kotlin.jvm.internal.Lambda

/**
 * Download period popup of [ZalvoNoVideoPlayerFragment] and its confirm
 * handler; [kind] selects which body runs.
 */
class ResetTimeAction(
    @JvmField val timer: UxZalvoNoViewModel,
    @JvmField val fragment: ZalvoNoVideoPlayerFragment,
    @JvmField val entry: PlaybackListener,
    @JvmField val dialog: AlertDialog,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * p1 is used only by the builder branch; kind 0 ignores it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // elapsedMillis is reduced by startTimestamp, with each read as 0 when unset. For
                // example, 5000 and 2000 give 3000, and with both unset the result is 0.
                timer.elapsedMillis.j((timer.elapsedMillis.d() ?: 0L) - (timer.startTimestamp.d() ?: 0L))
                // startTimestamp is reset only after it has been read for the subtraction, so
                // these two lines must stay in this order.
                timer.startTimestamp.j(0L)
                fragment.downloadFrom(entry, dialog, 0)
                Unit
            }
            else -> {
                val builder = p1 as AlertDialogHelper
                builder.setMessage(2131886562)
                // The confirm handler is a new instance with the same timer, fragment, entry and
                // dialog but kind 0.
                builder.setPositiveButton(2131886480, ResetTimeAction(timer, fragment, entry, dialog, 0))
                builder.setNeutralButton(2131886475, DismissAndToastAction(fragment, dialog, 0))
                builder.setNegativeButton(2131886423, DismissAndToastAction(fragment, dialog, 1))
                Unit
            }
        }
    }
}
