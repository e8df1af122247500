/*
 * Shared base for a map screen that shows one position. It binds ToolbarBinding to
 * DeviceDaoHolder, embeds a HereExploreMapFragment as a child fragment, and reacts to the view
 * model's device-history, initial-location and fullPinLocation updates. updateCurrentMarker reuses
 * the current-position marker when the map has one and adds it otherwise. onDestroy removes the
 * map child once it has been added and loaded. Subclasses implement getFenceRadius and
 * onMapLoaded.
 */
package hmns.global.ui.special.alertservice

import alerts.ActionLambda
import alerts.DeviceDaoHolder
import alertservice.FenceMapCallback
import alertservice.FenceMapObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.a_2
import bindings.ToolbarBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import app.base.OneShotObserver
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment
import map.MarkerInfo
import map.MarkerType
import producers.OwnerProducer
import app.zalvono.callbacks.MessageFormatter
import app.AppUtils
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer

abstract class UxGeoFenceAlertViewMapFragment : UxBaseFragment() {

    lateinit var binding: ToolbarBinding

    lateinit var mapFragment: HereExploreMapFragment

    val viewModelLazy: n_2 = e_2.q(
        this,
        DeviceDaoHolder::class,
        StoreProducer(OwnerProducer(this, 20), 18),
        null
    )

    val markers: ArrayList<map.GeoPoint> = arrayListOf()

    val viewModel: DeviceDaoHolder
        get() = viewModelLazy.value as DeviceDaoHolder

    abstract fun getFenceRadius(index: Int): Double
    abstract fun onMapLoaded()

    fun updateCurrentMarker(
        lat: Double,
        lon: Double
    ) {
        val markerType = MarkerType.CURRENT_MARKER
        // Checking hasMarkers first means repeated updates move the existing marker instead of
        // stacking new ones. If several exist, only the first is moved.
        if (mapFragment.hasMarkers(markerType)) {
            mapFragment.moveFirstMarker(
                markerType,
                lat,
                lon
            )
        } else {
            mapFragment.addMarker(
                MarkerInfo().apply {
                    this.lat = lat
                    this.lon = lon
                    this.markerType = markerType
                    this.resourceId = 2131231769
                    this.zIndex = 900
                },
                true
            )
        }
    }

    /**
     * This is the only place binding is assigned, and it hands the layout DeviceDaoHolder as its
     * model.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        return binding.root
    }

    /**
     * The map child is removed only when it is initialized, added and loaded. Any exception is
     * logged, and super.onDestroy still runs.
     */
    final override fun onDestroy() {
        try {
            if (this::mapFragment.isInitialized && mapFragment.isAdded) {
                if (mapFragment.isMapLoaded) {
                    val transaction = a_2(childFragmentManager)
                    transaction.i(mapFragment)
                    transaction.e()
                }
            }
        } catch (e: Exception) {
            AppUtils.logError("Map Fragment Remove Failed.", e)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) {
            return
        }

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // A new map fragment is made each time the view is created. Its onMapReady is set before
        // the transaction adds it.
        mapFragment = HereExploreMapFragment(true).apply {
            onMapReady = ActionLambda(24, this@UxGeoFenceAlertViewMapFragment)
        }

        val fragmentManager = childFragmentManager
        val transaction = MessageFormatter.beginTransaction(fragmentManager, fragmentManager)
        transaction.j(2131362906, mapFragment, null)
        transaction.e()

        // The history and initial-location events go through OneShotObserver.
        viewModel.showCannotGetDeviceHistoryEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(FenceMapCallback(this, 0))
        )

        viewModel.initLocationMap.observe(
            viewLifecycleOwner,
            OneShotObserver(FenceMapCallback(this, 1))
        )

        // fullPinLocation is given to FenceMapObserver directly, not wrapped like the two events
        // above.
        viewModel.fullPinLocation.observe(
            viewLifecycleOwner,
            FenceMapObserver(this, 0)
        )
    }


    /** Puts the current-position marker at the point and moves the camera there. */
    fun moveCamera(latitude: Double, longitude: Double) =
        mapfocus.MapFocusUtils.moveMapToMarker(mapFragment, latitude, longitude, null)
}
