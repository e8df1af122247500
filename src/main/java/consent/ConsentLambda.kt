/*
 * Turns a Unit callback into a consent choice on the advertising consent fragment.
 */
package consent

import hmns.global.ui.pages.consent.UxConsentAdvertisingFragment

class ConsentLambda(val fragment: UxConsentAdvertisingFragment, val index: Int) : (Unit) -> Unit {
    override fun invoke(p0: Unit) {
        when (index) {
            // Index 0 declines; every other index accepts.
            0 -> fragment.onConsentDeclined()
            else -> fragment.onConsentAccepted()
        }
    }
}
