package app.zalvono.events

import android.app.Application
import android.content.Context
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import java.util.Date

/**
 * State of the dash cam record lists (built-in camera, remote event list and its edit screen,
 * saved videos) and of the dash cam home tabs. One-shot actions of the screens are posted as
 * OneShotEvent values; list and selection state are plain values.
 */
class UxZalvoNoViewModel(application: Application) : BaseViewModel(application) {

    val context: Context
        get() = getApplication()

    /** Rows of the list (records or date headers). */
    @JvmField val items = C_2<List<Any>>()

    /** True while the list is in selection (edit) mode. */
    @JvmField val hasContent = C_2<Boolean>(false)

    /** The same value as hasContent, under the names the item bindings and the back key read. */
    @JvmField val n: C_2<Boolean> = hasContent
    @JvmField val modeLiveData: C_2<Boolean> = hasContent

    /** The date the list is filtered on; null shows every date. */
    @JvmField val selectedDate = C_2<Date>()

    /** Date of the events still waiting to be fetched; null when nothing is pending. */
    @JvmField val pendingItems = C_2<Date>()

    @JvmField val screen = C_2<ListScreenType>()

    @JvmField val selectedCount = C_2<Int>(0)

    @JvmField val anySelected = C_2<Boolean>(false)

    @JvmField val allSelected = C_2<Boolean>(false)

    /** Sections (date groups) of the list. */
    @JvmField val sections = C_2<List<RemoteVideoItem>>()

    /** The event list's items (each event with its parts), under the name the record steps post them by. */
    val eventItems: C_2<List<RemoteVideoItem>> get() = sections

    @JvmField val events = C_2<List<Any>>()

    @JvmField val captureMode = C_2<CaptureMode>(CaptureMode.DRIVE)

    /** A time-lapse record covers a period, so its rows show the start and end (and the days between). */
    val showPeriod: Boolean
        get() = captureMode.d() == CaptureMode.TIME_LAPSE

    @JvmField val loading = C_2<Any>()

    @JvmField val statusMessage = C_2<String>()

    /** Whether the camera has a manual record tab. */
    @JvmField var manualSupported: Boolean = false

    // One-shot screen events.
    @JvmField val eventsStaggered = C_2<OneShotEvent<*>>()
    @JvmField val eventsLiveData = C_2<OneShotEvent<*>>()
    @JvmField val messageLiveData = C_2<OneShotEvent<*>>()
    @JvmField val eventsReferrer = C_2<OneShotEvent<*>>()
    @JvmField val eventsNavigation = C_2<OneShotEvent<*>>()
    @JvmField val downloadEvent = C_2<OneShotEvent<*>>()
    @JvmField val toolbarEvent = C_2<OneShotEvent<*>>()
    @JvmField val sortMode = C_2<OneShotEvent<*>>()
    @JvmField val visibilityEvent = C_2<Boolean>()
    @JvmField val startSelectionEvent = C_2<OneShotEvent<*>>()
    @JvmField val confirmSelectionEvent = C_2<OneShotEvent<*>>()
    @JvmField val listActionEvent = C_2<OneShotEvent<*>>()
    @JvmField val pendingInfoEvent = C_2<OneShotEvent<*>>()
    @JvmField val selectAllEvent = C_2<OneShotEvent<*>>()
    @JvmField val deselectAllEvent = C_2<OneShotEvent<*>>()
    @JvmField val saveEvent = C_2<OneShotEvent<*>>()
    @JvmField val errorEvent = C_2<OneShotEvent<*>>()
    @JvmField val deleteEvent = C_2<OneShotEvent<*>>()
    @JvmField val retryEvent = C_2<OneShotEvent<*>>()
    @JvmField val shareEvent = C_2<OneShotEvent<*>>()
    @JvmField val dateText = C_2<OneShotEvent<*>>()

    // Storage use and playback position.
    @JvmField val startTimestamp = C_2<Long>()
    @JvmField val endTimestamp = C_2<Long>()
    @JvmField val elapsedMillis = C_2<Long>()
    @JvmField val durationSeconds = C_2<Long>()
    @JvmField val pageSize = C_2<Int>()

    // Download progress of the remote event list.
    @JvmField val downloadCount = C_2<Int>(0)
    @JvmField val currentFileSize = C_2<Long>(0L)
    @JvmField val totalProgress = C_2<Long>(0L)
    @JvmField val currentProgress = C_2<Long>(0L)

