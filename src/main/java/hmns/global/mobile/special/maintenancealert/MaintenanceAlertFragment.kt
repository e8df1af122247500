/*
 * Drives the maintenance alert settings screen. It loads the stored records on start, resets one
 * setting when it is clicked, saves a changed list, and reports from isFullScreen whether unsaved
 * changes exist. Each operation starts from maintenanceRepository.localRecords(), runs a view
 * model step, passes through a DialogDismissRunnable wrapper and is observed on the main thread
 * before reaching its handlers. Every subscription is added to compositeDisposable.
 * maintenanceAlertViewModel is assigned in onViewCreated and must be set before either alert
 * callback runs.
 */
package hmns.global.mobile.special.maintenancealert

import alerts.AlertSaveRunnable
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.main2.CallbackAction
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completables.CompletableOperator
import completables.ObserveOnCompletable
import hmns.global.ui.special.maintenancealert.UxMaintenanceAlertFragment
import log.LogUtils
import app.maintenance.MaintenanceAlertLambda
import app.mainhome.DialogDismissRunnable
import rx.FlatMapSingle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import app.maintenance.setting.MaintenanceSettingDisplay
import singleops.PoiSourceSubscribe
import app.startup2.ActionRunnable
import support.ConsumerAdapter
import app.viewmodel6.DispatchLambda
import app.viewmodel6.LambdaAdapter
import app.viewmodel6.MaintenanceFetchMapper
import app.viewmodel6.MaintenanceSettingsViewModel

class MaintenanceAlertFragment : UxMaintenanceAlertFragment() {
    /**
     * Assigned in onViewCreated; the two alert callbacks read it, so they must not run before
     * that.
     */
    lateinit var maintenanceAlertViewModel: MaintenanceSettingsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        maintenanceAlertViewModel =
            e_2.p(this, MaintenanceSettingsViewModel::class.java) as MaintenanceSettingsViewModel

        val dialog = d_2.g0(this)
        val alertViewModel = maintenanceAlertViewModel
        val records = alertViewModel.maintenanceRepository.localRecords()
        // The records feed DispatchLambda and then MaintenanceFetchMapper, both bound to the same
        // view model, so the fetch stage works on what the dispatch stage produced.
        val dispatched = FlatMapSingle(records, LambdaAdapter(DispatchLambda(3, alertViewModel), 16), 0)
        val loaded = FlatMapSingle(dispatched, LambdaAdapter(MaintenanceFetchMapper(alertViewModel), 17), 1)
        val single = PoiSourceSubscribe(4, loaded, DialogDismissRunnable(dialog, 12))
            .observeOn(MainThreadSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe(
                ConsumerAdapter(MaintenanceAlertLambda(this, 0), 10),
                ConsumerAdapter(MaintenanceAlertLambda(this, 1), 11)
            )
        )
    }

    override fun isFullScreen(): Boolean {
        // hasChanges is nullable, and null counts as no changes. Only when it is true does this
        // pass MaintenanceAlertLambda variant 4 to h_2.H and return true; otherwise nothing else
        // happens and false is returned.
        if (viewModel.hasChanges.value == true) {
            h_2.H(this, MaintenanceAlertLambda(this, 4))
            return true
        }
        return false
    }

    override fun onAlertClick(changedItem: MaintenanceSettingDisplay) {
        val dialog = d_2.g0(this)
        val alertViewModel = maintenanceAlertViewModel
        // The logged text embeds the item's string form.
        LogUtils.modelBackgroundColor("Reset setting : " + changedItem)
        val records = alertViewModel.maintenanceRepository.localRecords()
        // The reset starts from the local records and runs a CallbackAction that carries the view
        // model and the clicked item, so only that one setting is acted on.
        val reset = CompletableOperator(
            5, records,
            LambdaAdapter(CallbackAction(22, alertViewModel, changedItem), 19)
        )
        val dismissing = CompletableOperator(1, reset, DialogDismissRunnable(dialog, 13))
        val completable = ObserveOnCompletable(dismissing, MainThreadSchedulers.mainThread(), 1)
        // The completion runnable gets the same changedItem, so it can act on the setting that was
        // just reset.
        val onComplete = ActionRunnable(15, this, changedItem)
        val onError = MaintenanceAlertLambda(this, 5)
        compositeDisposable.add(completable.subscribe(ConsumerAdapter(onError, 12), onComplete))
    }

    /**
     * finishAfter is not read here; it is only handed to AlertSaveRunnable together with the list.
     */
    override fun onAlertsUpdated(changedList: List<MaintenanceSettingDisplay>, finishAfter: Boolean) {
        val dialog = d_2.g0(this)
        val alertViewModel = maintenanceAlertViewModel
        LogUtils.modelBackgroundColor("setSetting : $changedList")
        val records = alertViewModel.maintenanceRepository.localRecords()
        // This CallbackAction takes the list before the view model, while onAlertClick passes the
        // view model first; keep each argument order as it stands.
        val saved = CompletableOperator(
            5, records,
            LambdaAdapter(CallbackAction(23, changedList, alertViewModel), 18)
        )
        val dismissing = CompletableOperator(1, saved, DialogDismissRunnable(dialog, 14))
        val completable = ObserveOnCompletable(dismissing, MainThreadSchedulers.mainThread(), 1)
        val onComplete = AlertSaveRunnable(
            changedList,
            finishAfter,
            this,
            1
        )
        val onError = MaintenanceAlertLambda(this, 6)
        // Both handlers are bound to this fragment and run on the main thread because of the
        // ObserveOnCompletable step above.
        compositeDisposable.add(completable.subscribe(ConsumerAdapter(onError, 13), onComplete))
    }

}
