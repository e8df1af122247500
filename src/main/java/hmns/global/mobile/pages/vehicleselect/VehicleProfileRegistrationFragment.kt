/*
 * Lets the user choose profiles for a vehicle and submit them. onViewCreated reads the vehicle id,
 * resolves the view models and calls loadProfile(null). loadProfile passes user info through two
 * mapping steps before the result reaches the screen. onSubmit rejects an empty selection with a
 * message; otherwise it hands off to VehicleProfileFunction(this, 5).
 */
package hmns.global.mobile.pages.vehicleselect

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.splash.LambdaConsumer
import app.ui.listeners.FragmentActionHandler
import hmns.global.ui.pages.vehicleselect.UxVehicleProfileRegistrationFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import app.model.UxShareProfileInfo
import singlehooks.SingleHookOp
import transforms.SingleTransform
import app.support.util.CarOwnerPopupAction
import app.support.util.VehicleProfileFunction
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import app.zalvono.callbacks.DismissAction
import app.zalvono.callbacks.FunctionWrapper

class VehicleProfileRegistrationFragment : UxVehicleProfileRegistrationFragment() {

    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var userViewModel: ProfileViewModel
    var vehicleId: String? = null // 차량 고유 ID

    /** The vehicle's id ("" before the arguments are read) as the owner auth request sends it. */
    val carId: String get() = vehicleId ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A missing extra gives "", but with no arguments at all vehicleId stays null and
            // carId still returns "".
            vehicleId = it.getString("EXTRA_STR_VEHICLE_ID") ?: ""
        }

        this.vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        this.userViewModel = e_2.p(this, ProfileViewModel::class.java)
        loadProfile(null)
    }

    override fun onImagePicked(item: UxShareProfileInfo) {
        h_2.H(this, CarOwnerPopupAction(this, item, 1))
    }

    /**
     * A caller can pass a dialog it already holds; with null, the value from d_2.g0(this) is used
     * instead.
     */
    fun loadProfile(activity: androidx.appcompat.app.AlertDialog?) {
        val activity1 = activity ?: d_2.g0(this)
        // The user info passes through VehicleProfileFunction step 0 and then step 1, in that
        // order, before it is observed.
        val profileSource = SingleTransform(
                SingleTransform(this.userViewModel.userInfoSource.load(), FunctionWrapper(VehicleProfileFunction(this, 0), 7), 0),
                FunctionWrapper(VehicleProfileFunction(this, 1), 8), 0)
        // DismissAction gets the dialog chosen above, and steps 2 and 3 handle success and error
        // on the main thread.
        this.compositeDisposable.add(SingleHookOp(4, profileSource, DismissAction(activity1, 18))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(LambdaConsumer(VehicleProfileFunction(this, 2), 25), LambdaConsumer(VehicleProfileFunction(this, 3), 26)))
    }

    override fun onSubmit() {
        // The selection is checked before anything runs; an empty one only shows the message and
        // returns.
        if (this.viewModel.selectedProfiles.isEmpty()) {
            h_2.H(this, FragmentActionHandler(19, this, this.requireContext().getString(2131887789)))
            return
        }

        h_2.H(this, VehicleProfileFunction(this, 5))
    }
}
