/*
 * Adapts a Unit callback to the edit fragment: index 0 reports the service deleted, and every
 * other index reports it saved.
 */
package externalservice

import hmns.global.ui.pages.personalservice.external.UxExternalServiceEditFragment

class EditFragmentAction constructor(
    private val fragment: UxExternalServiceEditFragment,
    private val index: Int
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        when (index) {
            0 -> fragment.onServiceDeleted()
            else -> fragment.onServiceSaved()
        }
    }
}
