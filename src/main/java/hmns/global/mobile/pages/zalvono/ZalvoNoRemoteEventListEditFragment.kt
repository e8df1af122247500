/*
 * Runs an edit list of a remote device's recorded videos. onCreate reads the category, date range
 * and group mode from the arguments, asks the device through zalvoNoViewModel for its record list,
 * and then puts the matching records into the shared viewModel's videoItems. Checked items, taken
 * from the flat list or from each group's sub items, can be downloaded one at a time, deleted on
 * the device, or measured for their total size. Downloaded temporary paths collect in
 * downloadedPaths, and pollingDisposable holds the running download. On a failure or a cancel, the
 * files on disk are deleted first and resetState then clears the paths and progress counters. The
 * companion turns GPS metadata into folder records and keeps only those with a name and
 * coordinates.
 */
package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import android.support.v4.media.session.h_2
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import connection.AppHelper
import app.event.ConnectionManager
import dialogs.showLoadingDialog
import hmns.global.mobile.R
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmList
import logging.Logger
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RealmGpsMetaData
import model.RecordCategory
import app.zalvono.events.RecordMode
import app.zalvono.events.RemoteVideoItem
import app.charge.PermissionKind
import permission.requestPermissions
import app.records.RealmFolderItem
import app.startup.AppBootstrap
import app.viewmodel6.ZalvoNoRecordViewModel
import java.io.File
import java.util.Date

/**
 * BuiltIn-Cam Fragment입니다.
 *
 * @see ZalvoNoRecordViewModel
 */
class ZalvoNoRemoteEventListEditFragment : UxZalvoNoRemoteEventListEditFragment() {

    /**
     * Set in onCreate. Any method that runs before onCreate and touches it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel
    /**
     * Fetched once when the fragment is constructed. All later address and token reads in this
     * class go through this instance, except onCreate, which calls getInstance() again.
     */
    val connectionManager: ConnectionManager =
        ConnectionManager.getInstance()

    /** The dash cam connection under the name the delete steps read its address and token by. */
    val serverConfig: ConnectionManager get() = connectionManager

    /**
     * The subscription of the most recent download run. onAddEvent checks it to see whether a
     * download is still active.
     */
    private var pollingDisposable: Disposable? = null

    /**
     * Filled by the download subscription, read by deleteDownloadedFiles, and emptied only by
     * resetState.
     */
    private val downloadedPaths = arrayListOf<String>()

    /** The downloaded temporary files (downloadedPaths), as the download steps record them. */
    val tempFilePaths: ArrayList<String>
        get() = downloadedPaths

    private var pendingItems: ArrayList<RemoteVideoItem> = arrayListOf()

    /** The camera's events of the picked range, kept until the saved videos are merged into them by group. */
    var remoteItems: MutableList<RemoteVideoItem> = ArrayList()

    /**
     * action is not run directly; it is handed to requestPermissions as the callback for the
     * WriteExternalStorage request.
     */
    override fun setEventList(action: () -> Unit) {
        requestPermissions(
            arrayOf(PermissionKind.WriteExternalStorage)
        ) {
            action()
        }
    }

    /**
     * A null pollingDisposable makes the check null == false, which is false, so nothing happens
     * when no download was ever started.
     */
    override fun onAddEvent() {
        if (pollingDisposable?.isDisposed == false) {
            // Files must be deleted before resetState, because resetState clears downloadedPaths
            // and the paths would be lost.
            deleteDownloadedFiles()
            resetState()

            // Removing the subscription from compositeDisposable stops tracking the running
            // download. A message is then shown through h_2.O.
            compositeDisposable.remove(pollingDisposable!!)
            h_2.O(this, R.string.maxim_video_selection_count_is_exceeded)
        }
    }

