/*
 * Shows a vehicle's account details. onCreate puts any UxVehicleAccountInfo passed in the
 * arguments into the view model. onViewCreated, which runs after it, then either marks the screen
 * loaded or builds the details itself. That build joins the vehicle, loaded on the background
 * scheduler, with the fetched profile while a dialog is shown, then hands the result or the error
 * to resultOrError on the main looper.
 */
package hmns.global.mobile.pages.vehicleselect

import Ba.F_2

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import di.AppComponents

import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import hmns.global.server.model.profile.UserProfile
import app.text.DateTimeFormats
import app.vehicle.model.Vehicle2
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfoFragment

import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class VehicleAccountInfoFragment : UxVehicleAccountInfoFragment() {
    private lateinit var vehicleViewModel: VehicleViewModel2
    private lateinit var userViewModel: ProfileViewModel
    private var vehicleId: String = ""

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appSettings = AppComponents.getAppComponent(requireContext()).appSetting()
        val args = arguments
        if (args != null) {
            // A missing extra, or one of another type, gives null, so onViewCreated takes the
            // loading path.
            val vehicleInfo = args.getParcelable<Parcelable>("EXTRA_PARCELABLE_VEHICLE_ACCOUNT_INFO") as? UxVehicleAccountInfo
            // Empty when absent; that empty id is then passed to loadVehicle.
            vehicleId = args.getString("EXTRA_STR_VEHICLE_ID") ?: ""
            viewModel.vehicleInfo.value = vehicleInfo
        }
    }
    
    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        // Details passed in skip both requests and the dialog.
        if (viewModel.vehicleInfo.value != null) {
            viewModel.loaded.value = true
        } else {
            // The vehicle's account info (name, SIM dates, VIN) is joined with the mobile number
            // of the user's profile from fetchProfile.
            val dialog = d_2.g0(this)
            // Dismiss the dialog once the combined request finishes
            val disposable = Ma.k_2(4, F_2.u(
                vehicleViewModel.vehicleRepository.loadVehicle(vehicleId)
                    .subscribeOn(ab.BackgroundSchedulers.c),
                userViewModel.profileRepository.fetchProfile()
            ) { valVAI: Any, valET: UserProfile ->
                val vehicle = valVAI as Vehicle2
                // A null mobile number or VIN becomes an empty string.
                UxVehicleAccountInfo(
                    vehicle.displayName(),
                    DateTimeFormats.formatDate(62, null, vehicle.simStartDate, false, false),
                    DateTimeFormats.formatDate(30, "", vehicle.simEndDate, false, false),
                    valET.mobileNumber.orEmpty(),
                    vehicle.vin.orEmpty()
                )
            }, { dialog.dismiss() }).i(Ca.MainLooperSchedulers.a())
                .m(
                    { finalInfo -> resultOrError(finalInfo as UxVehicleAccountInfo?, null) },
                    { e -> resultOrError(null, e) })
            // Held with the fragment's other subscriptions so they can be disposed together.
            compositeDisposable.a(disposable)
        }
    }
    
}
