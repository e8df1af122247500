/*
 * Hosts the advertising web page step and leads on into adding a vehicle. onCreate reads the app
 * settings and the EXTRA_IS_FROM_ADD_VEHICLE and EXTRA_ADD_TYPE arguments. onViewCreated obtains
 * ProfileViewModel and registers ExternalBrowserBridge on the web view. setupContent fetches the
 * profile and launches VehicleAddActivity with the stored addType; when that activity returns
 * RESULT_OK, the host activity finishes with RESULT_OK as well.
 */
package hmns.global.mobile.special.salesforce

import Ca.MainLooperSchedulers
import advertising.AdvertisingLoadAction
import advertising.AdvertisingPageCallback
import advertising.ExternalBrowserBridge
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import util.functions.EmptyOrErrorConsumer
import hmns.global.mobile.pages.vehicleselect.VehicleAddActivity
import hmns.global.ui.pages.common.UxStepWebViewFragment
import prefs.AppPreferences
import app.settings.AppSettings
import support.ConsumerAdapter
import app.support.util.CommonUtils
import app.viewmodel6.ProfileViewModel

class AdvertisingFragment : UxStepWebViewFragment() {

    /**
     * Stays false when the argument or the whole argument bundle is missing, which also hides the
     * toolbar.
     */
    var isFromAddVehicle = false
    var addType = 0

    override fun getTitleText(): String = getString(2131887338)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = AppPreferences.getInstance(requireContext()).appSetting

        arguments?.let { args ->
            isFromAddVehicle = args.getBoolean("EXTRA_IS_FROM_ADD_VEHICLE")
            // addType is passed on unchanged as EXTRA_ADD_TYPE when VehicleAddActivity is started.
            addType = args.getInt("EXTRA_ADD_TYPE", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel

        c_2.j(this, AdvertisingLoadAction(this, 0), AdvertisingLoadAction(this, 1))
        // Scripts in the loaded page reach the bridge as the global JavaScript object named
        // Salesforce.
        binding.webView.addJavascriptInterface(ExternalBrowserBridge(this), "Salesforce")
    }

    lateinit var userViewModel: ProfileViewModel
    lateinit var appSetting: AppSettings

    override fun setupContent() {
        // A profile result goes to AdvertisingPageCallback with tag 1; errors go to
        // EmptyOrErrorConsumer.
        val disposable = userViewModel.userRepository.retrieveProfile()
            .i(MainLooperSchedulers.a())
            .m(
                ConsumerAdapter(AdvertisingPageCallback(this, 1), 27),
                EmptyOrErrorConsumer(19)
            )
        compositeDisposable.a(disposable)

        // The vehicle screen starts right after the profile request is issued, without waiting for
        // that request to finish.
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                VehicleAddActivity::class.java,
                "EXTRA_ADD_TYPE" to addType
            ),
            REQUEST_CODE_ADD_VEHICLE
        )
    }

    override fun shouldShowToolbar(): Boolean {
        return isFromAddVehicle

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_CODE_ADD_VEHICLE -> {
                // Any other result for this request code is consumed here without reaching super,
                // and it leaves the screen open.
                if (resultCode == Activity.RESULT_OK) {
                    // The returned Intent carries no extras, so the caller sees only RESULT_OK.
                    val result = Intent()
                    activity?.let {
                        it.setResult(Activity.RESULT_OK, result)
                        it.finish()
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_ADD_VEHICLE = 100
    }
}
