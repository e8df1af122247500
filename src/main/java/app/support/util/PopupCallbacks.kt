package app.support.util

import android.content.DialogInterface

/**
 * Buttons of popups that only close them: the dialog dismisses itself when the button is tapped,
 * so the action has nothing more to do.
 */
enum class PopupCallbacks : (DialogInterface) -> Unit {
    PUSH_CONFIRM,
    PUSH_CHECK_CONFIRM,
    CAR_OWNER_CANCEL,
    PROFILE_LIST_CANCEL;

    override fun invoke(dialog: DialogInterface) = Unit
}
