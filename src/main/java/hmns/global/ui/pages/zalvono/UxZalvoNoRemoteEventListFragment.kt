package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.UxZalvoNoViewModel
import hmns.global.ui.common.UxBaseFragment
import remotevideo.RecordCategory
import java.util.Date

/**
 * Base of the remote event list: the events recorded by the car's camera, searched by day or
 * range. Subclasses load the records from the camera and open the viewer, editor and settings.
 */
abstract class UxZalvoNoRemoteEventListFragment : UxBaseFragment() {

    /** Loads the records of [category] (the group list first, so grouped events are complete). */
    abstract fun loadRecordsWithCache(category: String?, size: Int, startDate: Date?, endDate: Date?)

    abstract fun loadRecords(category: String?, size: Int, startDate: Date?, endDate: Date?)

    /** Ends the camera session. */
    abstract fun loadRemoteList()

    abstract fun openRecordViewer(item: RemoteVideoItem)

    abstract fun openSettings()

    abstract fun openEditor(category: RecordCategory?, isGroupEditMode: Boolean)

    private val viewModelDelegate = viewModels<UxZalvoNoViewModel>()

    val viewModel: UxZalvoNoViewModel get() = viewModelDelegate.value
    val uxViewModel: UxZalvoNoViewModel get() = viewModelDelegate.value

    // A plain layout (no data binding: DataBindingUtil.inflate gives none for it).
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ux_fragment_zalvono_remote_event_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.zalvoNoSettingsButton).setOnClickListener { openSettings() }
        // Pull to refresh reloads the searched day or range.
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing == true) {
                viewModel.refreshing.value = false
                reload()
            }
        }
    }

    /** The first load, once the subclass's onViewCreated has made its view model. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        reload()
    }

    /** Loads the drive records of the searched range (a picked day stands for both ends). */
    fun reload() {
        val day = viewModel.selectedDate.value
        val start = day ?: viewModel.startDate.value
        val end = day ?: viewModel.endDate.value
        loadRecordsWithCache(RecordCategory.DRIVE.actual.toString(), PAGE_SIZE, start, end)
    }

    /** Requests the event list again (once the storage permission has been granted). */
    fun requestEventList() = reload()

    /** A tapped event opens in the viewer. */
    fun openEvent(item: RemoteVideoItem) {
        openRecordViewer(item)
    }

    /** Shows the error of a failed camera request. */
    fun showMessageDialogWithHandling(throwable: Throwable?) {
        com.bumptech.glide.c_2.i0(this, throwable, null)
    }

    companion object {
        const val PAGE_SIZE = 100
    }
}
