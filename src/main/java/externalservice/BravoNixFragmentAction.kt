/*
 * Turns one fragment and an index into a callback: index 0 connects the given CalendarType, and
 * any other index opens editing and ignores the argument.
 */
package externalservice

import hmns.global.ui.pages.personalservice.external.UxExternalServiceBravoNixFragment

class BravoNixFragmentAction constructor(
    private val fragment: UxExternalServiceBravoNixFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> fragment.connectService(obj as CalendarType)
            else -> fragment.openEditScreen()
        }
    }
}
