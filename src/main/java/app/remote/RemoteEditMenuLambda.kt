/*
 * Callback whose index picks the action: 0 calls onRefreshClicked, 1 fills an AlertDialogHelper
 * whose positive button is an index-0 instance, 2 passes the fragment and an index-1 instance to
 * h_2.H, and any other index calls onSaveClicked.
 */
package app.remote

import android.content.DialogInterface
import android.view.View
import app.popup.AlertDialogHelper
import hmns.global.ui.pages.main.remote.edit.UxMainRemoteEditFragment

class RemoteEditMenuLambda(
    val fragment: UxMainRemoteEditFragment,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Each branch casts its argument to its own type, so an argument of the wrong type throws
        // ClassCastException.
        when (index) {
            0 -> {
                it as DialogInterface
                fragment.onRefreshClicked()
            }
            1 -> {
                val popup = it as AlertDialogHelper
                popup.setTitle(2131886824)
                popup.setPositiveButton(2131886457, RemoteEditMenuLambda(fragment, 0))
                popup.setNegativeButton(2131886423, NoOpDialogLambda)
            }
            2 -> {
                it as View
                android.support.v4.media.session.h_2.H(fragment, RemoteEditMenuLambda(fragment, 1))
            }
            else -> {
                it as Unit
                fragment.onSaveClicked()
            }
        }
    }
}
