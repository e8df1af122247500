/*
 * Runs the saved-video screen's callbacks. Each instance is built with a fragment and a case
 * number, and every entry point (a Kotlin call, an Rx consumer or an Rx concatMap step) runs the
 * same case switch in invoke. The cases read and change the fragment's shared state: its active
 * and pending dialogs, the foreground flag, the connection manager's pending flag, the realtime
 * connection and its subscription. Case 8 fills a dialog whose buttons are new instances for cases
 * 3 to 7. Case 9 returns a Single that zips the front and rear lookups. The default case checks
 * stored records against the files they name and writes the changes on the record database's
 * scheduler.
 */
package app.zalvono.callbacks

import android.support.v4.media.session.h_2
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.AppUtils
import app.binding.ZalvoNoConnectionHelper
import app.binding2.EvreZaSdkUtils
import app.zalvono.events.CamEvent
import app.helpers.MultiFunction
import app.popup.AlertDialogHelper
import app.startup.AppBootstrap
import app.ui.binding.BooleanTextBinding
import com.bumptech.glide.d_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import network2.NetworkState
import recorddatabase.RecordDatabase
import recordstorage.LocalRecordStore
import recordstorage.RecordBatchWriter

/**
 * Each instance is fixed to one caseId when it is built and acts as a Kotlin function, an Rx
 * Consumer and an Rx Function at once. The same object can therefore go to a dialog button, a
 * subscribe call or concatMap.
 */
