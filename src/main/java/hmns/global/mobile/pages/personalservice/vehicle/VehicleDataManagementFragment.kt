/*
 * Lists the user's vehicle data backups and starts actions on them. onViewCreated gets the
 * settings and three view models and subscribes to profile updates. It copies the optional-feature
 * flag into the screen view model and syncs account info while a dialog is shown. Adding a car
 * checks connectivity first, then calls fetchVehicles with a message dialog. Managing cars calls
 * the same method without the message. Tapping a backup opens VehicleDataManagementMenuDialog with
 * a handler that carries this fragment and the item. loadBackupList fetches and maps the backup
 * list, and onResume calls it again while needsRefresh is true.
 */
package hmns.global.mobile.pages.personalservice.vehicle

import app.schedule.ui.ActionCallback
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import api.CpwApi
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import component.AppComponentProvider
import app.actions.BranchFunction
import functional.Callback
import functions.FunctionAdapter
import functions.IgnoreErrorConsumer
import handlers.ConsumerAdapter
import app.callbacks.DialogActionFactory
import app.callbacks.VehicleActionFunction
import app.callbacks.VehicleBackupLambda
import app.callbacks.VehicleInfoCallback
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.BackupListPayload
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementFragment
import operators.SingleOperator
import io.reactivex.rxjava3.core.Single as SingleStream
import app.startup2.ActionRunnable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import app.settings.AppSettings
import app.support2.MultiTypeHolder
import singles.FinallySingle
import app.peldeza.CarDataItemViewModel
import viewmodel.BackupListMapper
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class VehicleDataManagementFragment : UxVehicleCarDataManagementFragment() {

    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var userViewModel: ProfileViewModel
    lateinit var personalViewModel: NaviSettingsViewModel

    lateinit var appSetting: AppSettings

    /**
     * While true, every onResume reloads the backup list with a newly created dialog.
     */
    var needsRefresh = false

    var selectedBackupId = ""
    var selectedBackupTitle = ""

    override fun onAddCarClick() {
        val context = requireContext()
        // A null ConnectivityManager is treated as offline.
        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isConnected: Boolean
        if (systemService != null) {
            // On API 23 and above, only Wi-Fi, cellular or VPN transports count, so an active
            // network with none of these is treated as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = systemService.getNetworkCapabilities(systemService.activeNetwork)
                isConnected = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            } else {
                val activeNetworkInfo = systemService.activeNetworkInfo
                // On older versions, a missing active network gives false.
                isConnected = activeNetworkInfo?.isConnected ?: false
            }
        } else {
            isConnected = false
        }
        if (!isConnected) {
            // When offline, the network error is shown and no dialog or request is created.
            h_2.H(this, DialogActionFactory.NETWORK_ERROR)
            return
        }
        // The dialog is shared between the callback and fetchVehicles, which gets withMessage
        // true.
        val dialog = d_2.N(this, 2131887861, false, null, 14)
        fetchVehicles(dialog, VehicleBackupLambda(this, dialog), true)
    }

    override fun onManageCarClick() {
        val dialog = d_2.g0(this)
        // The VehicleBackupLambda constructor arguments are in reverse order compared with
        // onAddCarClick, which selects a different variant. withMessage is false here.
        fetchVehicles(dialog, VehicleBackupLambda(dialog, this), false)
    }

    override fun onResume() {
        super.onResume()

        if (needsRefresh) {
            // Passing null makes loadBackupList create its own dialog.
            loadBackupList(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppComponentProvider.get(context).appSetting as AppSettings
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java) as VehicleViewModel2
        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel

        val profileUpdates = userViewModel.observeUserProfile().observeOn(MainSchedulers.mainThread())
        val onProfile = VehicleActionFunction(this, 13)
        // Profile updates reach VehicleActionFunction variant 13 on the main thread, and their
        // errors go to IgnoreErrorConsumer.
        val profileSubscription = profileUpdates.subscribe(ConsumerAdapter(onProfile, 9), IgnoreErrorConsumer(23))
        compositeDisposable.add(profileSubscription)

        val optionalFeatureAvailable = viewModel.optionalFeatureAvailable
        // The flag is copied from appSetting once, when the view is created.
        optionalFeatureAvailable.j(appSetting.isOptionalFeatureAvailable())

        val dialog = d_2.g0(this)
        val accountInfo = vehicleViewModel.syncAccountInfo()
        val onAccountInfo = VehicleActionFunction(this, 12)
        val mapper = FunctionAdapter(13, onAccountInfo)
        val single: SingleStream<*> = SingleOperator(accountInfo, mapper, 0).observeOn(MainSchedulers.mainThread())
        // The same dialog goes to both callbacks; the argument order picks the success or the
        // error variant of VehicleInfoCallback.
        val onSuccess = VehicleInfoCallback(this, dialog)
        val onSuccessConsumer = ConsumerAdapter(onSuccess, 6)
        val onError = VehicleInfoCallback(dialog, this)
        val subscription = single.subscribe(onSuccessConsumer, ConsumerAdapter(onError, 8))
        compositeDisposable.add(subscription)
    }

    override fun onCarSelected(itemViewModel: CarDataItemViewModel, isSuppoertProfileImage: Boolean) {
        val handler = MultiTypeHolder(15, this, itemViewModel)
        val dialog = VehicleDataManagementMenuDialog()
        dialog.actionHandler = handler
        val bundle = Bundle()
        // The delete entry appears only when the item does not support a profile image.
        bundle.putBoolean("show_delete", !isSuppoertProfileImage)
        dialog.arguments = bundle
        dialog.showDialog(requireActivity().supportFragmentManager, "UxVehicleCarDataManagementMenuDialog")
    }

    /**
     * Syncs account info and maps it through VehicleActionFunction variant 0. On success it
     * invokes callback through ActionCallback, and on failure it hands the dialog and withMessage
     * to BranchFunction. Both click handlers use it, and so does the menu dialog's branch 4.
     */
    fun fetchVehicles(dialog: androidx.appcompat.app.AlertDialog?, callback: Callback?, withMessage: Boolean) {
        val accountInfo = vehicleViewModel.syncAccountInfo()
        val onAccountInfo = VehicleActionFunction(this, 0)
        val mapper = FunctionAdapter(14, onAccountInfo)
        val single: SingleStream<*> = SingleOperator(accountInfo, mapper, 0).observeOn(MainSchedulers.mainThread())
        val onSuccess = ActionCallback(callback, 5)
        val onSuccessConsumer = ConsumerAdapter(onSuccess, 2)
        val onError = BranchFunction(dialog, withMessage, this, 1)
        val subscription = single.subscribe(onSuccessConsumer, ConsumerAdapter(onError, 3))
        compositeDisposable.add(subscription)
    }

    fun loadBackupList(dialog: androidx.appcompat.app.AlertDialog?) {
        // Reuses the caller's dialog or creates one, and ActionRunnable later receives whichever
        // was chosen.
        val progressDialog = dialog ?: d_2.g0(this)
        val repository = personalViewModel.repository
        val response: SingleStream<BaseResponse<BackupListPayload>> = (repository.cpwApi as CpwApi).getBackupList()
        val mapped = SingleOperator(response, ResultMapper(3), 1)
        val errorHandler = ResponseMapper3(ResponseErrorHandler(repository, 2), 10)
        val handled = SingleOperator(mapped, errorHandler, 2)
        val listMapper = BackupListMapper(0)
        // The pipeline runs ResultMapper(3), then the error handler, then BackupListMapper(0), and
        // moves to the main thread only after that.
        val observed = SingleOperator(handled, listMapper, 0).observeOn(MainSchedulers.mainThread())
        val dismissDialog = ActionRunnable(this, progressDialog, 2)
        val single: SingleStream<*> = FinallySingle(4, observed, dismissDialog)
        val onSuccess = VehicleActionFunction(this, 10)
        val onSuccessConsumer = ConsumerAdapter(onSuccess, 4)
        val onError = VehicleActionFunction(this, 11)
        // Mapped lists go to VehicleActionFunction variant 10 and failures to variant 11.
        val subscription = single.subscribe(onSuccessConsumer, ConsumerAdapter(onError, 5))
        compositeDisposable.add(subscription)
    }
}
