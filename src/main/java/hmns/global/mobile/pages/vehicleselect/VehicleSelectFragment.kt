package hmns.global.mobile.pages.vehicleselect

import app.vehicle.model.Vehicle2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import appkit.buildIntent
import appkit.startActivityWithParams
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import di.AppGraph
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.ui.pages.vehicleselect.UxVehicleSelectFragment
import app.model.AddVehicleType
import app.lambda.NotificationLiveData
import observables.ActionObservable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import app.settings.AppSettings
import singles.DoOnSuccessSingle
import app.support.util.VehicleSelectCallback
import app.support.util.VehicleSelectProfileCallback
import app.viewmodel6.ProfileViewModel
import viewmodel.VehicleViewModel

class VehicleSelectFragment : UxVehicleSelectFragment() {

    lateinit var appSetting: AppSettings
    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var userViewModel: ProfileViewModel

    override fun isFullScreen(): Boolean {
            // Has a side effect: when edit mode is exactly false (null does not count), the back
            // press is handed to the activity and true is returned.
            if (viewModel.editMode.value == false) {
                (activity as? VehicleSelectActivity)?.handleBackPress()
                return true
            }
            return false
    }

    override fun onAddVehicleClicked() {
        requireActivity().startActivityWithParams(AccountSettingActivity::class.java)
    }

    override fun onVehicleTabSelected(vehicleItemType: AddVehicleType) {
        val context = requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        // Wi-Fi, cellular or VPN counts as connected
        var isConnected = false
        if (connectivityManager != null) {
            // activeNetwork and getNetworkCapabilities need API 23, so older devices fall back to
            // NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With no active network the capabilities are null and isConnected stays false.
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                ) {
                    isConnected = true
                }
            } else {
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    isConnected = activeNetworkInfo.isConnected
                }
            }
        }
        // The stored profile is read before the add screen opens. Success opens it (through the
        // consent pages until their last step is stored as passed), but a failed read opens it only
        // when edit mode is exactly false.
        if (isConnected) {
            compositeDisposable.add(userViewModel.repository.fetchUserProfile()
                .observeOn(UiSchedulers.mainThread())
                .subscribe({
                    VehicleSelectProfileCallback(this, vehicleItemType, 0).invoke(it)
                }, {
                    if (viewModel.editMode.value == false) startVehicleAdd(this, vehicleItemType)
                }))
        } else {
            // When offline nothing is fetched and the add screen is not started.
            h_2.H(this) { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppGraph.get(requireContext()).settings as AppSettings
        vehicleViewModel = e_2.p(this, VehicleViewModel::class.java)
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        // Errors are only printed. The subscription is held in compositeDisposable with the other
        // streams of this fragment.
        compositeDisposable.add(userViewModel.observeUserProfile()
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ }, Throwable::printStackTrace))

        compositeDisposable.add(DoOnSuccessSingle(
            vehicleViewModel.loadPendingState()
                .observeOn(UiSchedulers.mainThread())
        ) { }
            .subscribe({ }, Throwable::printStackTrace))

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // the fragment.
        NotificationLiveData.sInstance.observe(viewLifecycleOwner) { }

    }

    companion object {
        private const val REQUEST_CODE_ADD = 100
        private const val REQUEST_CODE_INFO = 101
        private const val EXTRA_ADD_TYPE = "EXTRA_ADD_TYPE"


        @JvmStatic
        fun startVehicleAdd(fragment: VehicleSelectFragment, vehicleType: AddVehicleType) {
            fragment.run {
                // The type travels as its enum ordinal, so reordering AddVehicleType changes what
                // the receiving screen reads.
                startActivityForResult(buildIntent(requireActivity(), VehicleAddActivity::class.java, Pair(EXTRA_ADD_TYPE, vehicleType.ordinal)), REQUEST_CODE_ADD)
            }
        }
    }

    // The lists follow their LiveData already (the base's observers); an update of them opens no
    // other screen.
    override fun onVehicleListUpdated() {}

    /** Opens the videos saved on the phone, marked as coming from the vehicle selection. */
    fun onUserProfileListUpdated() {
        (requireActivity()).startActivityWithParams(ZalvoNoSavedVideoActivity::class.java, Pair("EXTRA_FROM_VEHICLE_SELECT", true))
    }

    override fun onVehicleListEmpty() {
        h_2.H(this) { }
    }

    override fun onVehicleItemClicked(item: UxVehicleItem) {
        val args = arrayOf(Pair("EXTRA_PARCELABLE_VEHICLE_ITEM", item))
        val intent = buildIntent(requireActivity(), VehicleInfoActivity::class.java, *args)
        startActivityForResult(intent, REQUEST_CODE_INFO)
    }

    /**
     * Shows the fetched vehicles once the pending state is known: they were stored by the fetch,
     * so both lists are rebuilt from the store (mine and shared).
     */
    fun initVehicleList(vehicles: List<Vehicle2>) {
        viewModel.loadVehicles()
    }

    /** Reloads the vehicle list ([reloadVehicles]) after a vehicle was changed, deleted or went offline. */
    fun refresh() = reloadVehicles()

    fun reloadVehicles() {
        // Called from onResume and onActivityResult, so it does nothing until onViewCreated has
        // assigned vehicleViewModel.
        if (!this::vehicleViewModel.isInitialized) return
        val progressDialog = d_2.g0(this)
        val application = vehicleViewModel.getApplication<Application>()
        // The dialog is dismissed only by the callback given to ActionObservable. The fetched list
        // is shown (VehicleSelectCallback kind 0), a failure told (kind 1).
        compositeDisposable.add(ActionObservable(
            4,
            vehicleViewModel.repository.fetchVehicleListObservable(application)
                .observeOn(UiSchedulers.mainThread())
        ) { progressDialog.dismiss() }
            .subscribe({ VehicleSelectCallback(this, 0).invoke(it) }, { VehicleSelectCallback(this, 1).invoke(it) }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both screens started here trigger a reload only on RESULT_OK. Any other request code
        // goes to super.
        when (requestCode) {
            REQUEST_CODE_ADD -> {
                if (resultCode == Activity.RESULT_OK) {
                    // need to reload vehicle list
                    reloadVehicles()
                }
            }
            REQUEST_CODE_INFO -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadVehicles()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including each return from the screens started here.
        reloadVehicles()
    }

}
