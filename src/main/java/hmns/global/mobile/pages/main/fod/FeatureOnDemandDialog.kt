/*
 * Handles the two outcomes of a feature-on-demand prompt, and both end in dismiss(), which this
 * class overrides so that onCompleteCallback runs after the base dismissal. The settings and
 * vehicle view model are assigned in onCreate, so both feature callbacks rely on onCreate having
 * run first. Dismissing the feature passes FeatureOnDemandActivity with no extras to f_2.t.
 * Changing the state combines the pending vehicle state with the profile and hands the chosen flag
 * to setFeatureOnDemand.
 */
package hmns.global.mobile.pages.main.fod

import Ba.F_2
import Ka.a_2
import Ka.c_2
import app.support.util.f_2
import android.os.Bundle
import di.AppComponentProvider
import app.settings.AppSettings
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import com.bumptech.glide.e_2
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandActivity
import hmns.global.ui.pages.main.fod.UxFeatureOnDemandDialog

internal class FeatureOnDemandDialog : UxFeatureOnDemandDialog() {

    private lateinit var appSetting: AppSettings

    private lateinit var vehicleViewModel: VehicleViewModel2

    /**
     * Null means nobody is notified, so set this before the dialog can be dismissed because
     * dismiss() reads it.
     */
    internal var onCompleteCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = AppComponentProvider.get(requireContext()).settings as AppSettings
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
    }

    override fun onFeatureDismissed() {
        f_2.t(requireActivity(), FeatureOnDemandActivity::class.java, arrayOf<Pair<String, Any?>>())
        dismiss()
    }

    override fun onFeatureStateChanged(enabled: Boolean) {
        val profileViewModel: ProfileViewModel = e_2.p(this, ProfileViewModel::class.java)
        val pendingState = vehicleViewModel.loadPendingState()
        val profile = profileViewModel.profile.d()
        // The lambda receives the vehicle and the user and forwards enabled unchanged, so the
        // dialog's true or false reaches setFeatureOnDemand as it is.
        val request = F_2.u(pendingState, profile) { vehicle, user ->
            vehicleViewModel.setFeatureOnDemand(vehicle, user, enabled)
        }
        a_2(c_2(4, request)).i()
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        onCompleteCallback?.invoke()
    }
}
