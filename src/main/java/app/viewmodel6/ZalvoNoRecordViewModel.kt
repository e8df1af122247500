package app.viewmodel6

import android.app.Application
import android.content.Context
import android.content.Intent
import app.zalvono.events.CamEvent
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.RealmVideoMetaData
import app.records.RealmLocalRecord
import app.records.RealmRemoteRecord
import hmns.global.server.model.buildtincam.ZalvoNoFileSizePayload
import hmns.global.server.model.buildtincam.ZalvoNoRecordListPayload
import app.net.error.ServiceException
import com.bumptech.glide.d_2
import com.google.firebase.messaging.k_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import database.DatabaseManager
import fileutil.deleteFileIfExists
import hmns.global.mobile.pages.zalvono.ZalvoNoMediaViewerActivity
import hmns.global.mobile.repositories.DemoDataSource
import hmns.global.mobile.repositories.UserRepository
import hmns.global.server.model.buildtincam.ZalvoNoRemoteFileInfo
import hmns.global.server.model.buildtincam.ZalvoNoVideoDelete
import hmns.global.server.model.buildtincam.ZalvoNoVideoDeleteInfo
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload.ZalvoNoVideoInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import recordstorage.LocalRecordStore
import recordstorage.RecordQuery
import repository.VehicleRepository
import rxutil.errorSingle
import java.util.Date

/**
 * Every remote call posts an auth-token body to the endpoint plus a DVRS path. It runs on
 * Schedulers.io() and routes failures through handleError.
 */
class ZalvoNoRecordViewModel (application: Application) : BaseViewModel(application) {

    val zalvoNoRepository = DemoDataSource(providers)
    val fileRepository = UserRepository(providers)
    val listRepository = VehicleRepository(providers)

    /**
     * Only read when a download fails, to mark that entry's progress as failed.
     */
    var selectedIndex = 0

    /** The index of the item being downloaded, as the download popups read it (selectedIndex). */
    var playIndex: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

    /**
     * The list reaches subscribers only after storeRecordList finishes, so a storage failure also
     * fails the call.
     */
    fun getRecordList(blcamApiEndPoint : String?, recordType : Int, pid : String, blCAccessToken : String) =
        zalvoNoRepository.run {
            val api = this.api
            // Without an api nothing is sent and the caller gets an error with this code, never an
            // empty list.
            if (api == null) {
                errorSingle("persistence.invalid.data", "Not Support ZalvoNo.")
            } else {
                val body = HashMap<String, Any?>()
                body["authToken"] = blCAccessToken
                body["recordType"] = recordType
                // The key is put with a null value, so it is present in the map, unlike in the
                // group request.
                body["groupIndex"] = null
                api.getRecordList(blcamApiEndPoint + "/DVRS/listRecord", pid, body)
                    .subscribeOn(Schedulers.io())
                    .map(k_2(25))
                    .onErrorResumeNext { handleError(it) }
            }
        }
            .map(::toRecordList)
            .flatMap { storeRecordList(it) }


    /**
     * Same flow as getRecordList but without groupIndex, stored through storeGroupRecordList.
     */
    fun getGroupRecordList(blcamApiEndPoint : String?, recordType : Int, pid : String, blCAccessToken : String) =
        zalvoNoRepository.run {
            val api = this.api
            if (api == null) {
                errorSingle("persistence.invalid.data", "Not Support ZalvoNo.")
            } else {
                val body = HashMap<String, Any?>()
                body["authToken"] = blCAccessToken
                body["recordType"] = recordType
                api.getGroupRecordList(blcamApiEndPoint + "/DVRS/grouplistRecord", pid, body)
                    .subscribeOn(Schedulers.io())
                    .map(k_2(24))
                    .onErrorResumeNext { handleError(it) }
            }
        }
            .map(::toGroupRecordList)
            .flatMap { storeGroupRecordList(it) }

