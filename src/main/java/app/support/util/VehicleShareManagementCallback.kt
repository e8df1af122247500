/*
 * Drives the member management screen of one vehicle through three kinds. Kind 2 takes an
 * AccessToken, puts its authorization() value into an Authorization header and fetches the user
 * profile. On the main thread it turns the profile into the members endpoint through a kind-1
 * instance, handing URL and headers to actionHandler. Kind 0 closes the host activity with
 * RESULT_OK and an empty Intent.
 */
package app.support.util

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.network.ApiUrls
import app.vehicle.model.AccessToken
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.vehicleselect.VehicleShareManagementFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.HashMap

class VehicleShareManagementCallback(
    val fragment: VehicleShareManagementFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                // Nothing happens when the fragment is detached and its activity is null.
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
                // The userId comes from the fetched profile and the vehicleId from the fragment,
                // and the placeholders are matched case-sensitively.
                return ApiUrls.build(
                    "https://api.example:8080/api/v1/profile/users/{userId}/cars/{vehicleId}/members"
                        .replace("{userId}", userProfile.userId, false)
                        .replace("{vehicleId}", this.fragment.vehicleId, false)
                )
            }
            else -> {
                val accessToken = p1 as AccessToken
                val headers = HashMap<String, String>()
                headers["Authorization"] = accessToken.authorization()
                this.fragment.run {
                    // The subscription is kept in compositeDisposable. A failure is logged with
                    // Log.w under a fixed tag, and actionHandler is not called.
                    compositeDisposable.add(
                        userViewModel.userRepository.getUserProfile()
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(
                                { app.support.util.VehicleShareManagementCallback(
                                    this, 1
                                ).invoke(it) }
                            )
                            .subscribe(
                                { actionHandler(it, headers) },
                                { Log.w("VehicleShareManagement", "Profile request failed", it) }
                            ))
                }
                return Unit
            }
        }
    }
}
