/*
 * An abstract map-picking screen that hosts a HereExploreMapFragment child under a toolbar and
 * binds to a MainMapViewModel. onViewCreated reuses an existing child map or adds a new one. In
 * both cases it sets the map callbacks to objects built on this fragment. It observes the view
 * model's center, address, pin, confirm, selection and loading streams through TouchConsumer
 * instances that are told apart by their number. onDestroy removes the map child when it uses the
 * device location, and cancels searchRunnable on the handler. showNearbyResult turns a search
 * result into the current selection and its address text.
 */
package hmns.global.ui.pages.main.map.routeedit

import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider

import app.map.viewmodel.MainMapViewModel
import app.map.viewmodel.RouteEditLocationCallback
import app.map.viewmodel.TaskRunnable
import app.map.viewmodel.MapSelectTouchConsumer as TouchConsumer

import app.ui.binding.ToolbarActionBinding

import app.push.ViewModelFactoryProvider

import injection.FragmentParametersProvider

import logging.Logger

import mapext.MapFragmentListeners

import mapsdk.MapSdk

import scope.ScopeRegistry

import touch.TouchInterceptor

import uikit.EventObserver

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import hmns.global.R
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment

import app.mainmap.SearchPoiItem

public abstract class PeldeZaRouteEditMapSelectFragment : UxBaseFragment() {

    lateinit var binding: ToolbarActionBinding
    lateinit var mapFragment: HereExploreMapFragment

    init {
        // Reads the registry so its class is initialized before the view model delegate is built
        ScopeRegistry.current
    }

    /**
     * Built by a factory provider that is given this fragment's parameters, like the route edit
     * screen.
     */
    val viewModel: MainMapViewModel by e_2.q(
        this,
        MainMapViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this, 24), 24),
        ViewModelFactoryProvider(this, FragmentParametersProvider(this, 25))
    )
    /**
     * Created together with the fragment, on the looper of the thread that constructs it.
     */
    val handler: Handler = Handler()
    /**
     * Posts of this runnable are cancelled in onDestroy.
     */
    val searchRunnable: TaskRunnable = TaskRunnable(0, this)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ToolbarActionBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            this.title = getString(R.string.map_select)
            d_2.Z(this@PeldeZaRouteEditMapSelectFragment, this, true, R.drawable.button_back_solid, 8)
        }

        with(viewModel) {
            // Center location and address text changes are handled by TouchConsumer cases 2 and 3.
            centerLocation.observe(viewLifecycleOwner, DelegatingObserver(3, TouchConsumer(this@PeldeZaRouteEditMapSelectFragment, 2)))
            addressText.observe(viewLifecycleOwner, DelegatingObserver(3, TouchConsumer(this@PeldeZaRouteEditMapSelectFragment, 3)))
        }

        // Reads the holder so its class is initialized before the map fragment is created
        MapSdk.instance
        // A map fragment is created only when no child map is already present. Its callbacks are
        // set before the transaction below adds it.
        val existing = childFragmentManager.findFragmentById(R.id.mapFragmentContainer) as? HereExploreMapFragment
        // After recreation the fragment manager may already hold the child map, so it is reused
        // rather than added twice. Its callbacks are still reassigned so they point at this
        // fragment instance and not at an earlier one.
        val fragment = existing ?: HereExploreMapFragment(true)
        mapFragment = fragment
        fragment.readyCallback = RouteEditLocationCallback(this, 0)
        // Only two listener slots are filled, a location callback and a touch consumer; the rest
        // are null.
        MapFragmentListeners.setListeners(
            fragment,
            null,
            RouteEditLocationCallback(this, 1),
            null,
            null,
            null,
            null,
            TouchConsumer(this, 4),
            null,
            189
        )

        // A reused map fragment is already attached, so only a newly created one is added to the
        // container.
        if (existing == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.mapFragmentContainer, mapFragment, null)
            transaction.commit()
        }

        with(viewModel) {
            pinLocation.observe(viewLifecycleOwner, DelegatingObserver(3, TouchConsumer(this@PeldeZaRouteEditMapSelectFragment, 5)))
            confirmEvent.observe(viewLifecycleOwner, EventObserver(TouchConsumer(this@PeldeZaRouteEditMapSelectFragment, 6)))
            // The search's select event is handled by TouchConsumer case 0, and loading state by
            // case 1.
            search.selectEvent().observe(viewLifecycleOwner, EventObserver(TouchConsumer(this@PeldeZaRouteEditMapSelectFragment, 0)))
            isLoading.observe(viewLifecycleOwner, DelegatingObserver(3, TouchConsumer(this@PeldeZaRouteEditMapSelectFragment, 1)))
            with(binding.input) {
                // Touches on the input view go to a TouchInterceptor instead of its default
                // handling.
                setOnTouchListener(TouchInterceptor(0))
            }
        }
    }

    abstract fun getCurrentLocation(): Location?

    abstract fun onLocationChanged(lLatLng: Location)

    abstract fun onItemSelected(lMap: SearchPoiItem)

    /**
     * commit() can throw, for example IllegalStateException after the state is saved, so removal
     * failures are logged and destruction goes on.
     */
    final override fun onDestroy() {
        try {
            if (::mapFragment.isInitialized && mapFragment.isAdded) {
                // A map that does not use the device location stays in the child fragment manager.
                if (mapFragment.useDeviceLocation) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.remove(mapFragment)
                    transaction.commit()
                }
            }
        } catch (exception: Exception) {
            Logger.logInfoException("Map Fragment Remove Failed.", exception)
        }

        // Cancels any pending searchRunnable so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(searchRunnable)
        super.onDestroy()
    }

    /** Makes the nearest place a search around the picked point found the selection, and shows its address. */
    fun showNearbyResult(result: Any?) {
        // For a list, its first element is used if that element is a SearchPoiItem; otherwise
        // result itself is tried as a SearchPoiItem. An empty list, or a list whose first element
        // is not a SearchPoiItem, falls through both casts and returns without changing anything.
        val nearest = (result as? List<*>)?.firstOrNull() as? SearchPoiItem ?: result as? SearchPoiItem ?: return
        // The selection is written before the address text, so observers of addressText see the
        // matching selection.
        viewModel.selectedLive.value = nearest
        viewModel.addressText.value = nearest.address
    }
}
