/*
 * Callback for the remote event list fragment that runs in two steps, chosen by methodId. Step 0
 * sets the transparent flag to false and asks the view model for records of fileType between the
 * two dates. It subscribes a step-1 instance of this class and adds the subscription to
 * compositeDisposable. Step 1 turns those records into RemoteVideoItem entries, stores them as
 * items, then calls loadRecordsByDate with true.
 */
package app.zalvono.callbacks

import app.zalvono.events.FileListIconData
import app.zalvono.events.RemoteVideoItem
import app.records.RealmRemoteRecord
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListFragment
import java.util.ArrayList
import java.util.Date

class RemoteEventListLambda(val fragment: ZalvoNoRemoteEventListFragment, val fileType: Int, val startDate: Date, val endDate: Date, private val methodId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (methodId) {
            0 -> {
                // The pair's contents are never read, but any argument that is not a Pair throws
                // ClassCastException here.
                val pair = p1 as Pair<*, *>
                with(fragment) {
                    viewModel.transparent.update(false)
                    // If getRecordsByDate returns null, nothing is subscribed and step 1 never
                    // runs.
                    zalvoNoViewModel.getRecordsByDate(fileType, startDate, endDate)?.let {
                        it.p(Ca.MainLooperSchedulers.a())
                                .i(Ca.MainLooperSchedulers.a())
                                .m(ResultConsumer(RemoteEventListLambda(this, fileType, startDate, endDate, 1), 19), Ha.RxHelpers.e)
                                .apply { compositeDisposable.a(this) }
                    }
                }

            }
            else -> with(fragment) {
                // Null records are dropped, and a missing front or rear file name becomes an empty
                // string.
                val baseEventList = (p1 as List<RealmRemoteRecord?>).filterNotNull().map {
                    RemoteVideoItem(videoName = "",
                            thumbnailName = it.frontFileName ?: "",
                            videoName2 = "",
                            thumbnailName2 = it.rearFileName ?: "",
                            thumbnailFileUrl = it.thumbnailFileUrl,
                            fileCreateDate = it.fileCreatedDate,
                            recordCategory = it.recordCategory
                    ).apply {
                        // Some fields hold other data: description holds the start date-time,
                        // thumbnailPath the end and durationSeconds the group index.
                        tags = ArrayList()
                        description = it.dateNTimeStart
                        thumbnailPath = it.dateNTimeEnd
                        durationSeconds = it.groupIndex
                        // For example, frontFileName "a" with a null rearFileName gives the flags
                        // true and false.
                        mediaType = FileListIconData(!it.frontFileName.isNullOrEmpty(), !it.rearFileName.isNullOrEmpty(), toRecordType(it.recordType))
                    }
                }
                // The list is copied into a new ArrayList, which replaces items as a whole.
                this.items = ArrayList(baseEventList)
                loadRecordsByDate(fileType, startDate, endDate, true)

            }
        }
    }
}
