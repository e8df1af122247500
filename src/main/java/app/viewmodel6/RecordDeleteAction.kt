/*
 * Hands recording files, and groups when any are given, to the local record store's primary list
 * as RecordTask work, then completes the emitter. Files become RemoteRecordItem entries for a kind
 * 6 task, and groups go as they are to a kind 7 task. Each task is built with Pa.b_2 and given to
 * p together with the scheduler of the primary list's executor.
 */
package app.viewmodel6

import zalvono.RecordFileItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem
import recorddb.LocalRecordList
import recorddb.RecordDataSource
import recorddb.RecordTask
import recordstorage.LocalRecordStore
import callback.ActivityCallback as SchedulerProvider
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

class RecordDeleteAction(
    private val deleteGroupList: List<*>,
    private val deleteFileList: List<RecordFileItem>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val groups = deleteGroupList
        val files = deleteFileList
        // With groups, the file task is built first and the group task after it. Without groups,
        // only the file task is built.
        if (groups.isNotEmpty()) {
            // When LocalRecordStore.container is null nothing is built, but the emitter still
            // completes.
            LocalRecordStore.container?.let { container ->
                files.map {
                    RemoteRecordItem().apply {
                        frontFileName = it.frontFileName
                        rearFileName = it.rearFileName
                        recordCategory = it.category
                        // A null duration is stored as 0.
                        durationSeconds = it.durationSeconds ?: 0
                    }
                }.let {
                    val dataSource: RecordDataSource = container.primary as LocalRecordList
                    Pa.b_2(0, RecordTask(it, 6)).p((dataSource.executor as SchedulerProvider).scheduler)
                }
            }
            LocalRecordStore.container?.let {
                val dataSource: RecordDataSource = it.primary as LocalRecordList
                Pa.b_2(0, RecordTask(groups, 7)).p((dataSource.executor as SchedulerProvider).scheduler)
            }
        } else {
            LocalRecordStore.container?.let { container ->
                files.map {
                    RemoteRecordItem().apply {
                        frontFileName = it.frontFileName
                        rearFileName = it.rearFileName
                        recordCategory = it.category
                        durationSeconds = it.durationSeconds ?: 0
                    }
                }.let {
                    val dataSource: RecordDataSource = container.primary as LocalRecordList
                    Pa.b_2(0, RecordTask(it, 6)).p((dataSource.executor as SchedulerProvider).scheduler)
                }
            }
        }
        // Reached on every path, including a null container and empty lists.
        emitter.onComplete()
    }
}
