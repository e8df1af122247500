/*
 * Drives the share-my-car screen through three kinds. Kind 2 turns an AccessToken into an
 * Authorization header map and fetches the user profile. On the main thread it maps the profile
 * through a kind-1 instance to the share endpoint for the fragment's vehicleId, passing URL and
 * headers to actionHandler. Kind 0 ends the activity with RESULT_OK and an empty Intent.
 */
package app.support.util

import android.app.Activity
import android.content.Intent
import app.network.ApiUrls
import app.vehicle.model.AccessToken
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.vehicleselect.VehicleShareMyCarFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.HashMap

class VehicleShareMyCarCallback(
    val fragment: VehicleShareMyCarFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                // A detached fragment has no activity, so nothing is finished.
                this.fragment.activity?.run {
                    setResult(
                        Activity.RESULT_OK,
                        Intent()
                    )
                    finish()
                }
                return Unit
            }
            1 -> {
                val userProfile = p1 as UserProfile2
                // The carId placeholder is filled from the fragment's vehicleId and the userId
                // from the profile, and ApiUrls.build receives the finished path.
                return ApiUrls.build(
                    "https://api.example:8080/api/v1/profile/users/{userId}/cars/{carId}/share"
                        .replace("{userId}", userProfile.userId, false)
                        .replace("{carId}", this.fragment.vehicleId, false)
                )
            }
            else -> {
                val accessToken = p1 as AccessToken
                val headers = HashMap<String, String>()
                headers["Authorization"] = accessToken.authorization()
                this.fragment.run {
                    // The subscription is kept in compositeDisposable. A profile failure only
                    // prints a stack trace, and actionHandler is not called.
                    compositeDisposable.add(
                        userViewModel.userRepository.getUserProfile()
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(
                                { app.support.util.VehicleShareMyCarCallback(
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
