/*
 * Callback that performs a fragment action chosen by the Int given at construction. Code 0 calls
 * onBackClicked, and 1 finishes the host activity when one is attached. Any other code fills the
 * passed AlertDialogHelper with a message and a positive button wired to a new handler of code 1.
 */
package app.base

import app.popup.AlertDialogHelper
import hmns.global.ui.pages.common.UxImageTitleWebViewFragment

internal class FragmentActionHandler(
    private val fragment: UxImageTitleWebViewFragment,
    private val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
        when (actionType) {
            ActionType.BACK_CLICK -> {
                fragment.onBackClicked()
            }
            ActionType.FINISH_ACTIVITY -> {
                val activity = fragment.activity
                activity?.finish()
            }
            else -> {
                // Any other argument, null included, throws ClassCastException here.
                config as AlertDialogHelper
                config.setMessage(
                    fragment.resources.getString(2131886164)
                )
                config.setPositiveButton(
                    2131886457,
                    FragmentActionHandler(fragment, ActionType.FINISH_ACTIVITY)
                )
            }
        }
    }

    private class ActionType {
        companion object {
            const val BACK_CLICK = 0
            const val FINISH_ACTIVITY = 1
            const val SHOW_EXIT_POPUP = 2
        }
    }
}
