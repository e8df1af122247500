/*
 * Shows a web page in the shared web-view base, with a title from a string resource and a start
 * page from getInitialUrl. onCreate reads the vehicle id from the fragment arguments. setupWebView
 * gets the view model, fetches an access token on the main thread and passes it to
 * VehicleShareManagementCallback. Its subscriptions are added to the base's compositeDisposable.
 */
package hmns.global.mobile.pages.vehicleselect

import android.os.Bundle
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import app.support.util.VehicleShareManagementCallback
import hmns.global.mobile.common.BaseWebViewFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import app.viewmodel6.ProfileViewModel

class VehicleShareManagementFragment : BaseWebViewFragment() {

    companion object {
        private const val EXTRA_STR_VEHICLE_ID = "EXTRA_STR_VEHICLE_ID"
    }

    override fun getToolbarTitle(): String =
        getString(2131886694)

    var vehicleId = ""
    lateinit var userViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument or a null string leaves the id empty, never null.
            vehicleId = it.getString(EXTRA_STR_VEHICLE_ID).orEmpty()
        }
    }

    override fun getInitialUrl(): String =
        "https://prd.eu-ccapi.example:8080/api/v1/profile/redirect"



    override fun setupWebView(view: View) {
        // userViewModel is first set here, so it must not be read before the base sets up the web
        // view.
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        compositeDisposable.add(webViewEvents().subscribe { })

        // A failed token fetch is printed and shown to the user.
        // The token in, the members page loads with it (VehicleShareManagementCallback kind 2).
        compositeDisposable.add(userViewModel.getAccessTokenOrFail()
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ VehicleShareManagementCallback(this, 2).invoke(it) }, { error ->
                error.printStackTrace()
                c_2.i0(this, error, null)
            }))

    }

}
