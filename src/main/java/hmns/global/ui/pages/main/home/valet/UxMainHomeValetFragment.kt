/*
 * Base valet screen: it inflates a ValetInfoBinding, embeds a HereExploreMapFragment in map_layout
 * and asks NoticeViewModel for valet info once the map is ready. updateValet pushes a ValetInfo
 * into the binding, keeps one valet marker by moving it rather than adding another, and centres
 * the camera. View-model events become toasts or snackbars, and its state shows or dismisses the
 * busy dialog. binding exists only after onCreateView, and mapFragment only after onViewCreated.
 */
package hmns.global.ui.pages.main.home.valet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.push.ViewModelFactoryProvider
import app.viewmodel5.DependencyFactory
import app.ui.binding.ValetInfoBinding
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.R
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment
import logging.logInfo
import logging.logInfoException
import map.MarkerInfo
import map.MarkerType
import valet.ActiveState
import valet.NoticeViewModel

/**
 * Subclasses supply onValetShown and onValetHidden. onCreateView and onDestroy are final, so the
 * binding setup and map cleanup stay as written here.
 */
abstract class UxMainHomeValetFragment : UxBaseFragment() {

    /** Made by the app's view-model factory (its kind 13: with the main state it shares). */
    val viewModel: NoticeViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this, DependencyFactory(this, 13)))

    lateinit var binding: ValetInfoBinding

    lateinit var mapFragment: HereExploreMapFragment
    /**
     * Set only when the first valet marker is created; later updates move the map's existing
     * marker instead.
     */
    lateinit var valetMarkerInfo: MarkerInfo

    /**
     * Needs both binding and mapFragment to be set, so call it only after onViewCreated; before
     * that the lateinit access throws.
     */
    fun updateValet(info: ValetInfo) {
        binding.setValetInfo(info)
        val detail = info.detail
        // A DeActive valet gets no marker change, but the camera still moves to its location
        // below.
        if (info.mode != ActiveState.DeActive) {
            if (mapFragment.hasMarkers(MarkerType.VALET_MARKER)) {
                mapFragment.moveFirstMarker(
                    MarkerType.VALET_MARKER,
                    detail.location.latitude,
                    detail.location.longitude
                )
            } else {
                valetMarkerInfo = MarkerInfo().apply {
                    lat = detail.location.latitude
                    lon = detail.location.longitude
                    markerType = MarkerType.VALET_MARKER
                    resourceId = R.drawable.ic_valet_on_parking
                    zIndex = 800
                }
                mapFragment.addMarker(valetMarkerInfo, true)
            }
        }
        // Runs for every mode, always at zoom 15.0.
        mapFragment.moveCamera(detail.location.latitude, detail.location.longitude, true, 15.0)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding = ValetInfoBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    final override fun onDestroy() {
        try {
            if (::mapFragment.isInitialized && mapFragment.isAdded) {
                // Removal is skipped until the map reports ready, and also when the map was never
                // created or attached.
                if(mapFragment.mapReady) {
                    childFragmentManager.beginTransaction().remove(mapFragment).commit()
                }
            }
        } catch (e: Exception) {
            // A failed removal is only logged, so super.onDestroy still runs.
            logInfoException("Map Fragment Remove Failed.", e)
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::binding.isInitialized) {
            return
        }

        d_2.Z(this, binding.toolbar, true, R.drawable.ic_arrow_back_black_24dp, 8)

        // Valet info is first requested from the map's ready callback, so the initial load waits
        // for the map.
        mapFragment = HereExploreMapFragment(useCustomBehavior = true).apply {
            readyCallback = {
                viewModel.getValetInfo()
            }
        }

        // replace clears any fragment already in map_layout, so a re-created view does not stack
        // maps.
        childFragmentManager.beginTransaction().replace(R.id.map_layout, mapFragment).commit()

        viewModel.eventsLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is NoticeViewModel.Event.Toast -> {
                    logInfo("isToast ", it.message)
                    toast(it.message, duration = it.duration)
                }

                is NoticeViewModel.Event.Snackbar -> {
                    logInfo("isSnackbar ", it.message)
                    snackbar(it.message, duration = it.duration)
                }

                is NoticeViewModel.Event.SnackbarAction -> {
                    logInfo("isSnackbarAction ", it.message)
                    snackbarAction(it.message, it.actionText, it.duration, it.action)
                }
            }
        })

        // A state that is none of busy, failed or success leaves the dialog as it is.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            when {
                it.isBusy() -> busyDialogFragment.show(childFragmentManager)
                it.isFailed() -> busyDialogFragment.dismiss()
                it.isSuccess() -> busyDialogFragment.dismiss()
            }
        })

        // The refresh runs the screen's load (onValetShown), so it shows the status as the load does.
        c_2.Q(binding.refreshButton) {
            onValetShown()
        }
        c_2.Q(binding.startButton) {
            // The first callback reloads valet info; the second does nothing.
            viewModel.startValet({
                viewModel.getValetInfo()
            }, {})
        }
    }

    abstract fun onValetHidden()
    abstract fun onValetShown()
}
