/*
 * Builds the steps of a delete flow that call this function again with other kinds. Kind 1 fills a
 * popup whose confirm runs kind 0. On failure, the else branch either reports the error or passes
 * a kind 3 handler on, and its confirm runs kind 2. Kinds 0 and 2 both remove the captured items.
 */
package app.zalvono.callbacks

import android.content.DialogInterface
import android.support.v4.media.session.h_2
import app.AppUtils
import app.net.error.ServiceException
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment

fun RemoteEventListEditCallback(
    kind: Int,
    fragment: ZalvoNoRemoteEventListEditFragment,
    items: List<Any?>
): (Any?) -> Unit = result@{ result: Any? ->
    when (kind) {
        0 -> {
            // The cast only checks the argument, and anything but a DialogInterface throws
            // ClassCastException.
            result as DialogInterface
            ZalvoNoRemoteEventListEditFragment.removeItems(fragment, items)
            return@result
        }

        1 -> {
            val popup = result as AlertDialogHelper
            val owner = fragment
            val count = items.size
            // The item count is the format argument, so deleting 3 items passes 3 into the string.
            val message = owner.getString(2131886520, count)
            popup.setMessage(message)
            val confirm = RemoteEventListEditCallback(0, fragment, items)
            popup.setPositiveButton(2131886436, confirm)
            popup.setNeutralButton(2131886423, EmptyAction.deleteConfirmCancel)
            return@result
        }

        2 -> {
            result as DialogInterface
            ZalvoNoRemoteEventListEditFragment.removeItems(fragment, items)
            return@result
        }

        3 -> {
            val popup = result as AlertDialogHelper
            popup.setMessage(2131886525)
            val confirm = RemoteEventListEditCallback(2, fragment, items)
            popup.setPositiveButton(2131886480, confirm)
            popup.setNeutralButton(2131886423, EmptyAction.sizeCheckFailedCancel)
            return@result
        }

        else -> {
            val error = result as Throwable
            AppUtils.logInfoException("RequestRemoteVideoListSize Failed", error)
            // A full memory is reported as an error; any other failure asks the user to confirm.
            if (error is ServiceException && error.code == "built.in.cam.memory.not.enough") {
                c_2.i0(fragment, error, null)
            } else {
                val showPopup = RemoteEventListEditCallback(3, fragment, items)
                // h_2.H gets the kind 3 handler, which sets a message and a confirm button that
                // removes the same items.
                h_2.H(fragment, showPopup)
            }
            return@result
        }
    }
}
