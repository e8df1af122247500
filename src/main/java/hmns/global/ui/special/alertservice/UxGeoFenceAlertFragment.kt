/*
 * Shared base for the geofence alert screen, which shows a list of fences under an embedded
 * HereExploreMapFragment. onCreateView binds CardListBinding to FenceAlertViewModel. onViewCreated
 * then adds the map as a child fragment, wires the fence list with its divider, observes the view
 * model's state and one-shot events, and lowers the settings button. Drawing fences, zooming and
 * saving are left to subclasses. onDestroy takes the map child fragment out again once it has been
 * added and loaded.
 */
package hmns.global.ui.special.alertservice

import alerts.ActionLambda
import alertservice.FenceAlertCallback
import alertservice.FenceAlertObserver
import alertservice.FenceAlertViewModel
import alertservice.FenceBoundary
import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.a_2
import bindings.CardListBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.util.DrawableLoader
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment
import producers.OwnerProducer
import recycler.AdapterObserver
import app.map.viewmodel.RouteListAdapter
import app.zalvono.callbacks.MessageFormatter
import app.AppUtils
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer

abstract class UxGeoFenceAlertFragment : UxBaseFragment() {

    lateinit var binding: CardListBinding

    lateinit var mapFragment: HereExploreMapFragment

    val viewModelLazy: n_2 = e_2.q(
        this,
        FenceAlertViewModel::class,
        StoreProducer(OwnerProducer(this, 19), 17),
        null
    )

    val mapOverlays: ArrayList<map.MarkerInfo> = arrayListOf()
    /**
     * pendingItems returns this same list object, so changes made through either name are seen by
     * both.
     */
    val markers: ArrayList<map.GeoPoint> = arrayListOf()

    /** The fence centres (then the padded corners) the map fits its camera to. */
    val pendingItems: ArrayList<map.GeoPoint> get() = markers

    val viewModel: FenceAlertViewModel
        get() = viewModelLazy.value as FenceAlertViewModel

    abstract fun getFenceRadius(meter: Int): Double
    abstract fun setAutoZoom(checked: Boolean)
    abstract fun onSaveAction()
    abstract fun drawFence(
        latitude: Double,
        longitude: Double,
        radius: Double
    )

    abstract fun showItem(boundary: FenceBoundary)

    abstract fun clearMap()

    /**
     * This is the only place binding is assigned. onViewCreated returns early if this has not run.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CardListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        return binding.root
    }

    /**
     * The map child is removed only when it is initialized, still added and its map has loaded.
     * Any exception from the transaction is logged, and super.onDestroy still runs.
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

        // notAllCheckEvent is passed straight to FenceAlertObserver, unlike the later events,
        // which are wrapped in OneShotObserver.
        viewModel.notAllCheckEvent.observe(viewLifecycleOwner, FenceAlertObserver(this, 0))

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        binding.bottomLayout.bottomList.setMaxCountOfDisplayItem(8)

        // A new map fragment is made each time the view is created. Its onMapReady is set before
        // the transaction adds it, so it is in place from the start.
        mapFragment = HereExploreMapFragment(true).apply {
            onMapReady = ActionLambda(23, this@UxGeoFenceAlertFragment)
        }

        val fragmentManager = childFragmentManager
        val transaction = MessageFormatter.beginTransaction(fragmentManager, fragmentManager)
        transaction.j(2131362906, mapFragment, null)
        transaction.e()

        // currentState is observed twice, here with FenceAlertObserver and below to feed
        // fenceAdapter. Both observers are tied to the view lifecycle.
        viewModel.currentState.observe(viewLifecycleOwner, FenceAlertObserver(this, 2))

        // fenceAdapter reports item actions through FenceAlertCallback built with 0.
        val fenceAdapter = RouteListAdapter(
            viewLifecycleOwner,
            2131558742,
            69,
            FenceAlertCallback(this, 0),
            8
        )
        binding.currentListView.apply {
            itemAnimator = null
            adapter = fenceAdapter
            // The divider drawable is loaded with this RecyclerView's context. The decoration's
            // last two arguments are the same value, computed from 24 and the activity.
            val divider = MessageFormatter.getDrawable(this, "getContext(...)", 2131231892)
            addItemDecoration(
                DividerItemDecoration(
                    divider,
                    true,
                    e_2.t(requireActivity(), 24),
                    e_2.t(requireActivity(), 24)
                )
            )
        }

        viewModel.currentState.observe(viewLifecycleOwner, AdapterObserver(15, fenceAdapter))

        viewModel.showSearchGeoFence.observe(
            viewLifecycleOwner,
            OneShotObserver(FenceAlertCallback(this, 2))
        )

        viewModel.currentGeoFenceCount.observe(
            viewLifecycleOwner,
            OneShotObserver(FenceAlertCallback(this, 3))
        )

        viewModel.seeGeoFenceDetail.observe(
            viewLifecycleOwner,
            OneShotObserver(FenceAlertCallback(this, 4))
        )

        viewModel.toggleIsGpsCheck.observe(
            viewLifecycleOwner,
            OneShotObserver(FenceAlertCallback(this, 5))
        )

        viewModel.onLocationNotFound.observe(viewLifecycleOwner, FenceAlertObserver(this, 1))

        // Lower the button by most of the fixed bottom background's height, taken in dp and
        // converted back to pixels for the margin
        val layoutParams = binding.btnSetting.layoutParams
        // Only margin-capable layout params are changed. Otherwise the button keeps its layout.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val originalBottomMargin = layoutParams.bottomMargin
            // If the drawable cannot be loaded, its height counts as 0. Then extraMargin is 0 and
            // the margin stays as it was.
            val visibleHeight = DrawableLoader.getDrawable(
                requireContext(),
                2131231504
            )?.intrinsicHeight ?: 0

            val density = requireContext().resources.displayMetrics.density
            // Example: an intrinsic height of 150 at density 3.0 gives 50, and 50 × 3.0 × 0.87 = 130.5,
            // which truncates to 130, so bottomMargin drops by 130.
            val visibleHeightDp = (visibleHeight / density).toInt()

            val scaleFix = 0.87
            val extraMargin = (visibleHeightDp * density * scaleFix).toInt()

            // Assigning layoutParams back makes the button request a new layout with the smaller
            // bottom margin.
            layoutParams.bottomMargin = originalBottomMargin - extraMargin
            binding.btnSetting.layoutParams = layoutParams
        }
    }

    /**
     * Does nothing while the fragment has no context. Otherwise it sets the same padding on all
     * four sides of the map, each computed from 50, then moves the camera to the location.
     * mapFragment must already be set by onViewCreated, or Kotlin throws on access.
     */
    fun moveToLocation(currentLocation: Location) {
        val context = context
        if (context != null) {
            mapFragment.setPadding(
                h_2.f(context, 50F),
                h_2.f(context, 50F),
                h_2.f(context, 50F),
                h_2.f(context, 50F)
            )
            util.AppUtils.moveCamera(
                mapFragment,
                currentLocation
                    .latitude,
                currentLocation
                    .longitude,
                true,
                8
            )
        }
    }

    /** Centres the map on the current location when no fence is shown. */
    fun centerOnLocation(currentLocation: Location) = moveToLocation(currentLocation)

    /** Enters or leaves fence editing (the view model's enabled state, which back clears first). */
    fun setEditMode(editing: Boolean) {
        viewModel.enabled.value = editing
    }
}
