/*
 * Shows one vehicle's details and sends each action taken on it to another screen. onCreate reads
 * the vehicle item and a move-to action from the arguments. onViewCreated resolves the view models
 * and app settings, and onResume and the click handlers rely on those fields. onResume loads
 * vehicle info and user info together and decides whether the personal and external service rows
 * are shown. onRefresh may check the terms agreement before continuing. onActivityResult receives
 * the results of the nickname editor (request 100) and the terms screen (request 101).
 */
package hmns.global.mobile.pages.vehicleselect

import app.startup2.ActionRunnable
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.session.h_2
import android.view.View
import callbacks.AppSettingCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import combiners.ResultZipper
import app.splash.LambdaConsumer
import app.locale.FeatureFlags
import functions.Callbacks
import app.ui.listeners.FragmentActionHandler
import app.poi.NoOpAction
import hmns.global.mobile.pages.vehicleselect.emergency.EmergencyContactActivity
import hmns.global.server.model.profile.TermsAgreement
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import hmns.global.ui.pages.vehicleselect.UxVehicleInfoFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import injection.AppComponent
import app.filepreview.DefaultLocaleHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.rxjava3.core.Single as SingleTask
import schedulers.BackgroundSchedulers
import services.ProductName
import app.settings.AppSettings
import singlehooks.SingleHookOp
import app.support.util.CommonUtils
import app.support.util.TermsCallback
import app.support.util.VehicleDeleteCallback
import app.support.util.VehicleInfoCallback
import app.support.util.VehicleItemPopup
import app.viewmodel6.MainViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import com.bumptech.glide.u0

class VehicleInfoFragment : UxVehicleInfoFragment() {
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var userViewModel: ProfileViewModel
    lateinit var personalViewModel: NaviSettingsViewModel
    /**
     * Stays null when the arguments lack the parcelable or hold another type; every use guards
     * with ?.let or ?:, so a missing item skips refresh and result handling rather than crashing.
     */
    var vehicleItem: UxVehicleItem? = null
    var moveToAction: String? = null
    lateinit var appSetting: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            // The safe cast turns a parcelable of any other type into null instead of throwing.
            this.vehicleItem = it.getParcelable<Parcelable>("EXTRA_PARCELABLE_VEHICLE_ITEM") as? UxVehicleItem
            this.moveToAction = it.getString("EXTRA_STR_MOVE_TO_ACTION")
            this.viewModel.vehicleItem.k(vehicleItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // When no item was passed, the load still runs with "-" as the id.
        val vehicleId = vehicleItem?.carId ?: "-"
        val activity = d_2.g0(this)
        // Single.zip emits once, only after both loads succeed, with their results merged by
        // ResultZipper(14), and it fails if either load fails. Only the vehicle load is subscribed
        // on the io scheduler, and both outcomes are observed on the main thread. Adding the
        // subscription to compositeDisposable ties its lifetime to the fragment.
        this.compositeDisposable.add(SingleHookOp(4, SingleTask.zip(
                this.vehicleViewModel.vehicleInfoSource.load(vehicleId).subscribeOn(BackgroundSchedulers.io),
                this.userViewModel.userInfoSource.load(),
                ResultZipper(14)
        ), ActionRunnable(this, activity, 10)).observeOn(UiSchedulers.mainThread())
                .subscribe(LambdaConsumer(VehicleInfoCallback(this, 2), 17), LambdaConsumer(VehicleInfoCallback(this, 3), 18)))

        // A row is shown only for a master vehicle whose feature is also enabled; for example, a
        // shared non-master vehicle hides both rows even when the features are on. Without an
        // item, neither value is touched.
        this.vehicleItem?.let {
            this.viewModel.personalServiceVisible.j(it.isMaster && this.personalViewModel.appSetting.isPersonalServiceEnabled())
            this.viewModel.externalServiceVisible.j(it.isMaster && this.personalViewModel.isExternalServiceEnabled())
        }
        // The config is read again on every resume, so flag changes made while the screen was
        // paused are picked up.
        this.viewModel.serviceConfig.j(FeatureFlags.serviceConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The explicit cast throws ClassCastException if the component returns another settings
        // type; onNickNameClick reads this field, so it must be set here first.
        this.appSetting = AppComponent.from(this.context).appSetting as AppSettings
        // These lateinit view models are used by onResume, which the fragment lifecycle runs after
        // onViewCreated.
        this.vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        this.userViewModel = e_2.p(this, ProfileViewModel::class.java)
        val mainViewModel = e_2.p(this, MainViewModel::class.java)
        this.personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java)

        // The id is captured once here, so VehicleDeleteCallback keeps this value even if
        // vehicleItem changes later.
        val vehicleId = vehicleItem?.carId ?: "-"

        // Updates to the vehicle list are handled on the main thread; errors go to the shared
        // Callbacks.errorConsumer.
        this.compositeDisposable.add(this.vehicleViewModel.observeVehicles()
                .observeOn(UiSchedulers.mainThread())
                .subscribe(LambdaConsumer(VehicleDeleteCallback(this, vehicleId, 3), 16), Callbacks.errorConsumer))
        // The personal service row opens the personal service hub on its vehicle page.
        this.viewModel.personalServiceEvent.observe(viewLifecycleOwner, app.base.OneShotObserver { FragmentActionHandler(17, this).invoke() })
    }