    override fun onEventChanged(listener: PlaybackListener, dialog: AlertDialog) {
        val list: List<RemoteVideoItem>

        // Uses the same selection rule as checkedItems. For example, groups A (a1 checked, a2 not)
        // and B (null sub list) give [a1]; B is skipped by the return@p label.
        if (viewModel.groupVideoEditMode.value == false) {
            list = viewModel.videoItems.value?.filter {
                it.isChecked.value == true
            } ?: emptyList()
        } else {
            val checkedList = arrayListOf<RemoteVideoItem>()
            viewModel.videoItems.value?.forEach p@{
                if (it.groupVideoSubVideoItemList == null) {
                    return@p
                }
                val subList: ArrayList<RemoteVideoItem> = ArrayList()
                for (j in it.groupVideoSubVideoItemList) {
                    if (j.isChecked.value == true) {
                        subList.add(j)
                    }
                }
                checkedList.addAll(subList)
            }
            list = checkedList.toList()
        }

        val selectedList = list.toMutableList()

        // With nothing checked, no download starts and the dialog is left as it is.
        if (selectedList.isNotEmpty()) {
            // currentIndex is reset before the first item so the view model's progress starts from
            // zero.
            viewModel.currentIndex.value = 0
            processSelectedItems(listener, dialog, selectedList, 0)
        }
    }

    /** Downloads the selected items one after another from index [i] on (the popups restart here after a failed item). */
    fun startDownload(listener: PlaybackListener, dialog: AlertDialog, list: List<RemoteVideoItem>, i: Int) =
        processSelectedItems(listener, dialog, list, i)