    /**
     * Emits the same fileNameList instance, with fileSize filled in from the response.
     */
    fun getFileSizes(blcamApiEndPoint : String, pid : String, blCAccessToken : String, fileNameList : List<RemoteVideoItem>) =
        zalvoNoRepository.run {
            val api = this.api
            if (api == null) {
                errorSingle("persistence.invalid.data", "Not Support ZalvoNo.")
            } else {
                // The front name is sent only while isLoading is true and the rear only while
                // isPlaying is true; otherwise that slot is null.
                val fileInfoList = fileNameList.map {
                    ZalvoNoRemoteFileInfo(if (it.isLoading.value == true) it.frontFileName else null,
                        if (it.isPlaying.value == true) it.rearFileName else null,
                        it.category
                    )
                }
                val body = HashMap<String, Any?>()
                body["authToken"] = blCAccessToken
                body["fileNameListItem"] = fileInfoList
                api.getFileSize(blcamApiEndPoint + "/DVRS/fileSize", pid, body)
                    .subscribeOn(Schedulers.io())
                    .map(k_2(26))
                    .onErrorResumeNext { handleError(it) }
            }
        }
            .map {
                // Sizes are matched to items by position, so the response must keep the request
                // order. An extra entry throws IndexOutOfBoundsException; missing entries leave
                // the remaining items unchanged.
                (it as ZalvoNoFileSizePayload).fileSizeItem.forEachIndexed { index, value ->
                    fileNameList[index].fileSize = value
                }
                it
            }
            .flatMap { updateFileSizes(it) }
            .map { fileNameList }

    /**
     * Never errors. Any failure, including a missing api, becomes emptyMetadata().
     */
    fun getRecordMetadata(blcamApiEndPoint : String, pid : String, blCAccessToken : String, recordType : Int, fileName : String, fileKey : String) =
        zalvoNoRepository.run {
            val api = this.api
            if (api == null) {
                errorSingle("persistence.invalid.data", "Not Support ZalvoNo.")
            } else {
                val body = HashMap<String, Any?>()
                body["authToken"] = blCAccessToken
                body["recordType"] = recordType
                body["fileName"] = fileName
                api.getRecordMetadata(blcamApiEndPoint + "/DVRS/metadata", pid, body)
                    .subscribeOn(Schedulers.io())
                    .map(k_2(23))
                    .onErrorResumeNext { handleError(it) }
            }
        }
            .map {
                // fileKey comes from the argument, not the response, so the caller can match the
                // result to its request.
                (it as RealmVideoMetaData).fileKey = fileKey
                it
            }
            .onErrorReturn { emptyMetadata() }
            .toObservable()



    /**
     * Downloads front then rear, one at a time, because concatMapSingle waits for each file before
     * starting the next. A failure stops the rest and is still passed downstream.
     */
    fun downloadFiles(downLoadFileItem: RemoteVideoItem, recordType: Int, blcamApiEndPoint: String, listener: PlaybackListener, toTal: Int) : Observable<Pair<RoadType, String>> {
        return Observable.fromCallable {
            downLoadFileItem
        }.flatMapIterable {
            val tmpFileList = mutableListOf<String?>()
            if (it.isLoading.value == true) {
                tmpFileList.add(it.frontFileName)
            }
            if (it.isPlaying.value == true) {
                tmpFileList.add(it.rearFileName)
            }
            tmpFileList as List<String>
        }.concatMapSingle { remoteFileName->
            Single.fromPublisher<Pair<String,String>> { emitter ->
                listener.startDownload(remoteFileName.orEmpty(), blcamApiEndPoint + "/DVRS/fetch", recordType) { status, value ->
                    if (status) {
                        emitter.onNext(Pair(remoteFileName.orEmpty(), value.orEmpty()))
                        emitter.onComplete()
                    } else {
                        emitter.onError(Exception(value.orEmpty()))
                    }
                }
            }.map {
                // Only the text after the last "_" decides the side. "x_Front" gives FRONT;
                // "x_Rear", or a name with no "_", gives REAR.
                val fileName = it.first.split("_")
                if ("Front" == fileName[fileName.size - 1]) {
                    val blcamService = listener.getBltService()
                    if (blcamService != null) {
                        blcamService.PlayProgress[toTal]=0
                    }
                    return@map Pair(RoadType.FRONT, it.second)
                } else {
                    val blcamService = listener.getBltService()
                    if (blcamService != null) {
                        blcamService.PlayProgress[toTal]=0
                        // Rear finishing also resets the front byte counter, so the next item
                        // starts from zero.
                        blcamService.bytesOfFrontDownloaded =0
                    }
                    return@map Pair(RoadType.REAR, it.second)
                }
            }
        }.doOnError {
            it.printStackTrace()
            // Marks the entry for selectedIndex and toTal as failed before the error reaches the
            // subscriber.
            listener.getBltService()?.updateDloadProgress(selectedIndex,toTal,false,false)
        }
    }


