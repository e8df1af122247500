/*
 * Runs the vehicle driver setting screen's steps, with the mode choosing which one. Mode 0 returns
 * RESULT_OK to the host activity and finishes it. Mode 2 takes an access token, builds an
 * Authorization header, loads the user profile, and maps it through a mode 1 instance, which fills
 * the user ID and the fragment's vehicle ID into the driver request URL. Its result goes with the
 * headers to PageActionLambda, and the subscription is handed to the fragment's
 * compositeDisposable.
 */
package app.callbacks

import app.poi.CallbackConsumer as LambdaConsumer
import android.app.Activity
import android.content.Intent
import app.evreza.FunctionAdapter
import app.evreza.PageActionLambda
import app.network.ApiUrls
import app.vehicle.model.AccessToken
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingFragment
import java.util.HashMap

class VehicleDriverSettingLambda(
    val fragment: VehicleDriverSettingFragment,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                // If the fragment is detached, activity is null and neither the result nor the
                // finish happens.
                fragment.activity?.run {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                return Unit
            }
            1 -> {
                // The param must be a UserProfile2; both placeholders are replaced
                // case-sensitively, since ignoreCase is false.
                val userProfile = param as UserProfile2
                return ApiUrls.request(
                    "https://api.service.example:8080/api/v1/profile/users/{userId}/cars/drivers/{vehicleId}"
                        .replace("{userId}", userProfile.userId, false)
                        .replace("{vehicleId}", fragment.vehicleId, false)
                )
            }
            else -> {
                // Any mode other than 0 and 1 lands here and expects an AccessToken param.
                val accessToken = param as AccessToken
                val headers = HashMap<String, String>()
                headers["Authorization"] = accessToken.authorization()
                // The header map is captured by PageActionLambda below, so the authorization
                // reaches the request made with the built URL.
                val profileSingle = fragment.userViewModel.userRepository.getUserProfile().i(Ca.MainLooperSchedulers.a())
                // Loads the user profile, then requests the driver setting URL built from it.
                val request = Pa.g(profileSingle, FunctionAdapter(15, VehicleDriverSettingLambda(fragment, 1)), 1)
                val disposable = request.m(LambdaConsumer(PageActionLambda(25, fragment, headers), 13), Ha.RxHelpers.e)
                fragment.compositeDisposable.a(disposable)
                return Unit
            }
        }
    }
}
