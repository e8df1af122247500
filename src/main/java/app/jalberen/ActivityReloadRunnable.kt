/*
 * A Runnable that calls requestGoogleSignIn on the held activity when run; modes 0, 1 and any
 * other value all make that same call, so mode does not change what happens.
 */
package app.jalberen

import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity

class ActivityReloadRunnable(
    val activity: ExternalServiceAddGoogleCalendarActivity,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.requestGoogleSignIn()
            }
            1 -> {
                activity.requestGoogleSignIn()
            }
            else -> {
                activity.requestGoogleSignIn()
            }
        }
    }
}
