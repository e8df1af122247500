/*
 * Drives the accept-share screen through three kinds. Kind 2 receives an AccessToken and builds an
 * Authorization header map. It then fetches the user profile and, on the main thread, maps it
 * through a kind-1 instance into the share endpoint URL, passing URL and headers to the fragment's
 * actionHandler. Kind 0 restarts VehicleSelectActivity with a vehicle-changed action and finishes
 * the current activity.
 */
package app.support.util

import android.content.Intent
import app.network.ApiUrls
import app.vehicle.model.AccessToken
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.vehicleselect.VehicleAcceptShareFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.HashMap

class VehicleAcceptShareCallback(
    val fragment: VehicleAcceptShareFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                this.fragment.activity?.run {
                    startActivity(
                        Intent(baseContext, VehicleSelectActivity::class.java).apply {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing VehicleSelectActivity
                            // on the back stack and drops the activities above it, instead of
                            // stacking a new instance.
                            action =
                                "action.vehicle.CHANGED"
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                    finish()
                }
                return Unit
            }
            1 -> {
                val userProfile = p1 as UserProfile2
                // Both placeholders are replaced literally (ignoreCase false), with userId from
                // the fetched profile and shareId from the fragment.
                return ApiUrls.build(
                    "https://api.example:8080/api/v1/profile/users/{userId}/shares/{shareId}"
                        .replace("{userId}", userProfile.userId, false)
                        .replace("{shareId}", this.fragment.shareId, false)
                )
            }
            else -> {
                val accessToken = p1 as AccessToken
                val headers = HashMap<String, String>()
                // The header value is authorization() as is; unlike AgreeTermsCallback, no Bearer
                // prefix is added here.
                headers["Authorization"] = accessToken.authorization()
                this.fragment.run {
                    // The request is added to compositeDisposable, so it is disposed with the
                    // fragment's other subscriptions. A failure only prints a stack trace, and
                    // actionHandler is not called.
                    compositeDisposable.add(
                        userViewModel.userRepository.getUserProfile()
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(
                                { app.support.util.VehicleAcceptShareCallback(
                                    this, 1
                                ).invoke(it) }
                            )
                            .subscribe({ actionHandler(it, headers) }, { it.printStackTrace() }))
                }
                return Unit
            }
        }
    }
}
