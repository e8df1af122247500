/*
 * Shows a list of records fetched from a connected device and opens the viewer, editor and
 * settings screens from that list. All loading goes through zalvoNoViewModel, which onViewCreated
 * must assign first. loadRecords and loadRecordsWithCache clear the record state and request lists
 * tagged with a fresh sequence number and the tethering address. On success they call
 * loadRecordsByDate, which hands what it emits to openRecordViewer. The viewer and the editor are
 * both started through mediaViewerLauncher, so an OK result from either one triggers reload(), and
 * each subscription made here is added to compositeDisposable.
 */
package hmns.global.mobile.pages.zalvono

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.K_2
import background.BackgroundSchedulers
import com.bumptech.glide.N
import com.bumptech.glide.e0
import com.bumptech.glide.p
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem
import app.event.AppHelper
import app.event.ConnectionManager
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListFragment
import navigation.startActivityWithParams
import io.reactivex.rxjava3.core.Single
import remotevideo.RecordCategory
import app.zalvono.events.RecordMode
import app.zalvono.events.RemoteVideoItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import app.viewmodel6.ZalvoNoRecordViewModel
import java.util.Date

class ZalvoNoRemoteEventListFragment : UxZalvoNoRemoteEventListFragment() {

    /**
     * Assigned in onViewCreated. Because the property is lateinit, any load call made before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel

    // 단말과 통신이 되는 Data Manger
    val dataManager: ConnectionManager = ConnectionManager.getInstance()

    /**
     * Starts empty and is read by isEventModeAllowed, so while it stays empty every mediaType gets
     * false.
     */
    var items: ArrayList<RemoteVideoItem> = ArrayList()

    /**
     * Whether records of [mediaType] are merged into the pending event items (an event list asked
     * for and waiting for its records) rather than shown as fresh items.
     */
    fun isEventModeAllowed(mediaType: Int): Boolean = items.any { it.category == mediaType }

    // 녹화영상 보기 및 편집 화면 호출을 위한 launcher
    val mediaViewerLauncher = registerForActivityResult(K_2(3)) {
        // Only RESULT_OK triggers a reload; a cancelled or any other result leaves the current
        // list as it is. openEditor uses this same launcher, so an OK result from the editor also
        // reloads.
        if (it.resultCode == Activity.RESULT_OK) {
            reload()
        }
    }

    override fun loadRecordsWithCache(
        category: String?,
        size: Int,
        startDate: Date?,
        endDate: Date?
    ) {
        // 차량의 녹화 비디오 정보를 가져온다.
        // 차량의 녹화 비디오 목록을 Album으로 그룹화해서 가져온다.
        val loadingDialog = e0()
        // Both requests below share this single sequence value and address. A null tethering
        // address is sent as an empty string.
        val sequence = AppHelper.getInstance().nextSequence()
        val address = dataManager.getTetheringAddress() ?: ""
        // Called before either request is created, so the clearing happens ahead of anything those
        // requests store.
        zalvoNoViewModel.clearRecordState()

        // zip waits for both requests and keeps only the record list, dropping the group list
        // result. If either request fails, the error handler runs and loadRecordsByDate is
        // skipped.
        compositeDisposable.add(
            Single.zip(
                zalvoNoViewModel.getGroupRecordList(category, size, sequence, address),
                zalvoNoViewModel.getRecordList(category, size, sequence, address), { _, recordList ->
                    recordList
                }
            )
                .subscribeOn(Schedulers.mainThread())
                .observeOn(Schedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, error or disposal, so the value from e0() is
                    // dismissed in every outcome; a null value is skipped by the safe call.
                    loadingDialog?.dismiss()
                }
                .subscribe({
                    loadRecordsByDate(size, startDate, endDate)
                }, { throwable ->
                    showMessageDialogWithHandling(throwable)
                })
        )
    }

