/*
 * Runs one of several deferred jobs as an Action for both RxJava 2 and RxJava 3, with kind
 * choosing the job and three untyped slots holding its inputs. What each slot means depends on
 * kind, so a constructor must fill the slots with the types that kind's branch casts to, or run
 * throws ClassCastException. The jobs publish sorted backup lists or an event list to a fragment's
 * view model, start download processing, run two database updates, dispose a subscription, or
 * change a password. Long-running results go to the fragment's composite disposable, which ties
 * them to the fragment's lifetime.
 */
package app.callbacks

import app.account.PopupDialogAction
import android.support.v4.media.session.h_2
import androidx.appcompat.app.AlertDialog
import app.zalvono.callbacks.ErrorReporter
import app.zalvono.callbacks.Function1Consumer
import mappers.ConcatMapAdapter
import app.zalvono.callbacks.VideoPlayerAction
import app.charge.FileDownloader
import charge.FunctionMapper
import app.charge.RemoteCommandController
import handlers.FragmentCallback
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.VehicleRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import app.main2.CallbackAction
import app.zalvono.events.RemoteVideoItem
import B0.ItemMapper
import app.startup2.ActionRunnable

class MultiTaskRunnable : Action, io.reactivex.rxjava3.functions.Action {

    /**
     * The slots swap roles between kinds: for kind 0, value is the auto list, value2 the manual
     * list and value3 the fragment, while kind 1 keeps the fragment in value and the events in
     * value2.
     */
    val value :Any?; val value2 : Any?; val value3: Any?
    val kind: Int

    constructor(
        kind: Int,
        value: Any?,
        value2: Any?,
        value3: Any?,
    ) {
        this.kind = kind
        this.value = value
        this.value2 = value2
        this.value3 = value3
    }

    /**
     * Fixes kind at 2 and places the arguments in the exact slots that the kind-2 branch casts
     * back.
     */
    constructor(
        fragment: ZalvoNoVideoPlayerFragment,
        downloadList: ArrayList<Any?>, progressDialog: AlertDialog
    ) {
        this.kind = 2
        this.value2 = fragment
        this.value = downloadList
        this.value3 = progressDialog
    }

override fun run() {
    when(kind){

        0-> {
            val autoBackupList = this.value as MutableList<Any?>
            val manualBackupList = this.value2 as MutableList<Any?>
            val fragment = this.value3 as VehicleDataManagementFragment

            // Lists with zero or one entry are already in order, so they skip sorting; each list
            // gets its own comparator.
            if (autoBackupList.size > 1) autoBackupList.sortWith(ItemMapper(18))
            if (manualBackupList.size > 1) manualBackupList.sortWith(ItemMapper(19))

            fragment.viewModel.autoBackupList.j(autoBackupList)
            fragment.viewModel.manualBackupList.j(manualBackupList)
        }
        1->{
            val event = this.value2 as ArrayList<RemoteVideoItem>
            val fragment =this.value as ZalvoNoEventFragment
            val progressDialog = this.value3 as AlertDialog
            fragment.viewModel.eventList.k(event)
            progressDialog.dismiss()
        }
        2->{
            val downloadList = this.value as ArrayList<Any?>
            val fragment =this.value2 as ZalvoNoVideoPlayerFragment
            val progressDialog = this.value3 as AlertDialog

            // Per-item processing runs only when the main view model's flag is set; concatMap
            // handles one entry at a time in list order and delivers results on the main thread.
            if (fragment.mainViewModel.processDownloads) {
                // Each entry goes to the metadata step with its position (an IndexedValue).
                val downloads = Observable.fromIterable<Any>(downloadList.withIndex())
                    .concatMap(ConcatMapAdapter(0, VideoPlayerAction(fragment, 2)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Function1Consumer(VideoPlayerAction(fragment, 3), 13), ErrorReporter(18))
                fragment.compositeDisposable.a(downloads)
            }

            // The download runs whether or not the flag is set; a null result creates no follow-up
            // subscription here.
            val serverVideoList = FileDownloader.downloadFiles(fragment.requireContext(), downloadList)
            var event = if (serverVideoList != null) Ma.k_2(4, serverVideoList, ActionRunnable(9, progressDialog, fragment)).p(ab.BackgroundSchedulers.c).i(AndroidSchedulers.mainThread()).m(FragmentCallback(5, fragment), Function1Consumer(VideoPlayerAction(fragment, 5), 12)) else null
            // Only a non-null chain is added to the composite disposable.
            if (event != null) fragment.compositeDisposable.a(event)
        }
        3->{
            // Runs both update statements with the same two arguments, each in its own transaction.
            val policyList = (this.value as VehicleRepository).vehicleDao
            val db = policyList.database as AppDatabase

            // Room throws here if this blocking work is called from inside a suspending
            // transaction.
            db.assertNotSuspendingTransaction()
            val _stmt = policyList.lazyMatrix.a()
            // Binding order: value3 fills the first placeholder and value2 the second; a null slot
            // binds SQL NULL instead of throwing on the String cast.
            if (value3  == null) {_stmt.bindNull(1) } else { _stmt.bindString(1, value3 as String?) }
            if (value2  == null) {_stmt.bindNull(2) } else { _stmt.bindString(2, value2 as String?) }
            // The outer finally returns the statement to its holder even if the update throws; the
            // inner finally always ends the transaction, which commits only if
            // setTransactionSuccessful was reached.
            try {
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                policyList.lazyMatrix.i(_stmt)
            }

            // The second statement runs in its own transaction, so the first update stays
            // committed even if this one fails.
            db.assertNotSuspendingTransaction()
            val stmt = policyList.pointBuffer.a()
            if (value3  == null) {stmt.bindNull(1) } else { stmt.bindString(1, value3 as String?) }
            if (value2  == null) {stmt.bindNull(2) } else { stmt.bindString(2, value2 as String?) }
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                policyList.pointBuffer.i(stmt)
            }
        }

        // Disposes the subscription before clearing the pause flag, then calls the optional
        // callback; a null callback is skipped.
        4->{
            (this.value as Disposable).dispose()
            (this.value2 as RemoteCommandController).isPaused = false
            val onDispose = this.value3 as (() -> Unit)?
            onDispose?.invoke()
        }

        else->{
            // Any kind other than 0 to 4, negatives included, is treated as a password change.
            val fragment = this.value as AccountSettingFragment
            val newPassword = this.value2 as String
            val pwDialog = this.value3 as PasswordChangeDialogFragment

            val biometricViewModel = fragment.accountViewModel
            // The loaded devices and the new password go into a callback bound to the account view
            // model before the dialog action is handed on.
            val devices = biometricViewModel.loadDevices()
            Ka.a_2(Ka.a_2(5, devices, FunctionMapper(CallbackAction(18, biometricViewModel, newPassword), 17))).i()
            h_2.H(fragment, PopupDialogAction(pwDialog,1))
        }

    }
}
}