    // Remote event list: the searched day or range, the camera's events and the shown rows.
    @JvmField val startDate = C_2<Date>()
    @JvmField val endDate = C_2<Date>()
    /** Day picked in the calendar; previousDate keeps the one before, pendingDate a day not yet applied. */
    @JvmField val currentDate = C_2<Date>()
    @JvmField val previousDate = C_2<Date>()
    @JvmField val pendingDate = C_2<Date>()
    @JvmField val refreshing = C_2<Boolean>(false)
    /** Set when a list request failed, so the list shows its see-through "nothing loaded" state. */
    @JvmField val transparent = UpdatableLiveData(false)
    /** The video page's remote file check: whether the camera answered, the file names it holds and the outcome. */
    @JvmField val remoteVideoStatus = C_2<Boolean?>()
    @JvmField var remoteVideoList: MutableList<String> = ArrayList()
    @JvmField val remoteVideoResult = C_2<Boolean?>()
    @JvmField val eventList = C_2<List<RemoteVideoItem>>()
    @JvmField val recordItems = C_2<List<RemoteVideoItem>>()

    // Remote event edit screen: the category and range it edits, its rows and the download state.
    @JvmField val category = C_2<remotevideo.RecordCategory>()
    @JvmField val isRemoteMode = C_2<Boolean>(false)
    @JvmField val groupVideoEditMode = C_2<Boolean>(false)
    @JvmField val videoItems = C_2<List<RemoteVideoItem>>()
    @JvmField val recordList = C_2<List<Any?>>()
    @JvmField val timelineStart = C_2<String>()
    @JvmField val timelineEnd = C_2<String>()
    @JvmField var timelineItems: MutableList<Any?> = ArrayList()
    @JvmField var downloadedFiles: ArrayList<String> = ArrayList()
    @JvmField val currentIndex = C_2<Int>(0)
    @JvmField val elapsedTime = C_2<Long>(0L)
    @JvmField val totalElapsedTime = C_2<Long>(0L)
    @JvmField val totalSize = C_2<Long>(1L)
    @JvmField val receivedSize = C_2<Long>(0L)
    @JvmField val fileSize = C_2<Long>(1L)
    @JvmField val fileReceivedSize = C_2<Long>(0L)


    /** The saved video list names the list rows and the screen type like this. */
    @Suppress("UNCHECKED_CAST")
    val list: C_2<List<CamEvent>>
        get() = items as C_2<List<CamEvent>>
    val listScreenType: C_2<ListScreenType> get() = screen

    // The video page's download (the edit screen's fields under the player's names) and playback.
    @JvmField var downloadQueue: MutableList<camstate.DownloadFileItem> = ArrayList()
    val downloadIndex: C_2<Int> get() = downloadCount
    val downloadTotal: C_2<Long> get() = totalSize
    val downloadProgress: C_2<Long> get() = receivedSize
    val fileTotal: C_2<Long> get() = fileSize
    val fileProgress: C_2<Long> get() = fileReceivedSize
    /** Cancelled downloads: each cancel adds one. */
    @JvmField val progressCount = C_2<Int>(0)
    /** The files of a download are also streamed to the page while they arrive. */
    @JvmField var processDownloads = false
    /** The camera groups event records (a parent with its parts). */
    @JvmField var supportsGroupedRecords = false
    val isSupported: Boolean get() = supportsGroupedRecords
    /** The page the viewer shows. */
    val currentPosition: C_2<Int> get() = currentIndex

    /**
     * Recounts the checked rows of [source] (remote: the sections, each a record with its parts;
     * local: the list rows) into selectedCount and anySelected.
     */
    fun updateCounts(source: RecordSource) {
        val rows: List<Any?> = when (source) {
            RecordSource.REMOTE -> sections.value ?: emptyList()
            RecordSource.LOCAL -> items.value ?: emptyList()
        }
        val count = rows.count {
            when (it) {
                is RemoteVideoItem -> it.isChecked.value == true
                is CamEvent -> it.isSelected.value == true
                else -> false
            }
        }
        selectedCount.value = count
        anySelected.value = count > 0
    }

    /** [updateCounts] under the name the record row calls after a check change. */
    fun updateSelectedCount(source: RecordSource) = updateCounts(source)

    /** Leaves selection mode and clears the selection. */
    fun resetMode() {
        // The list screens call this when hasContent turns false: set again, it would call them again.
        if (hasContent.value != false) hasContent.value = false
        items.value?.forEach { row ->
            when (row) {
                is CamEvent -> row.isSelected.value = false
                is RemoteVideoItem -> toggleSelection(row, false)
            }
        }
        selectedCount.value = 0
        anySelected.value = false
        allSelected.value = false
    }

    /** Selects a capture tab of the home screen. */
    fun setMode(mode: CaptureMode) {
        captureMode.value = mode
    }

    companion object {
        /** Checks or unchecks one row of the list. */
        @JvmStatic
        fun toggleSelection(item: RemoteVideoItem?, checked: Boolean) {
            if (item == null) {
                return
            }
            item.isSelected = checked
            item.isChecked.value = checked
        }
    }
}

/** A live value set through update, from the main thread or (posted) from any other. */
class UpdatableLiveData<T>(initial: T) : C_2<T>(initial) {
    fun update(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