    override fun onVehicleClick(item: UxVehicleItem) {
        h_2.H(this, VehicleItemPopup(this, item, 1))
    }

    override fun onVehicleImageClick(item: UxVehicleItem) {
        // Like the other item handlers, this passes only the item's carId, under
        // EXTRA_STR_VEHICLE_ID.
        CommonUtils.startActivity(requireActivity(), VehicleProfileRegistrationActivity::class.java,
                arrayOf(Pair("EXTRA_STR_VEHICLE_ID", item.carId)))
    }

    override fun onVehicleEdit(item: UxVehicleItem) {
        CommonUtils.startActivity(requireActivity(), EmergencyContactActivity::class.java,
                arrayOf(Pair("EXTRA_STR_VEHICLE_ID", item.carId)))
    }

    override fun onVehicleShare(item: UxVehicleItem) {
        CommonUtils.startActivity(requireActivity(), VehicleShareManagementActivity::class.java,
                arrayOf(Pair("EXTRA_STR_VEHICLE_ID", item.carId)))
    }

    override fun onVehicleDelete(item: UxVehicleItem) {
        // Starts the activity with an empty extras array, so the target gets no vehicle id.
        CommonUtils.startActivity(requireActivity(), FeatureOnDemandActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    override fun onRegisterClick() {
        startActivity(h_2.v(requireContext(), ProductName.ExternalService, null))
    }

    /**
     * Does nothing without a vehicle item. With the terms check off, it goes straight to c_2.u0.
     * With the check on, it loads the agreement first, and the success handler (TermsCallback) or
     * the error handler (FragmentActionHandler) takes over from there.
     */
    override fun onRefresh() {
        vehicleItem?.let {
            if (!FeatureFlags.isTermsCheckEnabled) {
                c_2.u0(this, it, null)
                return
            }

            val activity = d_2.g0(this)

            this.compositeDisposable.add(this.userViewModel.loadTermsAgreement(
                    it.carId,
                    if (it.isOwner) "1" else "4",
                    DefaultLocaleHolder.locale.language
            ).observeOn(UiSchedulers.mainThread())
                    .subscribe(LambdaConsumer(TermsCallback(activity, this), 13), LambdaConsumer(FragmentActionHandler(activity, this), 14)))
        }
    }

    /**
     * Requests 100 and 101 come from onVehicleSelectChange and openAgreeTerms; any other code goes
     * to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> { // edit nick name
                // A cancelled result or a missing intent leaves the nickname unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val newVehicleNickName = data.getStringExtra("RES_STR_VEHICLE_NICK_NAME")

                    if (newVehicleNickName != null) {
                        // The item is changed in place and then handed back to the view model, so
                        // the screen shows the new name without a reload.
                        this.vehicleItem?.vehicleNickName = newVehicleNickName
                        this.viewModel.vehicleItem.j(vehicleItem)
                    }
                }
            }

            101 -> { // edit terms agreement
                if (resultCode == Activity.RESULT_OK) {
                    // This is the same call the flag-off path of onRefresh makes, so accepting the
                    // terms resumes that flow.
                    vehicleItem?.let { c_2.u0(this, it, null) }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNickNameClick() {
        c_2.i(this, this.appSetting.currentSetting(), AppSettingCallback(17, this), NoOpAction.instance)
    }

    override fun onVehicleSetMaster(item: UxVehicleItem) {
        CommonUtils.startActivity(requireActivity(), VehicleShareMyCarActivity::class.java,
                arrayOf(Pair("EXTRA_STR_VEHICLE_ID", item.carId)))
    }

    override fun onVehicleSelectChange(item: UxVehicleItem) {
        // Request code 100 routes the editor's result to the nickname branch of onActivityResult.
        startActivityForResult(CommonUtils.createIntent(requireActivity(), VehicleNickNameEditActivity::class.java,
                arrayOf(Pair("EXTRA_STR_VEHICLE_ID", item.carId),
                        Pair("EXTRA_STR_VEHICLE_NICK_NAME", item.vehicleNickName))), 100)
    }

    override fun onAddVehicle() {
        // Both the account info and the vehicle id may be null when nothing was loaded or passed,
        // and they are sent as they are.
        val vehicleAccountInfo = this.viewModel.accountInfo.d() as UxVehicleAccountInfo?
        CommonUtils.startActivity(requireActivity(), VehicleAccountInfoActivity::class.java,
                arrayOf(Pair("EXTRA_STR_VEHICLE_ID", this.vehicleItem?.carId),
                        Pair("EXTRA_PARCELABLE_VEHICLE_ACCOUNT_INFO", vehicleAccountInfo)))
    }

    /**
     * Request code 101 ties the terms screen's result back to onActivityResult, which continues
     * only on RESULT_OK.
     */
    fun openAgreeTerms(termsAgreement: TermsAgreement) {
        startActivityForResult(CommonUtils.createIntent(requireActivity(), AgreeTermsActivity::class.java,
                arrayOf(Pair("EXTRA_AGREE_TERMS_RESPONSE", termsAgreement))), 101)
    }

}