    /**
     * The response body is discarded; only success or failure is reported.
     */
    fun logout(blcamApiEndPoint : String, pid : String, blCAccessToken : String) =
        zalvoNoRepository.run {
            val api = this.api
            if (api == null) {
                Completable.error(ServiceException("persistence.invalid.data", "Not Support ZalvoNo."))
            } else {
                val body = HashMap<String, Any?>()
                body["authToken"] = blCAccessToken
                api.logout(blcamApiEndPoint + "/DVRS/logout", pid, body)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext { handleError(it) }
                    .ignoreElement()
            }
        }


    /**
     * Deletes [fileNameList] on the dash cam: each entry sends the front name, rear name and record
     * type of one file pair. The response body is discarded; only success or failure is reported.
     */
    fun removeFiles(blcamApiEndPoint : String?, pid : String, blCAccessToken : String, fileNameList : List<RemoteVideoItem>): Completable =
        zalvoNoRepository.run {
            val api = this.api
            if (api == null) {
                Completable.error(ServiceException("persistence.invalid.data", "Not Support ZalvoNo."))
            } else {
                val body = HashMap<String, Any?>()
                body["authToken"] = blCAccessToken
                body["delFileList"] = fileNameList.map {
                    ZalvoNoRemoteFileInfo(it.frontFileName, it.rearFileName, it.category)
                }
                api.postCamRequestNoContent(blcamApiEndPoint + "/DVRS/deleteRecord", pid, body)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext { handleError(it) }
                    .ignoreElement()
            }
        }

    /**
     * The active vehicle's event videos kept on the server (GET .../ccs2/bltn-video/list, DispatchLambda kind 1 on
     * the phone's push device, which names the active vehicle), as the answer's video list ([VideoListMapper]).
     */
    fun getEventVideoList(): Single<Any> {
        val database = providers.fourth as hmns.global.mobile.repositories.AppDatabase
        val device = io.reactivex.rxjava3.core.Maybe.wrap(database.getPushDeviceDao().findPushDevice() as io.reactivex.rxjava3.core.MaybeSource<Any>).subscribeOn(ab.BackgroundSchedulers.c)
        return device.toSingle().flatMap { DispatchLambda(1, this).invoke(it) as io.reactivex.rxjava3.core.SingleSource<Any> }
            .flatMap { VideoListMapper(it as hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload) as Single<Any> }
    }

    /**
     * An event video of the server saved on the phone: its detail (POST .../ccs2/bltn-video/detail, DashboardViewModel
     * kind 7 on the push device) gives the front and rear download URLs, which [VideoPlaybackResolver] downloads into
     * the user's record folder as one record.
     */
    fun downloadEventVideo(context: Context, info: ZalvoNoVideoInfo): Single<Any> {
        val database = providers.fourth as hmns.global.mobile.repositories.AppDatabase
        val device = io.reactivex.rxjava3.core.Maybe.wrap(database.getPushDeviceDao().findPushDevice() as io.reactivex.rxjava3.core.MaybeSource<Any>).subscribeOn(ab.BackgroundSchedulers.c)
        return device.toSingle()
            .flatMap { app.charge.DashboardViewModel(7, this, info.tid.orEmpty(), info.tvid.orEmpty()).invoke(it) as io.reactivex.rxjava3.core.SingleSource<Any> }
            .flatMap { VideoPlaybackResolver(info.dateTime.orEmpty(), this, context, info).invoke(it as hmns.global.server.model.buildtincam.ZalvoNoVideoPlayPayload) as io.reactivex.rxjava3.core.SingleSource<Any> }
    }

    /** The event video a dash cam push names ([fetchVideoDetail]), under the name the main screen asks for it by. */
    fun requestEventVideo(context: Context?, item: CamEvent): Single<LocalRecordItem> = fetchVideoDetail(context, item)

