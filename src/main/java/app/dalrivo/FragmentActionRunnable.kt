/*
 * Bundles many unrelated callbacks into one class, picking the behaviour by kind and casting
 * target to the type that kind expects. It can run as an Rx Action or as a one-argument function.
 * The function form sends VehicleEvreZaFragment targets to EvreZaDialogAction and every other
 * target to run. The branches finish activities, dismiss a dialog, reload fragment data, set
 * shared flags and obtain or start singletons such as MqttManager.
 */
package app.dalrivo

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.support.v4.media.session.h_2
import app.banner.BannerVisibility
import app.charge.ChargeScheduleStore
import app.charge.ProfileUtils
import app.dispatch.SearchUiState
import app.mqtt.MqttManager
import util.functions.StartupRunnable
import app.viewmodel6.AccessTokenViewModel
import app.viewmodel6.ProfileViewModel
import app.widget.setup.WidgetSetupController
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingFragment
import hmns.global.mobile.pages.login.LoginFragment
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingShareFragment
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchEditFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditFragment
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordFragment
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import hmns.global.mobile.pages.main.more.appsetting.notification.GalmeRenSettingFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementEditMemoFragment
import hmns.global.mobile.pages.vehicleselect.emergency.EmergencyContactEditFragment
import hmns.global.server.model.setting.ServiceSettingPayloadV2
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import mapsearch.MapSearchEditCallback
import io.reactivex.rxjava3.functions.Action

class FragmentActionRunnable(private val kind: Int, private val target: Any) : Action, (Any?) -> Any? {

    /** The digital key screen's form: a popup or result step of [EvreZaDialogAction]. */
    constructor(fragment: VehicleEvreZaFragment, kind: Int) : this(kind, fragment as Any)

    /** As a function, the digital key screen's steps run as [EvreZaDialogAction]; any other target runs [run]. */
    override fun invoke(param: Any?): Any? {
        // invoke dispatches on the target's type, not on kind. So run's kind 0 branch, which needs
        // a VehicleEvreZaFragment, only works when the object is called directly as an Action.
        val fragment = target as? VehicleEvreZaFragment
        if (fragment != null) EvreZaDialogAction(fragment, kind).invoke(param) else run()
        // Whatever the chosen branch produces is dropped; callers always get Unit.
        return Unit
    }

    override fun run() {
        // Each branch casts target with as. A target of the wrong type for its kind throws
        // ClassCastException before any work is done.
        when (this.kind) {
            0 -> {
                val fragment = this.target as VehicleEvreZaFragment
                fragment.initFramework()
            }

            1 -> {
                val fragment = this.target as VehicleDataManagementEditMemoFragment
                fragment.activity?.finish()
            }

            2 -> {
                val progressDialog = this.target as ProgressDialog
                progressDialog.dismiss()
            }

            3 -> {
                val fragment = this.target as EmergencyContactEditFragment
                val activity = fragment.activity
                // A detached fragment has no activity, so nothing happens. Otherwise result -1,
                // which is Activity.RESULT_OK, is set before finishing so that the caller receives
                // it.
                if (activity != null) {
                    activity.setResult(-1)
                    activity.finish()
                }
            }

            4 -> {
                val controller = this.target as WidgetSetupController
                controller.ready = false
            }

            5 -> {
                val fragment = this.target as ChargeFinishNotificationSettingFragment
                // requireActivity throws IllegalStateException when the fragment is detached,
                // whereas kinds 1 and 3 skip silently.
                fragment.requireActivity().finish()
            }

            6 -> {
                val fragment = this.target as LoginFragment
                fragment.runPendingAction()
            }

            7 -> {
                val activity = this.target as Activity
                // Kind 3 of the shared startup runnable: the EmojiCompat load step.
                activity.runOnUiThread(StartupRunnable(3))
            }

            8 -> {
                val fragment = this.target as MainHomeLastDestFragment
                fragment.requireActivity().finish()
            }

            9 -> {
                val fragment = this.target as MapLiveTrackingShareFragment
                fragment.loadShares()
            }

            10 -> {
                val fragment = this.target as MapRouteEditFragment
                fragment.showKeyboard()
            }

            11 -> {
                val fragment = this.target as MapSearchEditFragment
                // The profile flag is persisted before MapSearchEditCallback kind 6 is passed to
                // h_2.H.
                ProfileUtils.persistProfile(fragment.appSetting.isCenterUserProfileExtended())
                h_2.H(fragment, MapSearchEditCallback(fragment, 6))
            }

            12 -> {
                val fragment = this.target as MapSearchNewFavoriteEditFragment
                fragment.loadData()
            }

            13 -> {
                val payload = this.target as ServiceSettingPayloadV2
                val categories = payload.serviceCategorysV2
                if (categories != null) {
                    // Set only when no category is switched off
                    val hidden = categories.count { it.isCategoryOff() } <= 0
                    BannerVisibility.hidden = hidden
                }
            }

            14 -> {
                val viewModel = this.target as AccessTokenViewModel
                // Only the singleton is obtained; the returned instance is not used here.
                SearchUiState.getInstance(viewModel.getApplication<Application>())
            }

            15 -> {
                val viewModel = this.target as ProfileViewModel
                ChargeScheduleStore.getInstance(viewModel.getApplication<Application>()).refresh(null)
            }

            16 -> {
                val context = this.target as Context
                // Any Context works as target: the manager is looked up with it and then started.
                MqttManager.getInstance(context).start()
            }

            17 -> {
                val fragment = this.target as ChangeAccountPasswordFragment
                h_2.O(fragment, 2131887771)
                c_2.K(fragment)
            }

            18 -> {
                val fragment = this.target as AppSettingFragment
                c_2.r0(fragment)
                c_2.t0(fragment)
            }

            else -> {
                // Every kind outside 0..18, negatives included, ends here, so target must then be
                // an GalmeRenSettingFragment.
                val fragment = this.target as GalmeRenSettingFragment
                fragment.requireActivity().finish()
            }
        }
    }
}
