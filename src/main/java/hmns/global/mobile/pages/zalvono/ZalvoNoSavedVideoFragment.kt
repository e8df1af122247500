/*
 * Shows the locally stored recordings as a list and keeps it in step with the connection manager
 * and the record database. refreshList queries RealmLocalRecord rows, optionally limited to the
 * selected day and sorted newest day first. It turns each row into a CamEvent through
 * transformLocalRecordData and hands the result to RecordListCallback, and buildSelection then
 * puts a date header before each day's run of items. onViewCreated subscribes to the shared
 * ConnectionManager's busy, address and error subjects on the main looper before the first
 * refresh. onResume either resumes the realtime connection or reloads the records, depending on
 * isForeground. Subscriptions go into compositeDisposable, while the back-stack listener and the
 * shared manager are released in onDestroyView and onDestroy.
 */
package hmns.global.mobile.pages.zalvono

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.zalvono.callbacks.BindingImageListener
import util.functions.EmptyOrErrorConsumer
import app.zalvono.callbacks.OrientationResetTask
import app.zalvono.SavedVideoCallback
import app.zalvono.SavedVideoTask
import app.zalvono.callbacks.VisibilityImageListener
import app.zalvono.events.CamEvent
import app.zalvono.events.FileListIconData
import app.zalvono.events.ItemStatus
import app.zalvono.events.ListScreenType
import app.zalvono.events.ModeType
import app.zalvono.events.RecordMode
import app.date.DateUtils
import app.delegates.MultiRoleHolder
import app.dialogs.SavedVideoDialogListener
import app.event.ConnectionManager
import app.log.AppLog
import app.recordquery.LocalRecordListCallable
import app.recordquery.RealmResultsTransform
import app.records.RealmLocalRecord
import app.recordtasks.RecordListCallback
import app.recordtasks.RecordSelectionAction
import app.repository.LocalRecordRepository
import app.rx.SchedulerProvider
import app.settings.AppSettings
import app.startup.AppBootstrap
import app.event.AppHelper
import app.text.DateTimeFormats
import util.AppUtils
import app.viewmodel6.ZalvoNoRecordViewModel
import com.google.firebase.messaging.n_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import hmns.global.ui.pages.zalvono.UxZalvoNoFragment
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ZalvoNoSavedVideoFragment : UxZalvoNoFragment() {
    /**
     * showDialog dismisses whatever either field still holds before it stores a new dialog in
     * pendingDialog.
     */
    var pendingDialog: AlertDialog? = null
    var activeDialog: AlertDialog? = null
    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel
    lateinit var appSetting: AppSettings
    /**
     * Disposed in onPause, but only when realtimeConnection is set.
     */
    var subscription: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Taken from AppBootstrap.messageDispatcher in onViewCreated and null until then; onPause and
     * onResume skip their connection calls while it is null.
     */
    var realtimeConnection: n_2? = null
    val store = ConnectionManager.getInstance()

    /** The dash cam's connection (the same shared manager as store), as the list callbacks name it. */
    val zalvoNoConnectionManager: ConnectionManager
        get() = store
    /**
     * Picks the onResume branch (resume the connection or reload the records) and gates
     * showDialog.
     */
    var isForeground = false
    /**
     * Read from the EXTRA_FROM_VEHICLE_SELECT argument; it selects the title resource and forces
     * the drive-record flag passed to the dialog to false.
     */
    var fromVehicleSelect = false
    /**
     * Added in onViewCreated and removed in onDestroyView, so it is registered once per view.
     */
    val backStackListener = OrientationResetTask(this, 1)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showDialog reads this lateinit field, so it has to be set here before any dialog is
        // shown.
        appSetting = AppUtils.getAppComponent(requireContext()).appSettings as AppSettings
        val arguments = this.arguments
        if (arguments != null) {
            // Missing arguments or a missing key leave the flag false.
            fromVehicleSelect = arguments.getBoolean("EXTRA_FROM_VEHICLE_SELECT", false)
        }
    }

    override fun onPause() {
        super.onPause()
        // The connection call and the disposal of subscription both run only when a connection
        // exists.
        realtimeConnection?.let {
            it.R()
            subscription?.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // With isForeground set, the existing realtime connection is resumed; otherwise the stored
        // records are queried again.
        if (isForeground) {
            val connection = realtimeConnection
            val onResumed = SavedVideoTask(this, 3)
            if (connection != null) {
                // onResumed runs only after connection.Q(), and neither runs when there is no
                // connection.
                connection.Q()
                onResumed.invoke()
            }
        } else {
            // Builds the record query on the repository's scheduler and maps the rows through
            // transformLocalRecordData; with no record storage nothing is subscribed and the list
            // keeps its current contents.
            val storage = AppBootstrap.recordStorage
            val records = if (storage != null) {
                val repository = storage.localRecordRepository as LocalRecordRepository
                val callable = LocalRecordListCallable()
                val schedulers = repository.schedulerProvider as SchedulerProvider
                val observed = Pa.b_2(0, callable)
                    .p(schedulers.scheduler)
                    .i(schedulers.scheduler)
                Pa.g(observed, ::transformLocalRecordData, 1)
            } else {
                null
            }
            if (records != null) {
                val disposable = records.m(SavedVideoCallback(this, 16), EmptyOrErrorConsumer(11))
                // Kept in compositeDisposable so it is disposed together with the fragment's other
                // subscriptions.
                compositeDisposable.a(disposable)
            }
        }
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity's fragment manager, which outlives this view, hence the
        // matching removal in onDestroyView.
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        viewModel.listScreenType.j(ListScreenType.LOCAL_SAVED_LIST_SCREEN)
        zalvoNoViewModel = com.bumptech.glide.e_2.p(this,
            ZalvoNoRecordViewModel::class.java) as ZalvoNoRecordViewModel
        android.support.v4.media.session.h_2.n(resources.configuration)

        // The dispatcher is created on first use, so it is initialized before being read into
        // realtimeConnection.
        if (AppBootstrap.messageDispatcher == null) AppBootstrap.initialize()
        realtimeConnection = AppBootstrap.messageDispatcher
        AppHelper.getInstance().initDeviceId(requireContext())
        // Each connection subject is delivered on the main looper to SavedVideoCallback with its
        // own index (0 busy, 1 address, 2 error), and each subscription is kept in
        // compositeDisposable.
        compositeDisposable.a(store.busySubject
            .subscribeOn(Ca.MainLooperSchedulers.a())
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(SavedVideoCallback(this, 0)))
        compositeDisposable.a(store.addressSubject
            .subscribeOn(Ca.MainLooperSchedulers.a())
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(SavedVideoCallback(this, 1)))
        compositeDisposable.a(store.errorSubject
            .subscribeOn(Ca.MainLooperSchedulers.a())
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(SavedVideoCallback(this, 2)))
        
        // The first load runs only after the three subscriptions are in place.
        refreshList()
    }

    override fun setupToolbar() {
        android.support.v4.media.session.h_2.H(this, SavedVideoCallback(this, 8))
    }

    override fun onSelectionCleared() {
        viewModel.resetMode()
    }

    /** Back from a full-screen viewer: the list is laid out again. */
    fun restoreLayout() {
        view?.requestLayout()
    }

    override fun openRecord(item: CamEvent) {
        // Only LocalRecordItem entries open anything; other item types are ignored.
        when (val recordItem = item.item) {
            is LocalRecordItem -> {
                val helper = MultiRoleHolder(recordItem)
                helper.showFileOptions(requireContext(), getViewLifecycleOwner())
            }
        }
    }

    override fun selectRecord(item: CamEvent) {
        when (val recordItem = item.item) {
            is LocalRecordItem -> {
                // Both result lists start empty, and the same list objects are handed to
                // RecordSelectionAction and to RecordListCallback.
                val newSelectedRecords = mutableListOf<LocalRecordItem>()
                val newDeselectedRecords = mutableListOf<LocalRecordItem>()
                val newSelections = mutableListOf<LocalRecordItem>()
                val selections = viewModel.list.value
                // Only entries whose item is a LocalRecordItem are collected, in list order; a
                // null list leaves newSelections empty.
                selections?.forEach { selection ->
                    (selection.item as? LocalRecordItem)?.let { record ->
                        newSelections.add(record)
                    }
                }

                // concatMap handles the records one at a time in order; once all are done, the
                // completion action runs with the tapped record and the three lists, and results
                // are observed on the main looper.
                val disposable = Ba.AppObservable.fromIterable(newSelections)
                    .concatMap(SavedVideoCallback(this, 9))
                    .doOnComplete(RecordSelectionAction(this, recordItem, newSelections,
                        newSelectedRecords, newDeselectedRecords, 1))
                    .observeOn(Ca.MainLooperSchedulers.a())
                    .subscribe(
                        RecordListCallback(7, newSelectedRecords, newDeselectedRecords),
                        EmptyOrErrorConsumer(12)
                    )
                compositeDisposable.a(disposable)
            }
        }
    }

    override fun bindRecordThumbnail(imageView: ImageView,
                                     videoIconView: ImageView,
                                     item: CamEvent) {
        when (val recordItem = item.item) {
            is LocalRecordItem -> {
                val category = recordItem.category
                // Category 2 records use dateEnd as the image source; all other categories use
                // thumbnailFileName.
                val thumbnailUrl = if (category == 2)
                    recordItem.dateEnd else
                    recordItem.thumbnailFileName
                thumbnailUrl?.let {
                    com.bumptech.glide.b_2.f(imageView)
                        .n(it)
                        .z(VisibilityImageListener(category, videoIconView))
                        .x(imageView)
                }
                    ?: run {
                        // With no source name, the thumbnail is decoded from the video file
                        // itself: the rear file when isRearFile() is true, otherwise the front
                        // file.
                        val file = File(if (recordItem.isRearFile())
                            recordItem.rearFileName else
                            recordItem.frontFileName)
                        val option: k1.a_2 = k1.g()
                        // The cache key joins file length and modification time, e.g. a 2048-byte
                        // file modified at 5000 gives "2048@5000", so a rewritten file gets a
                        // fresh cache entry instead of the old image.
                        option.n(com.bumptech.glide.signature.ObjectKey("${file.length()}@${file.lastModified()}"))
                        option.m(b1.G_2.d, 1000000L)

                        com.bumptech.glide.b_2
                            .f(imageView)
                            .d(Bitmap::class.java)
                            .a(com.bumptech.glide.k_2.n)
                            .A(Uri.fromFile(file))
                            .a(option)
                            .z(BindingImageListener(0, videoIconView))
                            .x(imageView)
                    }
            }
        }
    }

    override fun getTitleRes(): Int {
        // The title resource depends only on whether the screen was opened from vehicle selection.
        return if (fromVehicleSelect) {
            2131887229
        } else {
            2131886565
        }
    }

    /**
     * Puts a header CamEvent before each run of consecutive items created on the same calendar
     * day. It compares only with the previous day seen, so it relies on date order, as refreshList
     * sorts it. Example: day A 10:00, day A 08:00, day B 23:00 gives header A, item, item, header
     * B, item.
     */
    override fun buildSelection(list: MutableList<CamEvent>): MutableList<CamEvent> {
        val dataList: MutableList<CamEvent> = ArrayList()
        var baseCal: Date? = null
        for (eventItem in list) {
            // Every item must be a RecordItem, or this cast throws.
            val date = (eventItem.item as RecordItem).fileCreatedDate
            val timeSet = Calendar.getInstance()
            timeSet.time = date
            // Clearing the time fields truncates the date to midnight in the default time zone, so
            // two items compare equal exactly when they fall on the same day.
            timeSet[Calendar.HOUR_OF_DAY] = 0
            timeSet[Calendar.MINUTE] = 0
            timeSet[Calendar.SECOND] = 0
            timeSet[Calendar.MILLISECOND] = 0
            val time = timeSet.time
            // A header is added for the first item and whenever the day changes; its item is -1
            // and its title the day formatted by DateTimeFormats.formatDate.
            if (baseCal == null || baseCal.compareTo(time) != 0) {
                val event = CamEvent(
                    DateTimeFormats.formatDate(62, null, time, false, false),
                    "", ItemStatus.Success, -1
                )
                dataList.add(event)
                baseCal = time
            }
            dataList.add(eventItem)
        }
        return dataList
    }

    override fun refreshList() {
        // A null selectedDate means no date filter.
        val selectedDate = viewModel.selectedDate.value as Date?
        val storage = AppBootstrap.recordStorage
        val records = if (storage != null) {
            val schedulers = (storage.localRecordRepository as LocalRecordRepository)
                .schedulerProvider as SchedulerProvider
            val result = try {
                val query = Realm.getInstance(storage.realmConfig as RealmConfiguration).where(RealmLocalRecord::class.java)
                if (selectedDate != null) {
                    // A selected date limits rows to that day, from startOfDay to endOfDay.
                    query.between("fileCreatedDate", DateUtils.startOfDay(selectedDate), DateUtils.endOfDay(selectedDate))
                }
                // fileCreatedDate descending comes first, then recordCategory ascending, then
                // recordDirection, fileType, captureTime and captureIndex descending;
                // buildSelection depends on the date ordering.
                query.sort(arrayOf("fileCreatedDate", "recordCategory", "recordDirection", "fileType",
                    "captureTime", "captureIndex"), arrayOf(io.realm.Sort.DESCENDING, io.realm.Sort.ASCENDING,
                    io.realm.Sort.DESCENDING, io.realm.Sort.DESCENDING, io.realm.Sort.DESCENDING, io.realm.Sort.DESCENDING))
                val loaded = La.F_2(query.findAll().asFlowable(), RealmResultsTransform(10), 0)
                loaded.p(schedulers.scheduler).h(schedulers.scheduler)
                loaded
            } catch (e: Exception) {
                // Any exception while opening Realm or building the query is logged and treated as
                // no result, which empties the list below.
                AppLog.logInfoException("Failed to get RealmLocalRecord List", e)
                null
            }
            if (result != null) {
                La.X_2(result, ::transformLocalRecordData, 0)
            } else {
                null
            }
        } else {
            null
        }
        if (records != null) {
            val disposable = records.j(RecordListCallback(8, this, selectedDate), EmptyOrErrorConsumer(13))
            compositeDisposable.a(disposable)
        } else {
            // Missing storage and a failed query both set an empty list, so rows from an earlier
            // load are cleared.
            viewModel.list.j(emptyList<CamEvent>())
        }
    }

    fun showDialog() {
        // The drive-record flag comes from the settings only when not opened from vehicle
        // selection; otherwise it is false.
        val signalEnabled = if (!fromVehicleSelect) {
            appSetting.isDriveVideoRecordEnabled
        } else {
            false
        }
        // The dialog is shown only while isForeground is set.
        if (isForeground) {
            pendingDialog?.dismiss()
            activeDialog?.dismiss()
            pendingDialog = android.support.v4.media.session.h_2
                .u(this, SavedVideoDialogListener(signalEnabled, this, 2)).a.i()
        }
    }

    override fun onDestroyView() {
        // Removal happens before super.onDestroyView(); when the fragment has no activity, nothing
        // is removed.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared ConnectionManager held in store.
        store.release()
    }

    override fun onSelectionChanged(selectedRecords: ArrayList<CamEvent>,
                                    deleteList: () -> Unit) {
        // The record cache is cleared for the selected records before deleteList runs.
        zalvoNoViewModel.clearRecordCache(requireContext(), selectedRecords)
        deleteList()
    }

    /** transformLocalRecordData for a list handed on untyped (the records of a query result). */
    fun transformLocalRecordData2(recordList: List<*>): List<CamEvent> =
        transformLocalRecordData(recordList.filterIsInstance<RealmLocalRecord>())

    /**
     * Converts each database row into a list event, keeping the row order: fields are copied to a
     * LocalRecordItem, then the title, group name, rank, location and file icons are derived from
     * them.
     */
    fun transformLocalRecordData(recordList: List<RealmLocalRecord>): List<CamEvent> {
        val list = ArrayList<CamEvent>()
        for (realmRecord in recordList) {
            val record = LocalRecordItem(realmRecord.getId())
            record.category = realmRecord.getCategory()
            record.frontFileUrl = realmRecord.getFrontFileUrl()
            record.dateStart = realmRecord.getDateStart()
            record.frontFileName = realmRecord.getFrontFileName()
            record.rearFileUrl = realmRecord.getRearFileUrl()
            record.fileSize = realmRecord.getFileSize()
            record.rearFileName = realmRecord.getRearFileName()
            record.dateEnd = realmRecord.getDateEnd()
            record.fileCreatedDate = realmRecord.getFileCreatedDate()
            record.thumbnailFileUrl = realmRecord.getThumbnailFileUrl()
            record.groupIndex = realmRecord.getGroupIndex()
            record.thumbnailFileName = realmRecord.getThumbnailFileName()
            record.type = realmRecord.getType()
            record.flags = realmRecord.getFlags()
            record.note = realmRecord.getNote()
            record.remark = realmRecord.getRemark()
            val title = DateTimeFormats.formatTime(10, null, record.fileCreatedDate, true, false)
            val modeType = ModeType.DRIVE
            // groupIndex 0 to 6 each map to a string resource; any other index gives an empty
            // group name.
            val groupName = when (record.groupIndex) {
                0 -> requireContext().getString(2131886614)
                1 -> requireContext().getString(2131886527)
                2 -> requireContext().getString(2131886617)
                3 -> requireContext().getString(2131886554)
                4 -> requireContext().getString(2131886609)
                5 -> requireContext().getString(2131886608)
                6 -> requireContext().getString(2131886550)
                else -> ""
            }
            val event = CamEvent(title, groupName, ItemStatus.Success, record)
            // rank carries the record category.
            event.rank = record.category
            event.location = DateTimeFormats.formatDateTime(record.fileCreatedDate, true, null, null, 478)
            // With a non-empty dateEnd, type alone decides which side exists (0 front, 1 rear);
            // otherwise each side exists when its URL is non-empty.
            val isFrontFileExist = if (!record.dateEnd.isNullOrEmpty()) {
                record.type == 0
            } else {
                !TextUtils.isEmpty(record.frontFileUrl)
            }
            val isRearFileExist = if (!record.dateEnd.isNullOrEmpty()) {
                record.type == 1
            } else {
                !TextUtils.isEmpty(record.rearFileUrl)
            }
            // The thumbnailFileUrl code picks the icon: four codes give AUTO_RECORD, three give
            // MANUAL_RECORD, and any other value, null included, gives NONE.
            val groupIcon = when (record.thumbnailFileUrl) {
                "EVT" -> RecordMode.AUTO_RECORD
                "DEV" -> RecordMode.AUTO_RECORD
                "PEV" -> RecordMode.AUTO_RECORD
                "PAK" -> RecordMode.AUTO_RECORD
                "NOM" -> RecordMode.MANUAL_RECORD
                "MAR" -> RecordMode.MANUAL_RECORD
                "PAM" -> RecordMode.MANUAL_RECORD
                else -> RecordMode.NONE
            }
            event.listener = FileListIconData(isFrontFileExist, isRearFileExist, groupIcon)
            val note = record.note
            if (note != null) {
                // A colon goes after the note's second character, e.g. note "1230" with title "T"
                // gives "T_12:30"; insert(2, …) throws on notes shorter than two characters.
                val time = StringBuilder(note).insert(2, ":")
                event.title = "${title}_${time}"
            } else if (record.flags > 0) {
                event.title = "$title (${record.flags})"
            }
            list.add(event)
        }
        return list
    }
}
