package hmns.global.ui.pages.zalvono

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.text.DateTimeFormats
import app.ui.binding.MainActivityBinding
import app.zalvono.events.ModelItem
import app.zalvono.events.PlayerActionLambda
import app.zalvono.events.PlayerLambda
import app.zalvono.events.PlayerViewModel
import app.zalvono.events.UxZalvoNoViewModel
import camstate.DownloadFileItem
import camstate.ItemAction
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment

/**
 * Base for one video page of the dash cam media viewer: plays the record's front or rear camera
 * file (all parts of a grouped event in sequence), follows the record's GPS track on the map and
 * hands capture, download, delete and save to the subclass.
 */
abstract class UxZalvoNoVideoPlayerFragment : UxBaseFragment() {

    /** Saves [bitmap], the frame at [seekPosition] of the front or rear file, then runs [callback]. */
    abstract fun onCaptureFrame(
        bitmap: Bitmap,
        drivingInfo: RecordItem,
        isFront: Boolean,
        seekPosition: Long,
        selectedVideoPosition: Int,
        callback: PlayerLambda,
    )

    /** Starts the queued downloads, reporting into [contentsView]. */
    abstract fun showMoreMenu(downloadRequest: ItemAction, contentsView: AlertDialog)

    /** Asks for storage access, then runs [callback]. */
    abstract fun onDownloadRequested(callback: () -> Any?)

    /** Stops a running download. */
    abstract fun clearPlayback()

    abstract fun onLocalRecordBound(item: LocalRecordItem)

    abstract fun onLocalRecordChanged(item: LocalRecordItem)

    abstract fun onRemoteRecordChanged(item: RemoteRecordItem)

    abstract fun onTimelineChanged(downloadList: List<DownloadFileItem>)

    lateinit var binding: MainActivityBinding

    lateinit var moreBottomSheetDialog: Dialog

    private val pageViewModelDelegate = viewModels<ModelItem>()
    private val playerViewModelDelegate = activityViewModels<PlayerViewModel>()
    private val mainViewModelDelegate = activityViewModels<UxZalvoNoViewModel>()

    /** This page's state: camera selection, audio, map following. */
    val viewModel: ModelItem get() = pageViewModelDelegate.value
    val recordViewModel: ModelItem get() = pageViewModelDelegate.value

    /** The viewer's state shared by all pages. */
    val playerViewModel: PlayerViewModel get() = playerViewModelDelegate.value

    /** The viewer's download and playback clock, shared by all pages. */
    @get:JvmName("mainViewModelValue")
    val mainViewModel: UxZalvoNoViewModel get() = mainViewModelDelegate.value

    /** The shared dash cam view model, as the download steps ask for it. */
    fun getMainViewModel(): UxZalvoNoViewModel = mainViewModel

    /** The shared dash cam view model under the name the download steps read it by. */
    val uxViewModel: UxZalvoNoViewModel get() = mainViewModel

    val recordItem: RecordItem by lazy {
        requireArguments().getParcelable<RecordItem>(ARG_RECORD_ITEM) as RecordItem
    }

    /** Position of this page in the viewer. */
    val currentIndex: Int by lazy { requireArguments().getInt(ARG_POSITION, 0) }

    /** GPS fixes of the record, one a second of playback. */
    val gpsLocations: MutableList<Location> = ArrayList()

    lateinit var mapFragment: HereExploreMapFragment

    /** The last fix shown on the map. */
    var latitude: Double? = null
    var longitude: Double? = null

    /** The GPS track is shown (a track with fixes was given). */
    var localGpsVisible = false

    /** A local record carries its own position. */
    val hasLocationInfo: Boolean
        get() = (recordItem as? LocalRecordItem)?.let { it.latitude != 0.0 || it.longitude != 0.0 } == true

    /** The pager selected this page; the player starts once the view exists too. */
    var playerReady = false
    var viewCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_zalvono_video_player, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPageState(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readGpsTrack()
        // The record's date (a saved event's own date, else its file's); a record without one keeps an empty title.
        recordItem.date?.let { binding.toolbar.title = DateTimeFormats.formatDateTime(it, true) }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.appBar.visibility = View.GONE
        }
        viewCreated = true
        if (playerReady) {
            setupPlayer(false)
        }
    }

    /** Track of the front camera's GPS metadata (latitude and longitude lists of equal length). */
    private fun readGpsTrack() {
        gpsLocations.clear()
        val meta = arguments?.getParcelableArrayList<android.os.Parcelable>(ARG_GPS_LIST)
            ?.firstOrNull() as? UxZalvoNoGpsMetaData ?: return
        val lats = meta.latitude ?: emptyList()
        val lons = meta.longitude ?: emptyList()
        for (i in 0 until minOf(lats.size, lons.size)) {
            val location = Location("gps")
            location.latitude = lats[i]
            location.longitude = lons[i]
            gpsLocations.add(location)
        }
        localGpsVisible = gpsLocations.isNotEmpty()
    }

    /** Starts the record from its beginning; [reload] rebuilds the playlist first. */
    fun setupPlayer(reload: Boolean) {
        if (reload) {
            binding.videoView.stop()
        }
        setupPlayer(0L)
    }

    /** Plays the selected camera's files from [startPosition] ms (the player's auto-play decides whether it runs). */
    fun setupPlayer(startPosition: Long) {
        val urls = buildPlayUrls(
            recordItem,
            recordViewModel.anySelected.value == true,
            recordViewModel.frontSelected.value == true
        )
        if (urls.isEmpty()) return
        binding.videoView.setPlaylist(0, startPosition, true, *urls.toTypedArray())
        binding.videoView.start()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.appBar.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        if (::binding.isInitialized) {
            binding.videoView.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        if (::binding.isInitialized) {
            binding.videoView.release()
        }
        if (::moreBottomSheetDialog.isInitialized && moreBottomSheetDialog.isShowing) {
            moreBottomSheetDialog.dismiss()
        }
    }

    companion object {
        const val ARG_RECORD_ITEM = "RECORD_ITEM"
        const val ARG_POSITION = "SELECTED_ITEM_INDEX"
        const val ARG_GPS_LIST = "FRONT_GPS_META_DATA_LIST"

        /**
         * The files to play for [item]: the rear camera's when [rear], else the front one's. A
         * grouped remote record plays its parts in order when [grouped], else only itself. Parts
         * without a file for that camera are skipped.
         */
        @JvmStatic
        fun buildPlayUrls(item: RecordItem, rear: Boolean, grouped: Boolean): List<String> {
            val parts: List<RecordItem> =
                if (grouped && item is RemoteRecordItem && item.childList.isNotEmpty()) item.childList else listOf(item)
            val urls = ArrayList<String>()
            for (part in parts) {
                val url = when (part) {
                    is LocalRecordItem -> if (rear) part.rearFilePath else part.frontFilePath
                    is RemoteRecordItem -> if (rear) part.rearUrl ?: part.rearFileUrl else part.frontUrl ?: part.frontFileUrl
                    else -> if (rear) part.rearFileUrl else part.frontFileUrl
                }
                if (!url.isNullOrEmpty()) {
                    urls.add(url)
                }
            }
            return urls
        }

        /** Shows the GPS fix of playback second [index] on the map (fixes past the track are ignored). */
        @JvmStatic
        fun loadRecordIndex(fragment: UxZalvoNoVideoPlayerFragment, index: Int) {
            if (index >= 0 && index <= fragment.gpsLocations.lastIndex) {
                PlayerActionLambda(fragment, 3).invoke(index)
            }
        }
    }
}
