/*
 * Bundles the record list steps of the remote event edit screen, chosen by getRecordsByDateTime.
 * Local records are either merged by groupIndex into the remoteItems stored by
 * FragmentActionLambda, or mapped straight into list items. The selected item's front and rear
 * files go to deleteRemoteFile as two requests zipped into one stream. A pair of video metadata is
 * saved when at least one side is complete. Other branches remember downloaded temp paths, report
 * a failed save and reload the list, or apply timeline values. invoke returns an Observable only
 * for code 1, and Unit for every other code.
 */
package app.zalvono.callbacks

import app.startup.AppBootstrap
import app.zalvono.events.FileListIconData
import app.zalvono.events.RealmVideoMetaData
import app.zalvono.events.RemoteVideoItem
import app.evreza.MultiFunctionAdapter
import app.database.RealmRecordDao
import app.database.tasks.DatabaseTask
import app.AppUtils
import app.records.RealmLocalRecord
import app.schedulers.SchedulerProvider
import app.event.AppHelper
import hmns.global.R
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * fragment is always the edit screen, and branch 5 additionally requires it to be a
 * UxZalvoNoRemoteEventListEditFragment.
 */
class RecordListLambda(
    val fragment: ZalvoNoRemoteEventListEditFragment,
    val getRecordsByDateTime: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (getRecordsByDateTime) {

            // Local records: merged into the remote items or shown directly
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val records = p1 as List<RealmLocalRecord>

                // Only an explicit true counts as remote mode; false or null takes the direct
                // path.
                if (fragment.editViewModel.isRemoteMode.value == true) {
                    val localRecords = records.toList()
                    // Every remote item is compared with every local record. A remote item that
                    // matches several records keeps the file fields of the last match and gains
                    // one tag per match. For example, remote groupIndex 4 with two local records
                    // of groupIndex 4 ends with the later record's paths and two tags.
                    for (savedItem in fragment.remoteItems) {
                        for (result in localRecords) {
                            if (savedItem.groupIndex != result.groupIndex) {
                                continue
                            }
                            savedItem.frontFilePath = result.frontFilePath
                            savedItem.rearFilePath = result.rearFilePath
                            savedItem.frontFileName = result.frontFileName
                            savedItem.rearFileName = result.rearFileName

                            // tags is nullable, so an item whose tags is null drops this entry.
                            // Items built by FragmentActionLambda start with an empty list, so for
                            // them the entry is kept.
                            savedItem.tags?.add(
                                RemoteVideoItem(
                                    result.frontFilePath, result.frontFileName, result.rearFilePath, result.rearFileName,
                                    result.thumbnailFileUrl, result.fileCreatedDate, result.recordCategory
                                ).apply {
                                    dateNTimeStart = result.dateNTimeStart
                                    dateNTimeEnd = result.dateNTimeEnd
                                    groupIndex = result.groupIndex
                                }
                            )
                        }
                    }
                    // A copy is passed before clearing, so clearing remoteItems afterwards does
                    // not empty the list handed to recordList.
                    fragment.editViewModel.recordList.j(fragment.remoteItems.toList())
                    fragment.remoteItems.clear()
                } else {
                    val recordList = fragment.editViewModel.recordList
                    // Unlike remote items, these items keep the local file paths and get neither
                    // tags nor a groupIndex.
                    val videoList = records.map { item ->
                        RemoteVideoItem(
                            item.frontFilePath, item.frontFileName, item.rearFilePath, item.rearFileName,
                            item.thumbnailFileUrl, item.fileCreatedDate, item.recordCategory
                        ).apply {
                            fileType = FileListIconData(
                                !item.frontFileName.isNullOrEmpty(),
                                !item.rearFileName.isNullOrEmpty(),
                                ZalvoNoRemoteEventListEditFragment.toRecordMode(fragment, item.recordType)
                            )
                            dateNTimeStart = item.dateNTimeStart
                            dateNTimeEnd = item.dateNTimeEnd
                        }
                    }
                    recordList.j(videoList)
                }
            }

            // Requests the front and the rear file of the selected item together
            1 -> {
                val indexed = p1 as IndexedValue<*>
                val item = indexed.value as RemoteVideoItem

                // An unselected side is sent with an empty name and path. For example, if only
                // front is selected, the rear name and path are "" while the front keeps its
                // values, with null turned into "".
                val frontFileName = if (item.isFrontSelected.value == true) item.frontFileName ?: "" else ""
                val rearFileName = if (item.isRearSelected.value == true) item.rearFileName ?: "" else ""
                val frontFilePath = if (item.isFrontSelected.value == true) item.frontFilePath ?: "" else ""
                val rearFilePath = if (item.isRearSelected.value == true) item.rearFilePath ?: "" else ""

                val viewModel = fragment.zalvoNoViewModel
                val serverConfig = fragment.serverConfig

                val io = Schedulers.io()
                // Each request takes its own nextSequence value, the front one first, and both are
                // subscribed on the IO pool.
                val front = viewModel.deleteRemoteFile(
                    serverConfig.getBaseUrl(true),
                    AppHelper.getInstance().nextSequence(),
                    serverConfig.authToken,
                    item.recordKey,
                    frontFileName,
                    frontFilePath
                ).subscribeOn(io)

                val rear = fragment.zalvoNoViewModel.deleteRemoteFile(
                    serverConfig.getBaseUrl(true),
                    AppHelper.getInstance().nextSequence(),
                    serverConfig.authToken,
                    item.recordKey,
                    rearFileName,
                    rearFilePath
                ).subscribeOn(io)

                // zip emits only after both sides have emitted, pairing them through adapter 9. An
                // error on either side ends the zipped stream.
                return Observable.zip(front, rear, MultiFunctionAdapter(9))
            }

            // Saves the front and rear video data once at least one side is complete
            2 -> {
                val pair = p1 as Pair<*, *>
                val front = pair.first as RealmVideoMetaData
                val frontFileName = front.metaData.fileName

                // The front side alone is enough when it has a non-blank file name and non-empty
                // GPS and sensor data. Otherwise the rear must have all three, or the branch
                // returns without saving. For example, a front missing GPS with a complete rear
                // proceeds, while two incomplete sides return Unit.
                if (frontFileName.isNullOrBlank() || front.metaData.gpsData.isNullOrEmpty() ||
                    front.metaData.sensorData.isNullOrEmpty()
                ) {
                    val rearData = pair.second as RealmVideoMetaData
                    if (rearData.metaData.fileName.isNullOrBlank()) {
                        return Unit
                    }
                    if (rearData.metaData.gpsData.isNullOrEmpty()) {
                        return Unit
                    }
                    if (rearData.metaData.sensorData.isNullOrEmpty()) {
                        return Unit
                    }
                }

                // Both sides are converted and saved, even when only one of them is complete.
                val frontReq = ZalvoNoRemoteEventListEditFragment.toRealmObject(fragment, front.metaData)
                val rear = pair.second as RealmVideoMetaData
                val rearReq = ZalvoNoRemoteEventListEditFragment.toRealmObject(fragment, rear.metaData)

                AppUtils.logDebug("front fileName: " + front.metaData.fileName + ", rear.fileName: " + rear.metaData.fileName)

                val frontSingle = ZalvoNoRemoteEventListEditFragment.buildSingle(fragment, frontReq)
                val frontObservable = frontSingle?.subscribeOn(Schedulers.io())?.toObservable()
                val rearSingle = ZalvoNoRemoteEventListEditFragment.buildSingle(fragment, rearReq)

                // Each side's save is subscribed on the IO pool, and the zipped result is observed
                // on the main thread.
                val disposable = Observable.zip(
                    // Without a record repository nothing is stored; that side counts as done.
                    frontObservable ?: Observable.just(""),
                    rearSingle?.subscribeOn(Schedulers.io())?.toObservable() ?: Observable.just(""),
                    MultiFunctionAdapter(10)
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ErrorReporter(8), ErrorReporter(9))
                // The save is added to the composite so it can be disposed with the screen.
                fragment.compositeDisposable.add(disposable)
            }

            // Remembers a downloaded temporary file
            3 -> {
                val tempFilePath = p1 as String
                // Paths are appended without any duplicate check.
                fragment.tempFilePaths.add(tempFilePath)
            }

            // Saving to the database failed
            4 -> {
                // The order is: log the error, show the message, hide progress, queue the database
                // task, then reload. reloadList runs right away and does not wait for that task.
                AppUtils.logInfoException("saveFileToDatabase failed.", p1 as Throwable)

                android.support.v4.media.session.h_2.O(fragment, R.string.zalvono_vfm_01)
                fragment.hideProgress()

                // Without a repository the database task is skipped, but the list is still
                // reloaded.
                val repository = AppBootstrap.repository
                if (repository != null) {
                    val recordDao = repository.recordDao as RealmRecordDao
                    // The task's result is not observed.
                    Single.fromCallable(DatabaseTask(8))
                        .subscribeOn((recordDao.schedulerProvider as SchedulerProvider).databaseScheduler)
                        .subscribe()
                }
                fragment.reloadList()
            }

            // Applies the loaded timeline values
            5 -> {
                // The Triple holds the start label, the items and the end label in that order; the
                // first and third must be Strings. The items are copied into a new mutable list.
                val tmp = p1 as Triple<*, *, *>
                val frag = fragment as UxZalvoNoRemoteEventListEditFragment
                frag.editViewModel.timelineStart.j(tmp.first as String)
                @Suppress("UNCHECKED_CAST")
                frag.editViewModel.timelineItems = (tmp.second as Collection<Any?>).toMutableList()
                frag.editViewModel.timelineEnd.j(tmp.third as String)
            }

            // Remembers a downloaded temporary file
            else -> {
                // This matches code 3, so code 6 and any other code not handled above also records
                // a temp path.
                val tempFilePath = p1 as String
                fragment.tempFilePaths.add(tempFilePath)
            }
        }
        // Every code except 1 ends here with Unit, including branch 2 once its save is subscribed.
        return Unit
    }
}