    /**
     * Downloads list[i] through list[last] in order. concatMap subscribes to the next
     * createViewerIntent only after the previous one completes, so at most one download runs at a
     * time.
     */
    private fun processSelectedItems(
        listener: PlaybackListener,
        dialog: AlertDialog,
        list: List<RemoteVideoItem>,
        i: Int
    ) {
        // An index at or past the end, including an empty list, just dismisses the dialog.
        if (list.size <= i) {
            dialog.dismiss()
            return
        }

        // A null startTime or endTime counts as 0L.
        val startTime = list[i].startTime ?: 0L
        val endTime = list[i].endTime ?: 0L

        viewModel.totalSize.value = startTime + endTime

        // Keeps totalSize from being left at zero. For example, both times null gives 0, which
        // becomes 1, the same floor resetState uses.
        if (viewModel.totalSize.value == 0L) viewModel.totalSize.value = 1L

        // range(i, size - i) emits i through size - 1. For example, size 3 and i = 1 give indices
        // 1 and 2.
        val disposable = Observable.range(i, list.size - i)
            .concatMap { index -> zalvoNoViewModel.createViewerIntent(list[index], listener) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                downloadedPaths.add(path)
                // The dialog is dismissed once the number of collected paths matches the number of
                // items downloaded from index i on.
                if (downloadedPaths.size == list.size - i) {
                    dialog.dismiss()
                }
            }, {
                // An error from any item ends the whole run. The files collected so far are
                // deleted and then the state is reset.
                dialog.dismiss()
                deleteDownloadedFiles()
                resetState()
            })
        compositeDisposable.add(disposable)
        // Stored so onAddEvent can see whether this run is still active.
        pollingDisposable = disposable
    }

    override fun onDeleteEvent() {
        // The result of c_2.E is dismissed in doFinally, whether the delete completes or fails.
        val dialog = c_2.E(
            requireActivity(), requireActivity().getString(
                R.string.maxim_removing_file
            )
        )

        // The private extension below supplies the checked items, so only the base URL, a fresh
        // sequence and the token are passed here. A null token becomes an empty string.
        compositeDisposable.add(
            zalvoNoViewModel.removeFiles(
                connectionManager.getBaseUrl(true),
                AppHelper.getInstance()
                    .nextSequence(),
                connectionManager.getAuthToken().orEmpty()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dialog.dismiss() }
                .subscribe({ }) {
                    // On failure the stack trace is printed and a message is shown through h_2.O.
                    // The list is not changed.
                    it.printStackTrace()
                    h_2.O(this, R.string.maxim_remove_file_and_exception)
                }
        )
    }

    /** Deletes the checked videos of the edit list on the dash cam (see [checkedItems]). */
    private fun ZalvoNoRecordViewModel.removeFiles(baseUrl: String?, pid: String, authToken: String): Completable =
        removeFiles(baseUrl, pid, authToken, checkedItems())

    /** The checked videos, picked as in [onEventChanged]: flat list or the groups' checked sub items. */
    private fun checkedItems(): List<RemoteVideoItem> =
        if (viewModel.groupVideoEditMode.value == false) {
            // Without group edit mode, the top-level items whose isChecked value is true are
            // taken. A null list gives an empty result.
            viewModel.videoItems.value?.filter { it.isChecked.value == true } ?: emptyList()
        } else {
            // In group mode, only sub items are considered. Groups with a null sub list contribute
            // nothing, and the order follows the groups.
            viewModel.videoItems.value.orEmpty().flatMap { group ->
                group.groupVideoSubVideoItemList?.filter { it.isChecked.value == true } ?: emptyList()
            }
        }

    /**
     * Does not clear downloadedPaths; resetState does that. Each file is handled in its own try,
     * so one failing delete is logged and the rest still run.
     */
    private fun deleteDownloadedFiles() {
        downloadedPaths.forEach { removePath ->
            try {
                val file = File(removePath)
                // Paths whose file no longer exists are skipped.
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Logger.logInfoException("deleteDownloadedFile failed.", e)
            }
        }
    }

    override fun setDays(selectedList: List<RemoteVideoItem>) {
        // An empty selection returns before any request is made.
        if (selectedList.isEmpty()) return

        // fetchFileSizes runs inside the block given to h_2.H, not directly.
        h_2.H(this) {
            fetchFileSizes(selectedList)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Marks the shared view model as working against the remote device before anything is
        // loaded.
        viewModel.isRemoteMode.value = true

        zalvoNoViewModel =
            e_2.p(
                this,
                ZalvoNoRecordViewModel::class.java
            )

        // Bundle.get returns null for a missing key, so a missing category or date stays null. A
        // missing group flag reads as false.
        arguments?.apply {
            viewModel.category.value = get("CATEGORY") as RecordCategory?
            viewModel.startDate.value = get("START_DATE") as Date?
            viewModel.endDate.value = get("END_DATE") as Date?
            viewModel.groupVideoEditMode.value = getBoolean("GROUP_VIDEO_EDIT_MODE", false)
        }

        // The !! throws NullPointerException when the connection has no base URL, so this screen
        // needs an address already set.
        val address = ConnectionManager.getInstance().getBaseUrl(true)!!
        // When no category was passed, the DRIVE category's value is used, as refresh also does.
        val category = viewModel.category.value?.actual ?: RecordCategory.DRIVE.actual
        val startDate = viewModel.startDate.value
        val endDate = viewModel.endDate.value

        // Both branches call clearRecordState first and dismiss the result of d_2.e0 in doFinally
        // once the request ends.
        if (viewModel.groupVideoEditMode.value == true) {
            val loadingDialog = d_2.e0(this)

            // One sequence and one token are shared by both zipped requests.
            val sequence = AppHelper.getInstance().nextSequence()
            val token = connectionManager.getAuthToken() ?: ""
            zalvoNoViewModel.clearRecordState()

            // Single.zip waits for both requests to succeed. If either fails, the error is only
            // printed and videoItems is not set.
            compositeDisposable.add(
                Single.zip(
                    zalvoNoViewModel.getGroupVideoList(
                        address,
                        category,
                        sequence,
                        token
                    ),
                    zalvoNoViewModel.getRecordList(
                        address,
                        category,
                        sequence,
                        token
                    ),
                    BiFunction { groupList, recordList -> Pair(groupList, recordList) }
                )
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { loadingDialog.dismiss() }
                    .subscribe({
                        // The record list request yields a Boolean, which becomes the created flag
                        // for the local query.
                        loadRecordsByDate(category, startDate, endDate, it.second)
                    }) {
                        it.printStackTrace()
                    }
            )
        } else {
            val loadingDialog = d_2.e0(this)

            zalvoNoViewModel.clearRecordState()

            compositeDisposable.add(
                zalvoNoViewModel.getRecordList(
                    address,
                    category,
                    AppHelper.getInstance()
                        .nextSequence(),
                    connectionManager.getAuthToken() ?: ""
                )
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        loadingDialog.dismiss()
                    }
                    .subscribe({ loadRecordsByDate(category, startDate, endDate, it) }) {
                        it.printStackTrace()
                    }
            )
        }
    }

    /**
     * 날짜 변경
     */
    fun loadRecordsByDate(category: Int, start: Date?, end: Date?, created: Boolean?) {
        // When getRecordsByDateAndCreated returns null, nothing is subscribed and videoItems keeps
        // its old value.
        zalvoNoViewModel
            .getRecordsByDateAndCreated(
                category,
                start,
                end,
                created
            )?.let { single ->
                compositeDisposable.add(
                    single.subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { viewModel.videoItems.value = it }
                )
            }
    }

    /**
     * The saved videos of the picked range, sorted by creation when [created] is set; they are
     * merged into [remoteItems] (or shown alone) by RecordListLambda case 0.
     */
    fun loadLocalRecords(category: Int, start: Date?, end: Date?, created: Boolean?) {
        // A null Single means nothing is read. Errors are printed and do not reach
        // RecordListLambda.
        zalvoNoViewModel.getRecordsByDateAndCreated(category, start, end, created)?.let { single ->
            compositeDisposable.add(
                single.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ app.zalvono.callbacks.RecordListLambda(this, 0).invoke(it) }) {
                        it.printStackTrace()
                    }
            )
        }
    }

    /**
     * The selected videos have been downloaded (or given up on). When none is left
     * ([nothingDownloaded]) the partial files are removed; otherwise the downloaded ones are saved
     * as local records. Either way the download state starts over.
     */
    fun finishDownload(items: List<RemoteVideoItem>, nothingDownloaded: Boolean) {
        // When nothing was downloaded, the partial files are removed. Otherwise the items are
        // copied into a new ArrayList for saveVideos.
        if (nothingDownloaded) {
            deleteDownloadedFiles()
        } else {
            zalvoNoViewModel.saveVideos(requireContext(), ArrayList(items))
        }
        // Runs in both cases, so downloadedPaths and the counters are cleared after either
        // outcome.
        resetState()
    }

    /** Ends the list's loading state (as the list screen clears it before reloading). */
    fun hideProgress() {
        viewModel.loading.j(false)
    }

    /** refresh under the name the failed-save step calls it by. */
    fun reloadList() = refresh()

    /** Starts the edit list over: the download state is reset and the saved videos of the range are read again. */
    fun refresh() {
        // Reset runs before the reload, so progress from an earlier run is not shown with the new
        // list.
        resetState()
        val category = viewModel.category.value?.actual ?: RecordCategory.DRIVE.actual
        // Always queries with created = true and the same DRIVE fallback category as onCreate.
        loadRecordsByDate(category, viewModel.startDate.value, viewModel.endDate.value, true)
    }

    fun resetState() {
        downloadedPaths.clear()

        // The size totals go back to 1 rather than 0, matching the floor in processSelectedItems.
        // Received counts go back to 0.
        viewModel.downloadedFiles = arrayListOf()
        viewModel.currentIndex.value = 0
        viewModel.totalSize.value = 1L
        viewModel.receivedSize.value = 0L
        viewModel.fileReceivedSize.value = 0L
        viewModel.fileSize.value = 1L
    }

    private fun confirmDelete(list: List<RemoteVideoItem>, enabled: Boolean) {
        val dialog = showLoadingDialog(requireContext(), getString(2131886566))

        compositeDisposable.add(
            Completable.fromAction {
                deleteDownloadedFiles()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ }) {
                    dialog.dismiss()
                    pendingItems.clear()
                    h_2.O(this, R.string.maxim_remove_file_and_exception)
                    resetState()
                }
        )
    }

    private fun toRecordMode(name: String): RecordMode {
        // Matching is exact and case-sensitive. For example, "EVT" gives AUTO_RECORD, while "evt"
        // or an unknown code gives NONE.
        return when (name) {
            "MAR", "NOM", "PAM" -> RecordMode.MANUAL_RECORD
            "EVT", "PEV", "PAK", "DEV" -> RecordMode.AUTO_RECORD
            else -> RecordMode.NONE
        }
    }


    /**
     * The result of c_2.E is dismissed through doFinally when the size request ends or is
     * disposed.
     */
    private fun fetchFileSizes(items: List<RemoteVideoItem>) {
        val dialog = c_2.E(
            requireActivity(),
            requireActivity().getString(
                R.string.maxim_videos_checking_size
            )
        )
        // Unlike the other requests, the token is passed here as it is, possibly null.
        compositeDisposable.add(
            zalvoNoViewModel.getFileSizes(
                connectionManager.getBaseUrl(true),
                AppHelper.getInstance().nextSequence(),
                connectionManager.getAuthToken(),
                items
            ).doFinally { dialog.dismiss() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ totalSize ->
                    viewModel.totalSize.value = totalSize.sumOf { it.fileSize }
                }) {
                    // On failure, totalSize keeps its earlier value.
                    it.printStackTrace()
                }
        )
    }


    companion object {
        /**
         * Builds a one-element list that maps each GPS field onto a folder item field. For
         * example, longitude goes to parent and latitude goes to child. A null fileName becomes
         * "".
         */
        fun toRecordList(gpsMetaData: RealmGpsMetaData): RealmList<RealmFolderItem> {
            return RealmList<RealmFolderItem>().apply {
                add(RealmFolderItem().apply {
                    name = gpsMetaData.fileName ?: ""
                    owner = gpsMetaData.videoGpsTimestamp
                    parent = gpsMetaData.longitude
                    child = gpsMetaData.latitude
                    previous = gpsMetaData.altitude
                    next = gpsMetaData.speedLevel
                    first = gpsMetaData.linkId
                    last = gpsMetaData.permanentId
                    extra = gpsMetaData.heading
                })
            }
        }

        /**
         * Keeps only records with a non-blank name and non-empty parent and child. Because of
         * this, a record built from metadata without a fileName is always dropped.
         */
        fun filterValidRecords(
            records: RealmList<RealmFolderItem>
        ): Single<*>? {
            val validRecords = ArrayList<RealmFolderItem>()
            for (record in records) {
                if (!record.name.isNullOrBlank() && !record.parent.isNullOrEmpty() && !record.child.isNullOrEmpty()) {
                    validRecords.add(record)
                }
            }
            // When at least one record is valid, the repository's store call is returned; it is
            // null when AppBootstrap.repository is null. When no record is valid, a Single of ""
            // is returned instead.
            return if (validRecords.isNotEmpty()) {
                AppBootstrap.repository?.recordStoreViewModel(validRecords)
            } else {
                Single.just("")
            }
        }

        /** Takes [items] out of the edit list (the rows the confirm popups were about). */
        fun removeItems(fragment: ZalvoNoRemoteEventListEditFragment, items: List<Any?>) {
            // Items are compared with equals, and the list is rebuilt without them. A null list
            // stays null.
            val videoItems = fragment.viewModel.videoItems
            videoItems.value = videoItems.value?.filterNot { it in items }
        }

        /** toRecordList under the name the metadata save step calls it by. */
        fun toRealmObject(fragment: ZalvoNoRemoteEventListEditFragment, gpsMetaData: RealmGpsMetaData): RealmList<RealmFolderItem> =
            toRecordList(gpsMetaData)

        /** filterValidRecords under the name the metadata save step calls it by. */
        fun buildSingle(fragment: ZalvoNoRemoteEventListEditFragment, records: RealmList<RealmFolderItem>): Single<*>? =
            filterValidRecords(records)

        /** The record mode of a camera record type code, as [fragment] reads it. */
        fun toRecordMode(fragment: ZalvoNoRemoteEventListEditFragment, name: String): RecordMode = fragment.toRecordMode(name)
    }
}
