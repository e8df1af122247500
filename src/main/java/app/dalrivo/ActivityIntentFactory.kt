package app.dalrivo

import app.popup.AlertDialogHelper
import hmns.global.mobile.R

/**
 * The failure popups of the digital key screen (EvreZaActionRunnable kinds 1 to 9 and any other
 * kind): each tells that the key request did not go through and closes on OK. [kind] names the
 * step that failed.
 */
class ActivityIntentFactory private constructor(val kind: Int) : (AlertDialogHelper) -> Unit {

    override fun invoke(helper: AlertDialogHelper) {
        helper.setMessage(R.string.digital_key_request_failed)
        helper.setPositiveButton(R.string.common_btn_ok) { dialog -> dialog.dismiss() }
    }

    companion object {
        @JvmField val forKind1 = ActivityIntentFactory(1)
        @JvmField val forKind2 = ActivityIntentFactory(2)
        @JvmField val forKind3 = ActivityIntentFactory(3)
        @JvmField val forKind4 = ActivityIntentFactory(4)
        @JvmField val forKind5 = ActivityIntentFactory(5)
        @JvmField val forKind6 = ActivityIntentFactory(6)
        @JvmField val forKind7 = ActivityIntentFactory(7)
        @JvmField val forKind8 = ActivityIntentFactory(8)
        @JvmField val forKind9 = ActivityIntentFactory(9)
        @JvmField val forOtherKinds = ActivityIntentFactory(-1)
    }
}
