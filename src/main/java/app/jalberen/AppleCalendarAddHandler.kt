/*
 * A one-argument callback whose mode picks its role: mode 0 handles a successful OAuthPayload
 * result and any other mode handles a Throwable from the same request.
 */
package app.jalberen

import android.app.Activity
import android.support.v4.media.session.h_2
import app.net.error.ServiceException
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddAppleCalendarFragment
import hmns.global.server.model.servicecategory.OAuthPayload
import kotlin.jvm.internal.Lambda

class AppleCalendarAddHandler(
    val fragment: ExternalServiceAddAppleCalendarFragment,
    val mode: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val payload = value as OAuthPayload
                // If the fragment is no longer attached, activity is null and neither the result
                // nor the finish happens.
                fragment.activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            else -> {
                // A value that is not a Throwable fails this cast with ClassCastException.
                val error = value as Throwable
                // An incorrect authentication number offers a retry popup instead of the generic error
                if (error is ServiceException && error.code == "auth.number.incorrect") {
                    h_2.H(fragment, CalendarPopupActions.retryPopup)
                } else {
                    // Any other error, including a ServiceException with a different code, goes to
                    // c_2.i0 with no follow-up action.
                    c_2.i0(fragment, error, null)
                }
            }
        }
    }
}