    /**
     * An item that is not a ZalvoNoVideoInfo yields an empty LocalRecordItem without any
     * network call. Null tid, dateTime or tvid are sent as "".
     */
    fun fetchVideoDetail(context: Context?, item: CamEvent) : Single<LocalRecordItem> {
        return (item.item as? ZalvoNoVideoInfo)?.let {
            val tcuSno = it.tid.orEmpty()
            val recordTime = it.dateTime.orEmpty()
            val eventName = it.tvid.orEmpty()
            // Order is fixed: token, then login, then thumbnail. The thumbnail call needs the
            // endpoint, pid and token that login returns.
            listRepository.zalvoNoAccessToken.flatMap { token->
                listRepository.loginZalvoNo(tcuSno, token, eventName)
            }.flatMap {
                listRepository.downloadEventThumbnail(tcuSno, recordTime, it.blcamApiEndPoint.orEmpty(), it.blcamPid.orEmpty(), token =  it.blcamAccessToken.orEmpty(), it, tvid = eventName).map {thumbnail->
                    val thumbnailPath = saveBytes(context, thumbnail, fileName = Date().getDateKey())
                    val (date, time) = parseDateTime(recordTime)
                    LocalRecordItem(
                        false,
                        0,
                        null, null, null, null,
                        date,
                        time,
                        thumbnailPath,
                        tcuSno,
                        eventName
                    )
                }
            }

        } ?: Single.just(LocalRecordItem())
    }

    /**
     * Items of other types are dropped. The delete request is still sent if none remain.
     */
    fun deleteVideos(selectedCamEventList: ArrayList<CamEvent>): Completable = run {
        val deleteList = selectedCamEventList.mapNotNull {
            (it.item as? ZalvoNoVideoInfo)?.run {
                ZalvoNoVideoDeleteInfo(tid, tvid)
            }
        }
        listRepository.zalvoNoAccessToken.flatMapCompletable {
            listRepository.deleteZalvoNoVideos(ZalvoNoVideoDelete(it, deleteList))
        }
    }

