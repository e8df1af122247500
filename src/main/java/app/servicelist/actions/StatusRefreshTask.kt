/*
 * An Action that marks service settings as updated and then refreshes vehicle status in a way
 * chosen by a shared nullable flag. The settings are applied when that refresh ends, or
 * immediately when no refresh is chosen.
 */
package app.servicelist.actions

import androidx.appcompat.app.AlertDialog
import app.binding2.EvreZaSdkUtils
import app.viewmodel6.DelegatingFunction
import app.viewmodel6.DeviceStatusLambda
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.server.model.setting.ServiceSettingPayload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref

/**
 * needStatusRefresh is a shared Ref.ObjectRef, so run reads whatever value the cell holds when the
 * action fires, not when the task was built.
 */
internal class StatusRefreshTask(
    private val needStatusRefresh: Ref.ObjectRef<Boolean?>,
    private val fragment: ServiceListFragment,
    private val request: ServiceSettingPayload,
    private val progressDialog: AlertDialog,
    private val reloadStatus: Boolean
) : Action {

    override fun run() {
        EvreZaSdkUtils.serviceSettingUpdated = true
        // true re-observes the latest vehicle status, false fetches device status and maps it to a
        // Completable, and null skips the refresh.
        val status: Completable? = when (needStatusRefresh.element) {
            true -> fragment.vehicleStatusViewModel.observeLatest().ignoreElement()
            false -> {
                val viewModel = fragment.vehicleStatusViewModel
                viewModel.devicePusher.fetchStatus()
                    .flatMapCompletable(DelegatingFunction(DeviceStatusLambda(viewModel, 4), 1))
            }

            else -> null
        }
        // Without a refresh the settings are applied now. Otherwise doFinally applies them through
        // ServiceActionRunnable index 0 even when the refresh fails, and onErrorComplete keeps
        // that error from reaching subscribe.
        if(status == null){
            ServiceListFragment.applyServiceSettings(fragment, request, progressDialog, reloadStatus)
        }else {
            status.doFinally(ServiceActionRunnable(fragment, request, progressDialog, reloadStatus, 0))
                .onErrorComplete()
                .subscribe()
                .let(fragment.compositeDisposable::add)
        }
    }
}
