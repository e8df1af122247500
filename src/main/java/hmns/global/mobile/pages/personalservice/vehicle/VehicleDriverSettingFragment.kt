package hmns.global.mobile.pages.personalservice.vehicle

import android.os.Bundle
import android.view.View
import app.callbacks.VehicleDriverSettingLambda
import app.viewmodel6.ProfileViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.mobile.common.BaseWebViewFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers

/**
 * The vehicle's driver settings page: once the access token is loaded, the page of this user's
 * vehicle is opened with the token as the Authorization header (VehicleDriverSettingLambda).
 */
class VehicleDriverSettingFragment : BaseWebViewFragment() {

    companion object {
        private const val EXTRA_STR_VEHICLE_ID = "EXTRA_STR_VEHICLE_ID"
    }

    var vehicleId = ""
    lateinit var userViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves vehicleId empty instead of null.
        vehicleId = arguments?.getString(EXTRA_STR_VEHICLE_ID).orEmpty()
    }

    override fun setupWebView(view: View) {
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        compositeDisposable.add(webViewEvents().subscribe { })

        // A failed token fetch is printed and shown to the user.
        compositeDisposable.add(userViewModel.getAccessTokenOrFail()
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ token -> VehicleDriverSettingLambda(this, 2).invoke(token) }, { error ->
                error.printStackTrace()
                c_2.i0(this, error, null)
            }))
    }

    /** Opens the driver settings page with the request headers. */
    fun updateDriverSetting(url: String, headers: Map<String, String>) = loadUrl(url, headers)
}
