/*
 * Builds a chain of callbacks for the home edit fragment, chosen by kind. Any kind other than 0 or
 * 1 ignores its Unit argument and passes the fragment and a kind-1 instance to h_2.H. Kind 1 sets
 * up the AlertDialogHelper it receives, and its positive button carries a kind-0 instance that
 * calls onEditFinished.
 */
package app.homeedit

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.ui.pages.main.home.edit.UxMainHomeEditFragment

class HomeEditLambda(
    val fragment: UxMainHomeEditFragment,
    val kind: Int,
): Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        when(kind) {
            0 -> {
                val dialog = obj as DialogInterface
                fragment.onEditFinished()
            }
            1 -> {
                val alertDialogHelper = obj as AlertDialogHelper
                    alertDialogHelper.setMessage(2131886824)
                    alertDialogHelper.setPositiveButton(
                        2131886457,
                        HomeEditLambda(fragment, 0)
                    )
                    alertDialogHelper.setNeutralButton(
                        2131886423,
                        NoOpDialogLambda
                    )
            }
            else -> {
                val unit = obj as Unit
                android.support.v4.media.session.h_2.H(fragment, HomeEditLambda(fragment, 1))
            }
        }
        return Unit
    }
}