    companion object {

        /**
         * The profile is loaded first because generateFileSource needs it. Emits saveSourceFile's
         * result.
         */
        fun prepareFileSource(viewModel: ZalvoNoRecordViewModel, context: Context, sourceFile: String, fileName: String) : Single<java.io.File> {
            return viewModel.fileRepository.userProfile
                .flatMap {
                    generateFileSource(context, it, false)
                }.map {
                    saveSourceFile(it, sourceFile, fileName)
                }
        }

        /**
         * Only LocalRecordItem entries are handled. Cache files are deleted on the calling thread.
         * Database deletes are started but not awaited, and are skipped if
         * DatabaseManager.instance is null.
         */
        fun clearRecordCache(context: Context, selectedCamEventList: ArrayList<CamEvent>) {
            val selectedEventItems = selectedCamEventList.mapNotNull {
                it.item as? LocalRecordItem
            }

            val localFiles = mutableListOf<String>()
            val localThumbnails = mutableListOf<String>()
            val deleteFileNameList = mutableListOf<String>()
            selectedEventItems.forEach {
                deleteFileIfExists(it.localVideoPath)
                deleteFileIfExists(it.frontCachePath)
                deleteFileIfExists(it.rearCachePath)
                deleteFileIfExists(it.localThumbnailPath)
                val frontVideoPath = it.frontVideoPath
                if (frontVideoPath != null) {
                    localFiles.add(frontVideoPath)
                    deleteFileNameList.add(frontVideoPath)
                }
                val rearVideoPath = it.rearVideoPath
                if (rearVideoPath != null) {
                    localFiles.add(rearVideoPath)
                    deleteFileNameList.add(rearVideoPath)
                }
                val thumbnailPath = it.thumbnailPath
                if (thumbnailPath != null) {
                    localThumbnails.add(thumbnailPath)
                }
            }

            val pathHolder = DatabaseManager.instance
            if (pathHolder != null) {
                val helperRef = pathHolder.helperRef
                Single.fromCallable { LocalRecordStore.deleteByPaths(localFiles) }
                    .subscribeOn(helperRef.executors.persistentScheduler)
                    .subscribe()
            }

            val recordHolder = DatabaseManager.instance
            if (recordHolder != null) {
                // The callable gets its own copy of the list, not the caller's.
                val filesToDelete = selectedEventItems.toMutableList()
                val helperRef = recordHolder.helperRef
                Single.fromCallable { LocalRecordStore.deleteRecords(filesToDelete) }
                    .subscribeOn(helperRef.executors.persistentScheduler)
                    .subscribe()
            }

            // Thumbnails are removed as images, recordings as videos
            if (localThumbnails.size > 0) {
                d_2.i(context, localThumbnails, false)
            }

            // Video paths go both to the path-based database delete and to this removal.
            if (deleteFileNameList.size > 0) {
                d_2.i(context, deleteFileNameList, true)
            }


        }

        /**
         * Both clears run as separate background tasks with no ordering between them.
         */
        fun clearRecordState() {
            val listHolder = DatabaseManager.instance
            if (listHolder != null) {
                val dataHolder = listHolder.dataHolder
                Single.fromCallable { LocalRecordStore.clearRecordList() }
                    .subscribeOn(dataHolder.executors.persistentScheduler)
                    .subscribe()
            }
            val metadataHolder = DatabaseManager.instance
            if (metadataHolder != null) {
                val dataHolder = metadataHolder.dataHolder
                Single.fromCallable { LocalRecordStore.clearRecordMetadata() }
                    .subscribeOn(dataHolder.executors.persistentScheduler)
                    .subscribe()
            }
        }

        /**
         * Returns null when no DatabaseManager exists. Results are delivered on the database
         * scheduler, not the main thread.
         */
        fun getRecordsByDate(recordType : Int, startDate: Date?, endDate: Date?) =
            DatabaseManager.instance?.let {
                val executors = it.dataHolder.executors
                Single.fromCallable(RecordQuery(recordType, startDate, endDate))
                    .subscribeOn(executors.databaseScheduler)
                    .observeOn(executors.databaseScheduler)
            }

        fun getRecordsByDateAndCreated(recordType : Int, startDate: Date?, endDate: Date?, isCreated: Boolean?) =
            DatabaseManager.instance?.let {
                // isCreated is passed through unchanged as the fileCreatedDate sort flag,
                // including null.
                val sortOrder = Pair("fileCreatedDate", isCreated)
                val executors = it.dataHolder.executors
                Single.fromCallable(RecordQuery(recordType, startDate, endDate, sortOrder))
                    .subscribeOn(executors.databaseScheduler)
                    .observeOn(executors.databaseScheduler)
            }


        /** A saved record row as the record screens show it (the reverse of AppHelper.toRecordEntry). */
        private fun toRecordItem(record: app.records.RealmRecordSettings): LocalRecordItem =
            LocalRecordItem(record.id).apply {
                category = record.category
                type = record.type
                flags = record.flags
                frontFileName = record.frontFileName
                frontFileUrl = record.frontFileUrl
                rearFileName = record.rearFileName
                rearFileUrl = record.rearFileUrl
                thumbnailFileName = record.thumbnailFileName
                thumbnailFileUrl = record.thumbnailFileUrl
                groupIndex = record.groupIndex
                fileCreatedDate = record.fileCreatedDate
                dateStart = record.dateStart.toString()
                dateEnd = record.dateEnd
                note = record.note
                remark = record.remark
            }

        /**
         * Looks up by front file name; null when no DatabaseManager exists.
         */
        fun getRecordByName(frontFile : String) =
            DatabaseManager.instance?.let {
                val executors = it.helperRef.executors
                Maybe.fromCallable<app.records.RealmRecordSettings> { LocalRecordStore.findByFileName(frontFile) }
                    .subscribeOn(executors.databaseScheduler)
                    .observeOn(executors.databaseScheduler)
                    .map { record -> toRecordItem(record) }
                    .toObservable()
            }

        fun createViewerIntent(context: Context?,recordItems : ArrayList<LocalRecordItem>): Intent {
            val intent = Intent(context, ZalvoNoMediaViewerActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a viewer already in the task, delivering this
            // intent to it and closing activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putParcelableArrayListExtra("RECORD_ITEM_LIST", recordItems)
            // recordItems must not be empty. The selected index is the first item's own index
            // (its id), not position 0.
            intent.putExtra("SELECTED_ITEM_INDEX", recordItems[0].id.toInt())
            return intent
        }

    }

    /** The viewer intent of the companion, for callers that hold the view model. */
    fun createViewerIntent(context: Context?, recordItems: ArrayList<LocalRecordItem>): Intent =
        Companion.createViewerIntent(context, recordItems)

    /** The record store calls of the companion, for callers that hold the view model. */
    fun clearRecordState() = Companion.clearRecordState()

    fun clearRecordCache(context: Context, selectedCamEventList: ArrayList<CamEvent>) =
        Companion.clearRecordCache(context, selectedCamEventList)

    fun getRecordsByDate(recordType: Int, startDate: Date?, endDate: Date?) =
        Companion.getRecordsByDate(recordType, startDate, endDate)?.let { Ba.F_2.of(it) }

    fun getRecordsByDateAndCreated(recordType: Int, startDate: Date?, endDate: Date?, isCreated: Boolean?) =
        Companion.getRecordsByDateAndCreated(recordType, startDate, endDate, isCreated)?.let { Ba.F_2.of(it) }

    /** The group list request under the name the edit list calls it by. */
    fun getGroupVideoList(blcamApiEndPoint: String, recordType: Int, pid: String, blCAccessToken: String) =
        getGroupRecordList(blcamApiEndPoint, recordType, pid, blCAccessToken)

    /**
     * Keeps downloaded dash cam videos as saved records: the temporary files of each downloaded
     * item (RemoteVideoItem) get the item's own file names in the same folder, and records
     * already on the phone (a LocalRecordItem, or a CamEvent holding one) are taken as they are.
     * The records are then written to the record store. Runs on io; the caller does not wait.
     */
    fun saveVideos(context: Context, items: List<*>) {
        Single.fromCallable {
            val records = ArrayList(items.mapNotNull { toSavedRecord(it) })
            val store = app.startup.AppBootstrap.instance?.recordRepository as? LocalRecordStore
            if (store != null && records.isNotEmpty()) {
                store.saveRecords(records).blockingGet()
            }
            records.size
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { app.AppUtils.logError("saving dash cam videos failed", it) })
    }

    private fun toSavedRecord(item: Any?): LocalRecordItem? = when (item) {
        is LocalRecordItem -> item
        is CamEvent -> item.item as? LocalRecordItem
        is RemoteVideoItem -> {
            val front = item.frontFilePath?.let { keepDownloaded(it, item.frontFileName) }
            val rear = item.rearFilePath?.let { keepDownloaded(it, item.rearFileName) }
            if (front == null && rear == null) {
                null
            } else {
                LocalRecordItem().apply {
                    kind = 1
                    frontFileName = front?.name
                    frontFilePath = front?.path
                    frontFileSize = front?.length() ?: 0L
                    rearFileName = rear?.name
                    rearFilePath = rear?.path
                    rearFileSize = rear?.length() ?: 0L
                    fileCreatedDate = item.createdDate
                    category = item.category
                    recordCategory = item.category
                    thumbnailFileUrl = item.thumbNailUrl
                    dateNTimeStart = item.dateNTimeStart
                    dateNTimeEnd = item.dateNTimeEnd
                    groupIndex = item.groupIndex ?: 0
                }
            }
        }
        else -> null
    }

    /** A downloaded temporary file renamed to [name] in its folder; null when it is not there. */
    private fun keepDownloaded(path: String, name: String?): java.io.File? {
        val file = java.io.File(path)
        if (!file.exists()) return null
        val target = java.io.File(file.parentFile, if (name.isNullOrBlank()) file.nameWithoutExtension + ".mp4" else name)
        return if (target.path == file.path || file.renameTo(target)) target else file
    }

    /** The saved records stored under the file name [fileName] (none for a blank name). */
    fun record(fileName: String): Single<List<LocalRecordItem>> = Single.fromCallable {
        if (fileName.isBlank()) {
            emptyList()
        } else {
            listOfNotNull(LocalRecordStore.findByFileName(fileName)?.let { toRecordItem(it) })
        }
    }

    /**
     * Fetches each remote event of [items] again (its detail and thumbnail, fetchVideoDetail) and
     * keeps the results as saved records; completes when all are stored in turn.
     */
    fun downloadVideos(items: List<CamEvent>): Completable =
        Observable.fromIterable(items)
            .concatMapSingle { fetchVideoDetail(getApplication(), it) }
            .toList()
            .flatMapCompletable { records ->
                Completable.fromAction {
                    val store = app.startup.AppBootstrap.instance?.recordRepository as? LocalRecordStore
                    if (store != null && records.isNotEmpty()) {
                        store.saveRecords(ArrayList(records)).blockingGet()
                    }
                }.subscribeOn(Schedulers.io())
            }

    /**
     * Downloads the picked front and rear files of [item] from the dash cam (downloadFiles, from
     * the camera's current address), reporting to [listener]; emits the path of each file saved.
     */
    fun createViewerIntent(item: RemoteVideoItem, listener: PlaybackListener): Observable<String> =
        downloadFiles(item, item.category, app.event.ConnectionManager.getInstance().getBaseUrl(true).orEmpty(), listener, playIndex)
            .map { it.second }

    /**
     * Downloads the picked files of the list's item at [index] from the camera at [baseUrl]
     * (downloadFiles with the item's category); [count] keys the item's progress entry.
     */
    fun requestDownload(item: RemoteVideoItem, index: Int, baseUrl: String?, listener: PlaybackListener, count: Int): Observable<Pair<RoadType, String>> {
        selectedIndex = index
        return downloadFiles(item, item.category, baseUrl.orEmpty(), listener, count)
    }

    /** The dash cam source (its DVRS API and error step) under the name the player screen reads it by. */
    val repository: DemoDataSource get() = zalvoNoRepository

    /** The records of a record list answer. */
    private fun toRecordList(payload: Any): List<RealmLocalRecord> =
        (payload as ZalvoNoRecordListPayload<*>).recordList.orEmpty().filterIsInstance<RealmLocalRecord>()

    /** The record groups of a group list answer. */
    private fun toGroupRecordList(payload: Any): List<RealmRemoteRecord> =
        (payload as ZalvoNoRecordListPayload<*>).recordList.orEmpty().filterIsInstance<RealmRemoteRecord>()

    /** Keeps the listed records where the date queries (getRecordsByDate) read them; true once written. */
    private fun storeRecordList(records: List<RealmLocalRecord>): Single<Boolean> =
        Single.fromCallable { LocalRecordStore.insertRows(records) }.subscribeOn(Schedulers.io())

    /** Keeps the listed record groups beside the records; true once written. */
    private fun storeGroupRecordList(records: List<RealmRemoteRecord>): Single<Boolean> =
        Single.fromCallable { LocalRecordStore.insertRows(records) }.subscribeOn(Schedulers.io())

    /** The total size in bytes of the files a size answer lists. */
    private fun updateFileSizes(payload: Any): Single<Long> =
        Single.just((payload as ZalvoNoFileSizePayload).fileSizeItem.sum())

    /** The meta data of a file the camera could not describe: no events and no track. */
    private fun emptyMetadata(): RealmVideoMetaData = RealmVideoMetaData()

    /** The sizes of the picked remote [files] (getFileSizes), under the name the player screen asks them by. */
    @Suppress("UNCHECKED_CAST")
    fun requestRemoteVideoListSize(blcamApiEndPoint: String?, pid: String, blCAccessToken: String?, files: List<*>) =
        getFileSizes(blcamApiEndPoint.orEmpty(), pid, blCAccessToken.orEmpty(), files as List<RemoteVideoItem>)

    /**
     * Deletes the camera's file [fileName] of the record [recordKey] (DVRS deleteRecord), then its
     * downloaded copy at [filePath]; emits the file name once both are gone.
     */
    fun deleteRemoteFile(blcamApiEndPoint: String?, pid: String?, blCAccessToken: String?, recordKey: Any?, fileName: String, filePath: String): Observable<String> {
        val api = zalvoNoRepository.api
            ?: return Observable.error(ServiceException("persistence.invalid.data", "Not Support ZalvoNo."))
        val body = HashMap<String, Any?>()
        body["authToken"] = blCAccessToken
        body["recordKey"] = recordKey
        body["fileName"] = fileName
        return api.deleteRecord(blcamApiEndPoint + "/DVRS/deleteRecord", pid, body)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { zalvoNoRepository.handleError(it) }
            .map {
                deleteFileIfExists(filePath)
                fileName
            }
            .toObservable()
    }
}