    override fun loadRecords(
        category: String?,
        size: Int,
        startDate: Date?,
        endDate: Date?
    ) {
        val loadingDialog = e0()
        zalvoNoViewModel.clearRecordState()

        // 차량의 녹화 비디오 정보를 가져온다.
        val sequence = AppHelper.getInstance().nextSequence()
        val address = dataManager.getTetheringAddress()
        // Unlike loadRecordsWithCache, only getRecordList is requested here. Its Boolean result is
        // ignored, and any success leads to loadRecordsByDate.
        compositeDisposable.add(
            zalvoNoViewModel.getRecordList(category, size, sequence, address ?: "")
                .subscribeOn(Schedulers.mainThread())
                .observeOn(Schedulers.mainThread())
                .doFinally {
                    loadingDialog?.dismiss()
                }
                .subscribe({ stored: Boolean ->
                    loadRecordsByDate(size, startDate, endDate)
                }, { e ->
                    showMessageDialogWithHandling(e)
                })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any load method, since all of them use this lateinit property.
        zalvoNoViewModel = p(ZalvoNoRecordViewModel::class.java)

        compositeDisposable.add(
            dataManager.stateSubject.subscribe { }
        )

        compositeDisposable.add(
            dataManager.errorSubject
                .subscribeOn(Schedulers.mainThread())
                .observeOn(Schedulers.mainThread())
                .subscribe { }
        )
    }

    /** Back from a screen opened from the list: the records are checked again, as after the viewer. */
    fun reloadEvents() {
        reload()
    }

    override fun loadRemoteList() {
        // 통신이 끝날 때까지 loadingDialog를 표시
        val loadingDialog = N(2131886510)

        // Unlike the other loads, this request subscribes on BackgroundSchedulers.io and switches
        // to the main thread only for the result and the dismissal.
        compositeDisposable.add(zalvoNoViewModel.logout(
                dataManager.getBaseUrl(true),
                AppHelper.getInstance().nextSequence(),
                dataManager.getTetheringAddress() ?: ""
            )
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(Schedulers.mainThread())
            .doFinally { loadingDialog?.dismiss() }
            .subscribe({
            },
            {
            }))
    }

    /**
     * 그리드 비디오 아이템 선택 이벤트
     * 비디오 미디어 뷰어 액티비티 호출
     *
     * 선택한 item의 index를 [ZalvoNoMediaViewerActivity]로 전달 - SELECTED_ITEM_INDEX
     * 비디오 item list를 [ZalvoNoMediaViewerActivity]로 전달 - RECORD_ITEM_LIST
     *
     * @param item [RemoteVideoItem]
     */
    override fun openRecordViewer(item: RemoteVideoItem) {
        // A copy of the tapped item. Only its front and rear file names are read below, to find
        // its position in recordItemList.
        val selectedItem = RemoteRecordItem().apply {
            this.frontUrl = item.frontUrl
            this.frontFileName = item.frontFileName
            this.thumbNailUrl = item.thumbNailUrl
            this.rearUrl = item.rearUrl
            this.rearFileName = item.rearFileName
            this.startTime = item.startTime
            this.recordMode = item.recordMode
            this.description = item.description
            this.thumbnailPath = item.thumbnailPath
            this.tags = item.tags?.let { tmpItems ->
                ArrayList<RemoteRecordItem>().apply {
                    tmpItems.forEach { tmpItem ->
                        this.add(
                            RemoteRecordItem().apply {
                                this.frontUrl = tmpItem.frontUrl
                                this.frontFileName = tmpItem.frontFileName
                                this.thumbNailUrl = tmpItem.thumbNailUrl
                                this.rearUrl = tmpItem.rearUrl
                                this.rearFileName = tmpItem.rearFileName
                                this.startTime = tmpItem.startTime
                                this.recordMode = tmpItem.recordMode
                                this.description = tmpItem.description
                                this.thumbnailPath = tmpItem.thumbnailPath
                            }
                        )
                    }
                }
            } ?: ArrayList()
        }

        // Built from the value of uxViewModel.recordItems at the moment of the tap. If that value
        // is null, the list is empty and index 0 is still sent.
        val recordItemList: ArrayList<RemoteRecordItem> = ArrayList<RemoteRecordItem>().apply {
            val list = uxViewModel.recordItems.value
            list?.forEach { remoteVideoItem ->
                this.add(
                    RemoteRecordItem().apply {
                        this.frontUrl = remoteVideoItem.frontUrl
                        this.frontFileName = remoteVideoItem.frontFileName
                        this.thumbNailUrl = remoteVideoItem.thumbNailUrl
                        this.rearUrl = remoteVideoItem.rearUrl
                        this.rearFileName = remoteVideoItem.rearFileName
                        this.startTime = remoteVideoItem.startTime
                        this.recordMode = remoteVideoItem.recordMode
                        this.description = remoteVideoItem.description
                        this.thumbnailPath = remoteVideoItem.thumbnailPath
                        // Tags are copied one level deep into new RemoteRecordItem objects. Null
                        // tags become an empty list, so no item in this list carries null tags.
                        this.tags = remoteVideoItem.tags?.let { tmpItems ->
                            ArrayList<RemoteRecordItem>().apply {
                                tmpItems.forEach { tmpItem ->
                                    this.add(
                                        RemoteRecordItem().apply {
                                            this.frontUrl = tmpItem.frontUrl
                                            this.frontFileName = tmpItem.frontFileName
                                            this.thumbNailUrl = tmpItem.thumbNailUrl
                                            this.rearUrl = tmpItem.rearUrl
                                            this.rearFileName = tmpItem.rearFileName
                                            this.startTime = tmpItem.startTime
                                            this.recordMode = tmpItem.recordMode
                                            this.description = tmpItem.description
                                            this.thumbnailPath = tmpItem.thumbnailPath
                                        }
                                    )
                                }
                            }
                        } ?: ArrayList()
                    }
                )
            }
        }

        val intent = Intent(requireContext(), ZalvoNoMediaViewerActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, if a viewer is already in the task, the activities
            // above it are removed and that instance receives the intent instead of a new one
            // being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putParcelableArrayListExtra("RECORD_ITEM_LIST", recordItemList)
        }
        // 일치하는 항목이 여러 개면 마지막 항목, 없으면 0
        var selectedIndex = 0
        recordItemList.forEachIndexed { index, recordItem ->
            if (recordItem.frontFileName == selectedItem.frontFileName && recordItem.rearFileName == selectedItem.rearFileName) {
                // Example: with file name pairs (a,b), (a,c), (a,b) and a tapped item (a,b), the
                // index ends as 2. Both names must match, so (a,c) never counts.
                selectedIndex = index
            }
        }
        intent.putExtra("SELECTED_ITEM_INDEX", selectedIndex)
        mediaViewerLauncher.launch(intent)
    }

    /**
     * 설정 액티비티 호출
     */
    override fun openSettings() {
        requireActivity().startActivityWithParams(ZalvoNoSettingActivity::class.java)
    }

    override fun openEditor(category: RecordCategory?, isGroupEditMode: Boolean) {
        // The start and end dates are the current values in uxViewModel and may be null. The
        // editor's result comes back through mediaViewerLauncher.
        val intent = Intent(requireContext(), ZalvoNoRemoteEventListEditActivity::class.java).apply {
            putExtra("CATEGORY", category)
            putExtra("START_DATE", uxViewModel.startDate.value)
            putExtra("END_DATE", uxViewModel.endDate.value)
            putExtra("GROUP_VIDEO_EDIT_MODE", isGroupEditMode)
        }
        mediaViewerLauncher.launch(intent)
    }

    /**
     * The records of a picked range: the viewer opens on the first of them (it pages through the
     * rest of the range itself); an empty range opens nothing.
     */
    fun openRecordViewer(items: List<RemoteVideoItem>) {
        items.firstOrNull()?.let { openRecordViewer(it) }
    }

    fun loadRecordsByDate(category: Int, startDate: Date?, endDate: Date?, useRecordCached: Boolean? = true) {
        // If the view model returns null, no subscription is made and nothing is added to
        // compositeDisposable. Otherwise each emitted value is handed to openRecordViewer on the
        // main thread. useRecordCached defaults to true.
        zalvoNoViewModel.getRecordsByDateAndCreated(category, startDate, endDate, useRecordCached)?.subscribeOn(Schedulers.mainThread())
            ?.observeOn(Schedulers.mainThread())
            ?.subscribe {
                openRecordViewer(it)
            }?.let {
                compositeDisposable.add(it)
            }
    }

    fun toRecordType(recordType: String): RecordMode {
        // Example: "PEV" maps to AUTO_RECORD and "NOM" to MANUAL_RECORD. Matching is exact and
        // case-sensitive, so "nom" gives NONE.
        return when (recordType) {
            "NOM", "PAM", "MAR" -> RecordMode.MANUAL_RECORD
            "EVT", "PEV", "DEV", "PAK" -> RecordMode.AUTO_RECORD
            else -> RecordMode.NONE
        }
    }
}
