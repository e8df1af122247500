/*
 * Shows the location sharing screen: it puts a map fragment into the map container and keeps the
 * map and the PeldeZaMainViewModel in step. The map's camera moves are saved into the view model,
 * saved map state is handed back to the map, and traced positions go to a trace observer.
 * Subclasses learn through onTrackingStarted when the map is ready and through onTrackingStopped
 * when an error message arrives.
 */
package hmns.global.ui.pages.main.map.livetracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ImageToolbarBinding
import com.bumptech.glide.Z
import app.base.OneShotObserver
import hmns.global.R
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment
import mapsupport.setMapCallbacks
import app.diff.PeldeZaMainViewModel

/**
 * 위치 공유 일때 보이는 화면.
 */
abstract class PeldeZaLiveTrackingFragment : UxBaseFragment() {

    abstract fun onTrackingStarted()
    abstract fun onTrackingStopped()

    val viewModel: PeldeZaMainViewModel by viewModels()
    lateinit var binding: ImageToolbarBinding
    lateinit var mapFragment: HereExploreMapFragment

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageToolbarBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setModel(viewModel)
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 툴바 설정
        Z(binding.toolbar, true, 2131231480)
        // A new map fragment is made on each view creation; its ready callback starts tracking,
        // and each finished camera move stores zoom and position in the view model.
        mapFragment = HereExploreMapFragment(true).apply {
            readyCallback = { onTrackingStarted() }
            setMapCallbacks(
                onCameraChangeEnd = { viewModel.saveMapState(it.zoom, it.pos) }
            )
        }
        // Skips the transaction when the fragment is not attached, since childFragmentManager
        // would throw then.
        if (isAdded) {
            childFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, mapFragment)
                .commit()
        }

        viewModel.mapState.observe(viewLifecycleOwner) {
            // Does nothing while the map has no area listener set.
            mapFragment.startAreaChangedListener?.invoke(it)
        }

        viewModel.vehicleList.observe(viewLifecycleOwner, OneShotObserver { })

        viewModel.traceVisible.observe(viewLifecycleOwner, OneShotObserver { })

        // Each traced position moves the vehicle's live tracking marker.
        viewModel.traceLocation.observe(viewLifecycleOwner, app.diff.TraceLocationObserver(this, 0))

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                onTrackingStopped()
            }
        }

        viewModel.shareEnabled.observe(viewLifecycleOwner, OneShotObserver { })

    }

    /** [viewModel] in the call form the tracking callbacks use. */
    fun viewModel(): PeldeZaMainViewModel = viewModel
}