class SavedVideoLambda2(
    val fragment: ZalvoNoSavedVideoFragment,
    val caseId: Int
) : Function1<Any?, Any?>, io.reactivex.rxjava3.functions.Consumer<Any>,
    io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>> {

    /** As a stream's consumer: each value goes to the same case. */
    override fun accept(t: Any) {
        invoke(t)
    }

    /** As a concatMap step (case 9): the case's Single as a one-value stream. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): io.reactivex.rxjava3.core.ObservableSource<Any> =
        when (val result = invoke(t)) {
            is io.reactivex.rxjava3.core.ObservableSource<*> -> result as io.reactivex.rxjava3.core.ObservableSource<Any>
            is io.reactivex.rxjava3.core.SingleSource<*> -> Single.wrap(result as io.reactivex.rxjava3.core.SingleSource<Any>).toObservable()
            else -> io.reactivex.rxjava3.core.Observable.empty()
        }

    /**
     * Branches on caseId and casts p1 to the type that case expects, so an argument of the wrong
     * type throws ClassCastException. Case 9 returns its Single; every other case returns Unit,
     * which apply turns into an empty stream.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val effectivePermissionFlag = p1 as Boolean

                val localRecordDialog = fragment.activeDialog
                val driveVideoRecDialog = fragment.pendingDialog
                val establishPictureSystemConnectionRunnable = SavedVideoLambda(fragment, 0)

                // With true, the active dialog is dismissed, and SavedVideoLambda case 0 runs only
                // when the pending dialog is null or not showing. A pending dialog that is showing
                // skips it. With false, only the pending dialog is dismissed.
                if (effectivePermissionFlag) {
                    localRecordDialog?.dismiss()
                    if (driveVideoRecDialog == null || !driveVideoRecDialog.isShowing) {
                        establishPictureSystemConnectionRunnable.invoke()
                    }
                } else {
                    driveVideoRecDialog?.dismiss()
                }
            }
            1 -> {
                // p1 must be a Pair whose first value is the flag.
                val pair = p1 as Pair<Boolean, Int>
                val effectivePermissionFlag = pair.first
                val radioType = pair.second

                val localRecordDialog = fragment.activeDialog
                val driveVideoRecDialog = fragment.pendingDialog
                val establishPictureSystemConnectionRunnable = SavedVideoLambda(fragment, 1)
                val launchRecordingRunnable = SavedVideoLambda(fragment, 2)

                // The active dialog is dismissed in both branches. Then true dismisses the pending
                // dialog and runs SavedVideoLambda case 1, while false runs SavedVideoLambda case
                // 2 instead.
                localRecordDialog?.dismiss()
                if (effectivePermissionFlag) {
                    driveVideoRecDialog?.dismiss()
                    establishPictureSystemConnectionRunnable.invoke()
                } else {
                    launchRecordingRunnable.invoke()
                }
            }
            2 -> {
                // p1 must be an Int. The value 209 starts the connection manager's check; any
                // other value shows the fragment's dialog.
                val permission= p1 as Int
                if(permission == 209){
                    fragment.zalvoNoConnectionManager.startCheck()
                } else {
                    fragment.showDialog()
                }
            }
            3 -> {
                // Marks the fragment as foreground and sets pendingFlag to 1 before h_2.p is
                // called, so both are already set when that call runs.
                fragment.isForeground = true
                fragment.zalvoNoConnectionManager.pendingFlag = 1
                h_2.p(fragment.requireContext(), 0)
            }
            4 -> {
                // Clears the foreground flag. R() and dispose run only when a realtime connection
                // exists; with no connection, the subscription is left as it is.
                fragment.isForeground = false
                val connectionManager = fragment.realtimeConnection
                val disposable = fragment.subscription
                if (connectionManager != null) {
                    connectionManager.R()
                    disposable?.dispose()
                }
            }
            5 -> {
                // Same steps as case 3.
                fragment.isForeground = true
                fragment.zalvoNoConnectionManager.pendingFlag = 1
                h_2.p(fragment.requireContext(), 0)
            }
            6 -> {
                // Same teardown as case 4.
                fragment.isForeground = false
                val connectionManager = fragment.realtimeConnection
                val disposable = fragment.subscription
                if (connectionManager != null) {
                    connectionManager.R()
                    disposable?.dispose()
                }
            }
            7 -> {
                fragment.isForeground = true
                // Like case 3, but with pendingFlag 2 and h_2.r in place of h_2.p.
                fragment.zalvoNoConnectionManager.pendingFlag = 2
                h_2.r(fragment.requireContext())
            }
            8 -> {
                val dialog = p1 as AlertDialogHelper
                // The flag stays true only when fromVehicleSelect is exactly false and the app
                // setting enables drive video recording. A null fromVehicleSelect goes to the else
                // branch and turns the flag off.
                var isDriveVideoPermissionEnabled = true
                if (fragment.fromVehicleSelect == false) {
                    val appSetting = fragment.appSetting
                    if (!appSetting.isDriveVideoRecordEnabled()) {
                        isDriveVideoPermissionEnabled = false
                    }
                } else {
                    isDriveVideoPermissionEnabled = false
                }
                val layoutInflater = LayoutInflater.from(fragment.requireContext())
                // The binding's visibleFlag follows the flag, and its root becomes the dialog's
                // custom view before any button is set.
                val binding = DataBindingUtil.inflate<BooleanTextBinding>(layoutInflater, 2131558548, null, false, null) as BooleanTextBinding
                binding.setLifecycleOwner(fragment.viewLifecycleOwner)
                binding.setVisibleFlag(isDriveVideoPermissionEnabled)
                val rootView = binding.root
                dialog.setCustomView(rootView)
                var neutralAction: Function1<Any?, Any?>
                var neutralTextRes: Int

                // When enabled, the positive button runs case 3 and the neutral button runs case
                // 4, with no negative button. When disabled, the positive button runs case 5, the
                // negative button runs case 6 with the text id the enabled branch gives the
                // neutral button, and the neutral button runs case 7 with another text.
                if (isDriveVideoPermissionEnabled) {
                    dialog.setPositiveButton(2131886509, SavedVideoLambda2(fragment, 3))
                    neutralAction = SavedVideoLambda2(fragment, 4)
                    neutralTextRes = 2131886423
                } else {
                    dialog.setPositiveButton(2131886509, SavedVideoLambda2(fragment, 5))
                    dialog.setNegativeButton(2131886423, SavedVideoLambda2(fragment, 6))
                    neutralAction = SavedVideoLambda2(fragment, 7)
                    neutralTextRes = 2131886508
                }
                dialog.setNeutralButton(neutralTextRes, neutralAction)
            }
            9 ->{

                // p1 must be a LocalRecordItem. Both lookups are subscribed on the io scheduler so
                // neither blocks the caller, and a null file name is passed on as an empty string.
                val item = p1 as LocalRecordItem
                val frontSource = fragment.zalvoNoViewModel.record(item.frontFileName ?: "")
                    .subscribeOn(Schedulers.io())
                val rearSource = fragment.zalvoNoViewModel.record(item.rearFileName ?: "")
                    .subscribeOn(Schedulers.io())
                // The zip emits only when both Singles succeed. An error from either one fails the
                // result, and apply passes that on as the stream's error.
                return Single.zip(frontSource, rearSource, MultiFunction(11))
            }
            // p1 must be a NetworkState and is forwarded unchanged.
            10   ->   fragment.zalvoNoConnectionManager.onNetworkChanged(p1 as NetworkState)
            // Cases 11 and 13 apply state 1 with the manager, the realtime connection and the
            // context; case 15 passes 2.
            11  ->  ZalvoNoConnectionHelper.applyZalvoNoState(fragment.zalvoNoConnectionManager, fragment.realtimeConnection, fragment.requireContext(), 1)
            12  -> {
                // Same teardown as case 4.
                fragment.isForeground = false
                val connectionManager = fragment.realtimeConnection
                val disposable = fragment.subscription
                if (connectionManager != null) {
                    connectionManager.R()
                    disposable?.dispose()
                }
            }
            13  ->  ZalvoNoConnectionHelper.applyZalvoNoState(fragment.zalvoNoConnectionManager, fragment.realtimeConnection, fragment.requireContext(), 1)
            // Same teardown as case 4.
            14  -> {
                fragment.isForeground = false
                val connectionManager = fragment.realtimeConnection
                val disposable = fragment.subscription
                if (connectionManager != null) {
                    connectionManager.R()
                    disposable?.dispose()
                }
            }
            15->ZalvoNoConnectionHelper.applyZalvoNoState(fragment.zalvoNoConnectionManager, fragment.realtimeConnection, fragment.requireContext(), 2)

            else -> {
                // Cleans up records whose files are no longer in storage
                val list = p1 as List<CamEvent>
                // p1 must be a List of CamEvent, and events whose item is not a LocalRecordItem
                // are skipped. list2 collects records kept with one side cleared, list3 collects
                // records whose files were deleted, and list4 collects file names to remove.
                val context = fragment.requireContext()
                val list2= ArrayList<LocalRecordItem>()
                val list3= ArrayList<LocalRecordItem>()
                val list4= ArrayList<String?>()
                for (item in list) {
                    val it = item.item
                    if (it is LocalRecordItem) {

                        // Rank 1 items are checked side by side, front and rear; other ranks use
                        // one fileName and localPath.
                        if (item.rank == 1) {

                            // A side with a null name counts as missing. d_2.P is called with true
                            // here and with false for single-file records.
                            val frontExists = it.frontFileName?.let { filename ->
                                d_2.P(
                                    context,
                                    filename,
                                    true
                                )
                            } ?: false
                            val rearExists = it.rearFileName?.let { filename ->
                                d_2.P(
                                    context,
                                    filename,
                                    true
                                )
                            } ?: false
                            // Worked cases with both names set. Front missing and rear present:
                            // the front fields are cleared, the front name goes to list4, the
                            // record goes to list2, and the loop continues without reaching list3.
                            // Both missing: the front, rear and common local files are deleted,
                            // both names are queued, and the record goes to list3.
                            if (!TextUtils.isEmpty(it.frontFileName) && !TextUtils.isEmpty(it.rearFileName)) {
                                if(frontExists || rearExists) {
                                    // Only the missing side is cleared; the record is kept
                                    if (!frontExists ) {
                                        EvreZaSdkUtils.deleteFileIfExists(it.frontLocalPath)
                                        list4.add(it.frontFileName)
                                        it.frontFileName = null
                                        it.frontLocalPath = null
                                        it.frontFileSize = 0L
                                        list2.add(it)
                                        AppUtils.logDebug(
                                            "ZT (1-3) DB 에 전방/후방. 외부저장소에서 전방 삭제 -> DB 에서 전방만 삭제"
                                        )
                                    }else if ( !rearExists) {
                                        EvreZaSdkUtils.deleteFileIfExists(it.rearLocalPath)
                                        list4.add(it.rearFileName)
                                        it.rearFileName = null
                                        it.rearLocalPath = null
                                        it.rearFileSize = 0L
                                        list2.add(it)
                                    }
                                    // This continue also covers the case where both sides exist,
                                    // which leaves the record untouched.
                                    continue
                                } else {
                                    EvreZaSdkUtils.deleteFileIfExists(it.frontLocalPath)
                                    EvreZaSdkUtils.deleteFileIfExists(it.rearLocalPath)
                                    EvreZaSdkUtils.deleteFileIfExists(it.commonLocalPath)
                                    list4.add(it.frontFileName)
                                    list4.add(it.rearFileName)
                                }
                            }else if (it.hasFront() && !frontExists) {
                                // With only one name set, a missing side deletes its local file,
                                // queues its name, and sends the whole record to list3.
                                EvreZaSdkUtils.deleteFileIfExists(it.frontLocalPath)
                                list4.add(it.frontFileName)
                            } else if (it.hasRear() && !rearExists) {
                                EvreZaSdkUtils.deleteFileIfExists(it.rearLocalPath)
                                list4.add(it.rearFileName)
                            } else {
                                // A record whose side still exists is left out of every list.
                                continue
                            }
                        } else {
                            // A single-file record is skipped when its name is null or d_2.P
                            // returns true. Otherwise its local file is deleted and it goes to
                            // list3, without any name added to list4.
                            val fileName = it.fileName
                            if (fileName == null || d_2.P(
                                    context,
                                    fileName,
                                    false
                                )
                            ) {
                                continue
                            }
                            EvreZaSdkUtils.deleteFileIfExists(it.localPath)
                        }
                        list3.add(it)
                    }
                }
                // Each list is written only when it is non-empty and AppBootstrap.instance is set;
                // without an instance, that batch is dropped silently.
                if (list4.size > 0) {
                    val bootstrap = AppBootstrap.instance
                    if (bootstrap != null) {
                        val store = bootstrap.recordRepository as LocalRecordStore
                        // fromCallable defers the RecordBatchWriter work until subscribe, and
                        // subscribeOn runs it on the record database's own scheduler. The
                        // subscription is not kept, so the result is not observed here.
                        Single.fromCallable(RecordBatchWriter(list4, 0))
                            .subscribeOn((store.database as RecordDatabase).scheduler)
                            .subscribe()
                    }
                }
                if (list3.size > 0) {
                    val bootstrap = AppBootstrap.instance
                    if (bootstrap != null) {
                        val store = bootstrap.recordRepository as LocalRecordStore
                        // The same path writes list3, passing 3 as the second argument instead of
                        // 0.
                        Single.fromCallable(RecordBatchWriter(list3, 3))
                            .subscribeOn((store.database as RecordDatabase).scheduler)
                            .subscribe()
                    }
                }
                // Records with one side cleared go through saveRecords rather than a batch writer,
                // so their changed fields are stored.
                if (list2.size > 0) {
                    val bootstrap = AppBootstrap.instance
                    if (bootstrap != null) {
                        (bootstrap.recordRepository as LocalRecordStore)
                            .saveRecords(list2)
                            .subscribe()
                    }
                }

            }

        }
        // Every case except 9 reaches this line; case 9 returns earlier.
        return Unit
    }
}
