/*
 * Plays recorded video and handles the actions around it: saving captured frames as JPEG files,
 * downloading queued record files one index at a time, deleting remote records on the server,
 * handing local records to the record view model and preparing folder records for the record
 * store. Download progress lives in mainViewModel, in downloadQueue, downloadIndex and the total
 * and progress values. tempFilePaths, downloadDisposable and compositeDisposable let clearPlayback
 * cancel a running download and remove its temporary files. zalvoNoViewModel is assigned only in
 * onViewCreated, so the local and remote record handlers must not run before it.
 */
package hmns.global.mobile.pages.zalvono

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.AppContextHolder
import camstate.CamVideoRecord
import camstate.DownloadFileItem
import camstate.DownloadStatus
import camstate.ItemAction
import app.zalvono.events.PlayerLambda
import camstate.RecordKind
import app.zalvono.events.CamEvent as RemoteVideoItem
import camui.ZalvoNoVideoPlayerAction
import camui.DownloadProgressConsumer
import app.zalvono.callbacks.ErrorReporter
import app.zalvono.callbacks.Function1Consumer
import camui.FunctionXProvider
import camui.OverwriteCaptureAction
import app.zalvono.callbacks.RemoteVideoListAction
import app.zalvono.callbacks.VideoPlayerFinisher
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem
import completables.CompletableFromSource
import completables.CompletableOperator
import completables.CompletableSchedulerOperator
import completions.ResultAction
import io.reactivex.rxjava3.disposables.Disposable
import downloads.DownloadLambda
import app.records.RealmFolderItem
import errors.ApiException
import executors.AppSchedulers
import hmns.global.mobile.repositories.ResponseHandler
import hmns.global.mobile.repositories.ResponseMapper
import hmns.global.server.model.buildtincam.ZalvoNoRemoteFileInfo
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import io.realm.RealmList
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import managers.BitmapFileWriter
import mappers.ConcatMapAdapter
import network.ClientInfo
import network.ServerConfig
import permissions.PermissionType
import permissions.requestPermissions
import players.LocalRecordPlayer
import providers.FunctionWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import schedulers.BackgroundSchedulers
import singles.CallableSingle
import singles.MappedSingle
import recordstorage.LocalRecordStore
import stores.RecordStoreTask
import app.binding2.EvreZaSdkUtils
import app.viewmodel6.ZalvoNoRecordViewModel
import viewmodels.DeleteCompleteAction

