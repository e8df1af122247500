/*
 * Lists and creates shares of the vehicle's live trace. After onViewCreated sets shareViewModel,
 * loadShares prepares a request and fetches shares with TraceShareFunction kind 1. onShareStarted
 * and onShareFailed both build the same chain through createShareObservable and differ only in the
 * ShareLambda steps that receive the outcome. showShareInfo loads one share by its id. Every
 * subscription is kept in compositeDisposable, and loading dialogs are dismissed by steps chained
 * into each request.
 */
package hmns.global.mobile.pages.main.map.livetracking

import app.evreza.SwitchLambda

import io.reactivex.rxjava3.core.Single

import mainthread.MainThread

import completable.CompletionStep
import completable.ScheduledCompletion

import singles.FlatMapSingle
import singles.MappedSingle

import singlewrappers.FinallySingle

import runnables.DialogDismissRunnable
import app.dalrivo.FragmentActionRunnable

import android.os.Bundle
import android.view.View

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import hmns.global.ui.pages.main.map.livetracking.PeldeZaLiveTrackingShareFragment
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo

import app.map.actions.ConsumerAdapter

import app.charge.ErrorLogger

import app.livetracking.ShareLambda

import app.viewmodel6.ChargingViewModel
import viewmodels.ShareResultCombiner
import app.viewmodel6.ScopedMapper
import app.viewmodel6.TraceShareFunction
import app.viewmodel6.VehicleViewModel3
import app.viewmodel6.MapActionFunction

import app.settings.AppSettings
import di.AppUtils

class MapLiveTrackingShareFragment: PeldeZaLiveTrackingShareFragment() {

    lateinit var shareViewModel: VehicleViewModel3

    /**
     * The item must carry a shareId.
     */
    override fun showShareInfo(item: VehicleTraceShareInfo) {

        val loadingDialog = d_2.g0(this)
        val viewModel = shareViewModel
        val shareId = item.shareId!!

        val request = CompletionStep(
            5,
            viewModel.repository.prepareRequest(),
            ScopedMapper(MapActionFunction(0, viewModel, shareId), 24)
        )
        // The result moves to MainThread.scheduler(), and the dialog dismissal is chained after
        // that switch.
        val onMainThread = ScheduledCompletion(request, MainThread.scheduler(), 1)
        val completion = CompletionStep(1, onMainThread, DialogDismissRunnable(loadingDialog, 16))
        val errorAction = FragmentActionRunnable(9, this)
        // ShareLambda step 2 receives the result, and FragmentActionRunnable kind 9 handles an
        // error.
        val observer = completion.subscribe(ConsumerAdapter(ShareLambda(this, 2), 21), errorAction)
        compositeDisposable.add(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appComp = AppUtils.appComponent(requireContext())
        val appSetting = appComp.appSetting as AppSettings

        val chargingViewModel = e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        shareViewModel = e_2.p(this, VehicleViewModel3::class.java) as VehicleViewModel3

        arguments

        // The fetch runs only after shareViewModel has been assigned above.
        loadShares()
    }

    override fun onShareStarted() {
        val shareTask = createShareObservable()
        // ShareLambda step 3 receives the result and step 4 receives an error.
        val disposable = shareTask.subscribe(
            ConsumerAdapter(ShareLambda(this, 3), 19),
            ConsumerAdapter(ShareLambda(this, 4), 20),
        )
        compositeDisposable.add(disposable)
    }

    override fun onShareFailed() {
        val shareTask = createShareObservable()
        // This chain is the same as in onShareStarted, but ShareLambda steps 5 and 6 receive the
        // outcome.
        val disposable = shareTask.subscribe(
            ConsumerAdapter(ShareLambda(this, 5), 24),
            ConsumerAdapter(ShareLambda(this, 6), 25),
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Each call creates its own loading dialog and a chain that has not yet started, so a caller
     * must subscribe to it.
     */
    fun createShareObservable(): FinallySingle {
        val loadingDialog = d_2.g0(this)
        val viewModel = shareViewModel

        // selectedMinutes is read once, when the chain is built; a later change does not affect
        // this request.
        val minutes = selectedMinutes

        // The zip waits for both the prepared request and source.load(), and a failure in either
        // fails the whole chain.
        val zipped = Single.zip(viewModel.repository.prepareRequest(), viewModel.source.load(), ShareResultCombiner(6))
        val created = FlatMapSingle(zipped, ScopedMapper(SwitchLambda(minutes, 7, viewModel), 25), 0)
        val refreshed = FlatMapSingle(created, ScopedMapper(TraceShareFunction(viewModel, 0), 26), 1)
        // ErrorLogger kind 20 maps the result, and everything downstream runs on the main thread.
        val scheduled = MappedSingle(refreshed, ErrorLogger(20), 0).observeOn(MainThread.scheduler())
        // The dialog dismissal is attached as the last stage of the returned chain.
        return FinallySingle(4, scheduled, DialogDismissRunnable(loadingDialog, 16))
    }

    fun loadShares() {
        val viewModel = shareViewModel
        // The shares are fetched only after prepareRequest succeeds, and the callbacks run on the
        // main thread.
        val shares = FlatMapSingle(viewModel.repository.prepareRequest(), ScopedMapper(TraceShareFunction(viewModel, 1), 23), 0)
            .observeOn(MainThread.scheduler())
        val disposable = shares.subscribe(
            ConsumerAdapter(ShareLambda(this, 0), 22),
            ConsumerAdapter(ShareLambda(this, 1), 23)
        )
        compositeDisposable.add(disposable)
    }
}
