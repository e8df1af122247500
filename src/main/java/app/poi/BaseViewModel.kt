package app.poi

import app.popup.AlertDialogHelper

/** Popups of the POI save tasks. */
object BaseViewModel {
    /** Shown when a point could not be registered: the message and an OK button that closes it. */
    @JvmField
    val registFailed: (Any?) -> Unit = { dialog ->
        (dialog as AlertDialogHelper).run {
            setMessage(R.string.poi_regist_failed)
            setPositiveButton(R.string.common_ok, PopupActionLambda.DISMISS_DEFAULT)
        }
    }
}