class ZalvoNoVideoPlayerFragment : UxZalvoNoVideoPlayerFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier, for example from onLocalRecordChanged, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel
    /**
     * downloadFrom stores this as well as adding it to compositeDisposable, so clearPlayback can
     * check whether the current download is still running.
     */
    var downloadDisposable: Disposable? = null
    /**
     * Kept outside compositeDisposable; onDestroy disposes it if the write is still pending.
     */
    var saveDisposable: Disposable? = null

    // 앱에서 생성한 임시 파일 경로 목록 (전체 재생 다운로드 시)
    val tempFilePaths = ArrayList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is cast, so any other type returned here fails with ClassCastException.
        zalvoNoViewModel =
            e_2.p(this, ZalvoNoRecordViewModel::class.java) as ZalvoNoRecordViewModel
    }

    /**
     * Builds a source file name from the item and turns it into a capture name that carries the
     * playback time. It then saves the bitmap under the storage directory, or takes the overwrite
     * path when that file already exists.
     */
    override fun onCaptureFrame(
        bitmap: Bitmap,
        drivingInfo: RecordItem,
        isFront: Boolean,
        seekPosition: Long,
        selectedVideoPosition: Int,
        callback: PlayerLambda,
    ) {
        val context = requireContext()
        var saveFileName = ""

        // The source name depends on the item type. A remote item gives the base URL plus its
        // front or rear file. A local item with a remote name gives a PEV_<yyyyMMdd>_<HHmmss> path
        // ending in _F.mp4 or _R.mp4, built from its date. Other local items give their stored
        // path. Any other type gives an empty name, which skips the time block below and leaves
        // saveFileName empty.
        var defaultFileName: String = when (drivingInfo) {
            is RemoteRecordItem -> {
                val realDrivingInfo = if (
                    drivingInfo.childList.isNotEmpty()
                ) {
                    // When children are present, selectedVideoPosition must be a valid child
                    // index, or this throws IndexOutOfBoundsException.
                    drivingInfo.childList[selectedVideoPosition]
                } else {
                    drivingInfo
                }
                val fileName = if (isFront) {
                    realDrivingInfo.frontFile
                } else {
                    realDrivingInfo.rearFile
                }

                ServerConfig.getInstance().getBaseUrl(false) + fileName
            }
            is LocalRecordItem -> {
                if (
                    !drivingInfo.remoteFileName.isNullOrEmpty()
                ) {
                    val yyyyMMdd = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(drivingInfo.date)
                    val hhMMss = SimpleDateFormat("HHmmss", Locale.getDefault()).format(drivingInfo.date)
                    if (isFront) {
                        EvreZaSdkUtils.getStorageDirectory(context) + File.separator + "PEV_" + yyyyMMdd + "_" + hhMMss + "_F.mp4"
                    } else {
                        EvreZaSdkUtils.getStorageDirectory(context) + File.separator + "PEV_" + yyyyMMdd + "_" + hhMMss + "_R.mp4"
                    }
                } else {
                    val localPath = if (isFront) {
                        drivingInfo.frontFilePath
                    } else {
                        drivingInfo.rearFilePath
                    }
                    // A null path for the chosen side throws NullPointerException here.
                    localPath!!
                }
            }
            else -> ""
        }

        val captureDirectory = File(EvreZaSdkUtils.getStorageDirectory(AppContextHolder.context))
        if (!captureDirectory.exists()) {
            // mkdirs also creates missing parent directories, so the save path below has a folder
            // to go into.
            captureDirectory.mkdirs()
        }

        val lastSlashIndex = defaultFileName.lastIndexOf("/")
        // Only the text after the last slash is kept, so a URL or an absolute path shrinks to its
        // file name, e.g. /a/b/PEV_x.mp4 becomes PEV_x.mp4. A name without a slash is kept whole.
        if (lastSlashIndex != -1) {
            defaultFileName = defaultFileName.substring(lastSlashIndex + 1)
        }

        // 재생 중인 경우 시간 계산
        if (!TextUtils.isEmpty(defaultFileName) && seekPosition >= 0L) {

            val baseName = EvreZaSdkUtils.stripExtension(defaultFileName)
            if (!TextUtils.isEmpty(defaultFileName)) {
                saveFileName = EvreZaSdkUtils.stripExtension(defaultFileName)
                val nameParts = EvreZaSdkUtils.splitUnderscore(saveFileName)
                if (nameParts != null) {
                    // Four or six parts keep the first four, five or seven keep the first five,
                    // and any other count keeps the full base name. For example, parts a, b, c, d,
                    // e, f give a_b_c_d.
                    if (nameParts.size == 4 || nameParts.size == 6) {
                        saveFileName = nameParts[0] + "_" + nameParts[1] + "_" + nameParts[2] + "_" + nameParts[3]
                    } else if (nameParts.size == 5 || nameParts.size == 7) {
                        saveFileName = nameParts[0] + "_" + nameParts[1] + "_" + nameParts[2] + "_" + nameParts[3] + "_" + nameParts[4]
                    }
                }
            }

            val fileInfoList = EvreZaSdkUtils.splitUnderscore(baseName)

            // The start value is part 4 of six or part 5 of seven; any other split falls back to
            // "0000". It must have at least four characters, and the first four must be digits, or
            // the substring and toInt calls below throw.
            val startHhMM = if (fileInfoList != null) {
                when (fileInfoList.size) {
                    6 -> fileInfoList[4]
                    7 -> fileInfoList[5]
                    else -> "0000"
                }
            } else {
                "0000"
            }

            val pivotHH = startHhMM.substring(0, 2)
            val pivotMM = startHhMM.substring(2, 4)

            // The first two digits count as minutes and the last two as seconds. Start "0130" with
            // seekPosition 15000 gives 30*1000 + 1*60000 + 15000 = 105000 ms, which is 105 s,
            // formatted as 01 and 45, so the name ends in _0145.jpg. Past 99 minutes the first
            // field grows to three digits.
            val totalMilliSecond: Long =
                pivotMM.toInt() * 1000L + pivotHH.toInt() * 60000L + seekPosition
            val totalSecond = totalMilliSecond / 1000L
            val hhmmss = String.format(
                Locale.getDefault(),
                "%02d%02d",
                (totalSecond / 60L).toInt(),
                (totalSecond % 60L).toInt()
            )

            // 최종 저장 파일명 변경
            saveFileName = saveFileName + "_" + hhmmss + ".jpg"
        }

        // 이미지 캡쳐 파일 저장 경로 설정
        val savePathFile = captureDirectory.absolutePath + "/" + saveFileName

        // An existing file is not written directly: the bitmap, path and callback go to
        // OverwriteCaptureAction instead of saveThumbnail.
        if (File(savePathFile).exists()) {
            android.support.v4.media.session.h_2.H(
                this,
                OverwriteCaptureAction(this, bitmap, savePathFile, callback, 1)
            )
        } else {
            // 이미지 캡쳐 저장
            saveThumbnail(bitmap, savePathFile, callback)
        }
    }

    override fun showMoreMenu(
        downloadRequest: ItemAction,
        contentsView: AlertDialog
    ) {
        // An empty queue does nothing; otherwise the index is reset and downloading restarts from
        // the first entry.
        with(mainViewModel.downloadQueue) {
            if (isNotEmpty()) {
                mainViewModel.downloadIndex.value = 0

                downloadFrom(
                    downloadRequest = downloadRequest,
                    resultView = contentsView,
                    startIdx = 0,
                )
            }
        }
    }

    /**
     * Returns the shared download state to idle values: a new empty queue, index and progress 0,
     * totals 1. A new list is assigned, so a running downloadFrom keeps its reference to the old
     * one. Files on disk are left alone; deleteTempFiles removes them.
     */
    fun clearDownloadState() {
        tempFilePaths.clear()
        mainViewModel.downloadQueue = ArrayList()
        mainViewModel.downloadIndex.value = 0
        mainViewModel.downloadTotal.value = 1L
        mainViewModel.downloadProgress.value = 0L
        mainViewModel.fileProgress.value = 0L
        mainViewModel.fileTotal.value = 1L
    }

    override fun onDownloadRequested(callback: () -> Any?) {
        // The callback is wrapped in FunctionWrapper and handed to requestPermissions together
        // with the write-storage permission.
        requestPermissions(
            this, arrayOf(PermissionType.WriteExternalStorage),
            FunctionWrapper(callback, 14)
        )
    }

    override fun clearPlayback() {
        // Acts only while a download subscription exists and is not disposed. Temporary files are
        // deleted before clearDownloadState runs, because clearDownloadState empties tempFilePaths
        // and the other order would lose the paths. CompositeDisposable.remove also disposes the
        // download, ending the transfer, and a cancel toast follows.
        if (
            downloadDisposable != null
            && !downloadDisposable!!.isDisposed
        ) {
            deleteTempFiles()
            clearDownloadState()
            compositeDisposable.remove(downloadDisposable!!)
            Toast.makeText(
                requireActivity(), com.welvara.ccs.zalvono.screen.common.R.string.cmsg_cancel,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onLocalRecordBound(item: LocalRecordItem) {
        // A new LocalRecordPlayer is made on every bind and tied to viewLifecycleOwner.
        val player = LocalRecordPlayer(item)
        player.play(requireContext(), viewLifecycleOwner)
    }

    override fun onLocalRecordChanged(item: LocalRecordItem) {
        // A local record with a remote file name is downloaded again from that name and time,
        // behind a progress dialog, with results on the main thread. A record without one is
        // wrapped as it is and given to saveVideos, and the activity is finished right after
        // without waiting for a result. The finish call does nothing when the fragment is
        // detached.
        if (!item.remoteFileName.isNullOrEmpty()) {

            val progressDialog = d_2.g0(this)

            val fileList = ArrayList<RemoteVideoItem>()
            fileList.add(
                RemoteVideoItem(
                    "",
                    "",
                    DownloadStatus.Success,
                    ZalvoNoVideoListPayload.ZalvoNoVideoInfo(
                        item.remoteFileName,
                        null,
                        "",
                        item.remoteFileTime,
                        null,
                        0
                    )
                )
            )

            val disposable = CompletableOperator(
                1,
                CompletableSchedulerOperator(
                    zalvoNoViewModel.downloadVideos(fileList),
                    MainSchedulers.mainThread(),
                    1,
                ),
                FunctionXProvider(progressDialog, 15),
            ).subscribe(
                Function1Consumer(ZalvoNoVideoPlayerAction(this, 0), 9),
                VideoPlayerFinisher(this, 0)
            )

            compositeDisposable.add(disposable)
        } else {
            val fileList = ArrayList<RemoteVideoItem>()
            fileList.add(
                RemoteVideoItem(
                    "",
                    "",
                    DownloadStatus.Success,
                    item
                )
            )

            zalvoNoViewModel.saveVideos(requireContext(), fileList)
            activity?.finish()
        }
    }

    override fun onRemoteRecordChanged(item: RemoteRecordItem) {
        val recordType = item.recordType
        // isEvent is true only when grouped records are supported and recordType is 0 or 2; for
        // example, type 1 always yields a single download entry.
        val isEvent = if (mainViewModel.supportsGroupedRecords) {
            RecordKind.DRIVE
            recordType == 2 || recordType == 0
        } else {
            false
        }

        // Non-event items become one entry built from the item itself, and event items become one
        // entry per child. An event with no children therefore produces an empty list, and nothing
        // is deleted. A null date throws NullPointerException.
        val downloadList: List<DownloadFileItem> = if (!isEvent) {
            arrayListOf(
                DownloadFileItem(
                    item.frontFile,
                    item.frontFileId,
                    item.rearFile,
                    item.rearFileId,
                    item.thumbnail,
                    item.date!!,
                    item.recordType
                )
            )
        } else {
            item.childList.map {
                DownloadFileItem(
                    it.frontFile,
                    it.frontFileId,
                    it.rearFile,
                    it.rearFileId,
                    it.thumbnail,
                    it.date!!,
                    it.recordType
                )
            }.toList()
        }

        if (downloadList.isNotEmpty()) {
            val dialog = d_2.e0(
                this
            )

            val viewModel = zalvoNoViewModel
            val baseUrl = ServerConfig.getInstance().getBaseUrl(true)
            val clientId = ClientInfo.getInstance().getClientId()
            val authToken = ServerConfig.getInstance().getAuthToken()
            val emptyResult = emptyList<Any>()
            val repository = viewModel.repository
            val api = repository.api
            // Without an API the request fails at once with ApiException, sending subscribers to
            // the error path with no network call. Otherwise each entry adds its front and rear
            // file ids and record type to delFileList. That list is sent with the auth token to
            // the deleteRecord endpoint on an IO thread, and the response is mapped through
            // ResponseMapper.
            val deleteRequest: Completable = if (api == null) {
                Completable.error(ApiException("persistence.invalid.data", "Not Support ZalvoNo."))
            } else {
                val fileInfoList = downloadList.map {
                    ZalvoNoRemoteFileInfo(it.frontFileId, it.rearFileId, it.recordType)
                }
                val params = HashMap<String, Any>()
                params["authToken"] = authToken
                params["delFileList"] = fileInfoList
                val response = api.deleteRecord(baseUrl + "/DVRS/deleteRecord", clientId, params)
                    .subscribeOn(BackgroundSchedulers.io)
                CompletableFromSource(
                    4,
                    MappedSingle(response, ResponseMapper(ResponseHandler(repository, 0), 0), 2)
                )
            }

            // DeleteCompleteAction runs only after the delete completes, not on error. The work is
            // subscribed on IO, and the outcome reaches the two subscribed callbacks on the main
            // thread.
            val disposable = CompletableSchedulerOperator(
                CompletableOperator(
                    1,
                    deleteRequest.doOnComplete(DeleteCompleteAction(emptyResult, downloadList)),
                    FunctionXProvider(dialog, 13),
                ).subscribeOn(BackgroundSchedulers.io),
                MainSchedulers.mainThread(),
                1,
            ).subscribe(
                Function1Consumer(ZalvoNoVideoPlayerAction(this, 1), 14),
                VideoPlayerFinisher(this, 1)
            )

            compositeDisposable.add(disposable)
        }
    }

    override fun onTimelineChanged(downloadList: List<DownloadFileItem>) {
        // An empty list is ignored; otherwise the list goes to RemoteVideoListAction.
        if (downloadList.isNotEmpty()) {
            android.support.v4.media.session.h_2.H(
                this,
                RemoteVideoListAction(this, downloadList, 1)
            )
        }
    }

    /**
     * Downloads [files] (the record's download entries) even though their sizes could not be
     * checked: they become the download queue, and the download starts as from the menu (with
     * its progress popup).
     */
    fun startExport(files: List<*>) {
        // Entries of other types are dropped and the result is a new list, so later changes to
        // files do not reach the queue.
        mainViewModel.downloadQueue = ArrayList(files.filterIsInstance<DownloadFileItem>())
        app.zalvono.events.PlayerActionLambda(this, 11).invoke(emptyMap<Any, Any>())
    }

    fun downloadFrom(
        downloadRequest: ItemAction,
        resultView: AlertDialog,
        startIdx: Int,
    ) {
        // The queue must not be empty, or list[0] throws, and startIdx must be at most its size,
        // or Observable.range rejects the negative count. The first entry's front and rear sizes,
        // with null read as 0, seed downloadTotal: 300 and 200 give 500.
        val list = mainViewModel.downloadQueue
        val totalSize = Ref.LongRef()
        totalSize.element = list[0].frontFileSize ?: 0L
        // The LongRef boxes are shared with DownloadProgressConsumer, so an update made by either
        // side is seen by both.
        val totalTime = Ref.LongRef()
        totalTime.element = list[0].rearFileSize ?: 0L
        mainViewModel.downloadTotal.value = totalSize.element + totalTime.element
        // Start 0 with three entries emits indices 0, 1 and 2; concatMap starts each index's
        // download only after the previous one finishes.
        val range = Observable.range(startIdx, list.size - startIdx)
        // This cast needs downloadQueue to be an ArrayList, which every assignment shown here
        // produces.
        val downloadList = list as ArrayList<DownloadFileItem>

        val disposable = range
            .concatMap(
                ConcatMapAdapter(29, DownloadLambda(17, this, downloadList, downloadRequest))
            )
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                Function1Consumer(
                    DownloadProgressConsumer(this, downloadList, totalSize, totalTime, resultView),
                    10,
                ),
                Function1Consumer(
                    DownloadLambda(18, this, downloadRequest, resultView),
                    11,
                ),
            )

        compositeDisposable.add(disposable)
        // Stored so clearPlayback can find and cancel this download.
        downloadDisposable = disposable
    }

    /**
     * Writes the bitmap on an IO thread. The caller's callback runs through ResultAction on
     * completion, while an error goes to ErrorReporter instead.
     */
    fun saveThumbnail(
        bitmap: Bitmap,
        savePathFile: String,
        player: () -> Unit,
    ) {
        val observable = Observable.create(BitmapFileWriter(savePathFile, bitmap))
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(MainSchedulers.mainThread())

        saveDisposable = observable.subscribe(
            Function1Consumer(ZalvoNoVideoPlayerAction(this, 8), 8),
            ErrorReporter(16),
            ResultAction(player, 4),
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // The capture save is not in compositeDisposable, so it is disposed here if it is still
        // running.
        saveDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun deleteTempFiles() {
        // Each path has its own try, so one failure does not stop the rest. The list itself is not
        // cleared here; clearDownloadState does that.
        tempFilePaths.forEach { path ->
            try {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 제목과 전후방 파일 목록이 모두 있는 항목만 저장 작업으로 넘김
     * @return 유효한 항목이 없으면 빈 문자열 Single, 저장소를 쓸 수 없으면 null
     */
    fun validateRecords(records: RealmList<RealmFolderItem>): Single<*>? {
        // A record is kept only when its title is non-blank and both frontFiles and rearFiles are
        // non-null and non-empty.
        val validRecords = ArrayList<RealmFolderItem>()

        for (item in records) {
            val title = item.title
            if (title != null && !title.isBlank()) {
                val frontFiles = item.frontFiles
                if (frontFiles != null && !frontFiles.isEmpty()) {
                    val rearFiles = item.rearFiles
                    if (rearFiles != null && !rearFiles.isEmpty()) {
                        validRecords.add(item)
                    }
                }
            }
        }

        return if (validRecords.isNotEmpty()) {
            val recordManager = AppContextHolder.recordManager
            if (recordManager != null) {
                // recordStore must be a LocalRecordStore and its schedulerProvider an
                // AppSchedulers, or these casts throw ClassCastException. RecordStoreTask then
                // runs on the database scheduler.
                val store = recordManager.recordStore as LocalRecordStore
                CallableSingle(0, RecordStoreTask(validRecords, 1))
                    .subscribeOn((store.schedulerProvider as AppSchedulers).databaseScheduler)
            } else {
                null
            }
        } else {
            Single.just("")
        }
    }

    /**
     * 영상 정보를 Realm 저장용 항목 하나짜리 목록으로 변환
     */
    fun toRecordList(record: CamVideoRecord): RealmList<RealmFolderItem> {
        val result = RealmList<RealmFolderItem>()
        val entity = RealmFolderItem()
        // A null title is stored as an empty string; the other fields are copied unchanged, nulls
        // included.
        entity.title = record.title ?: ""
        entity.frontUrl = record.frontUrl
        entity.rearUrl = record.rearUrl
        entity.frontFileName = record.frontFileName
        entity.rearFileName = record.rearFileName
        entity.thumbNailUrl = record.thumbNailUrl
        entity.createdDate = record.createdDate
        entity.category = record.category
        entity.startTime = record.startTime
        result.add(entity)
        return result
    }


    /**
     * These helpers delegate to ZalvoNoRemoteEventListEditFragment, not to the instance methods of
     * the same name above, so changes to those methods do not affect them.
     */
    companion object {
        /** A video's GPS metadata as the folder records the record store keeps (the edit list's toRecordList). */
        fun toRecordList(fragment: ZalvoNoVideoPlayerFragment, gpsMetaData: app.zalvono.events.RealmGpsMetaData): RealmList<RealmFolderItem> =
            ZalvoNoRemoteEventListEditFragment.toRecordList(gpsMetaData)

        /** Stores the records that carry a name and a position; null when there is no record store. */
        fun validateRecords(fragment: ZalvoNoVideoPlayerFragment, records: RealmList<RealmFolderItem>) =
            @Suppress("UNCHECKED_CAST")
            ZalvoNoRemoteEventListEditFragment.filterValidRecords(records)?.let { Ba.F_2.of(it as io.reactivex.rxjava3.core.SingleSource<Any>) }
    }
}
