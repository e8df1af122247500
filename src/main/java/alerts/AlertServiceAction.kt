package alerts

import hmns.global.mobile.special.alertservice.AlertServiceFragment

/**
 * The follow-up of the alert list's load error popup: the screen can't be shown without its
 * settings, so it is closed. kind only tells the call sites apart.
 */
class AlertServiceAction(val kind: Int, private val fragment: AlertServiceFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
