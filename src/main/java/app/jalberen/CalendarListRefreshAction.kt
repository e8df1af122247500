/*
 * A zero-argument action used as an error follow-up. Mode 0 finishes the hosting activity if
 * attached. Any other mode rebuilds serviceItems from the stored payload, passing null services
 * when no payload exists.
 */
package app.jalberen

import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListFragment
import kotlin.jvm.internal.Lambda

class CalendarListRefreshAction(
    val fragment: ExternalServiceCalendarListFragment,
    val mode: Int,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.activity?.finish()
            }
            else -> {
                fragment.viewModel.serviceItems.j(fragment.buildServiceItems(fragment.payload?.services))
            }
        }
    }
}
