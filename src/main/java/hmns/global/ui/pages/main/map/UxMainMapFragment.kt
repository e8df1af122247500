package hmns.global.ui.pages.main.map

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.main2.FavoriteType
import app.mainmap.CallbackLambda
import app.mainmap.ConnectionStep
import app.mainmap.MainMapViewModel
import app.mainmap.MapActionLambda
import app.mainmap.MapEventLambda
import app.mainmap.MapEventObserver
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import app.model.ValueCallback
import app.base.OneShotObserver
import app.settings.AppSettings
import di.AppComponents
import app.viewmodel5.DependencyFactory
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.VehicleViewModel
import hmns.global.R
import hmns.global.map.HereExploreMapFragment
import hmns.global.mobile.push.PushDialogActivity
import hmns.global.mobile.push.PushDialogFragment
import hmns.global.server.model.push.PushMessage
import hmns.global.ui.common.UxBaseFragment
import util.AppUtils

/**
 * Base of the main map page. It lays out the map, wires the map's view-model states to the map
 * (markers, pins, circles, camera) and leaves the requests that need the app's services
 * (permissions, loads, screens) to the page that extends it.
 */
abstract class UxMainMapFragment : UxBaseFragment() {

    var bindingOrNull: MainMapBinding? = null
    val binding: MainMapBinding get() = bindingOrNull!!

    lateinit var mapFragment: HereExploreMapFragment

    /** The bottom sheet listing the search results, while one is shown. */
    var bottomSheet: UxMainMapBottomSheetDialogFragment? = null

    /** Time (elapsedRealtime) of the last handled location update; taps closer than 2 s apart are ignored. */
    var lastLocationUpdate = 0L

    private val mainMapViewModel: MainMapViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DependencyFactory(this@UxMainMapFragment, 16).invoke() as T
        })[MainMapViewModel::class.java]
    }

    val personalViewModel: NaviSettingsViewModel by lazy {
        ViewModelProvider(this)[NaviSettingsViewModel::class.java]
    }

    val vehicleStatusViewModel: VehicleViewModel by lazy {
        ViewModelProvider(this)[VehicleViewModel::class.java]
    }

    companion object {
        const val EXTRA_PUSH_MESSAGE = "EXTRA_FORM_HOME_PUSH_MESSAGE"
    }

    fun viewModel(): MainMapViewModel = mainMapViewModel

    fun mainMapViewModel(): MainMapViewModel = mainMapViewModel

    fun getMapViewModel(): MainMapViewModel = mainMapViewModel

    fun requireBinding(): MainMapBinding = binding

    // ---- requests the page carries out ----
    abstract fun observeLocationEnabled()
    abstract fun requestFineLocation()
    abstract fun openLiveTracking()
    abstract fun observeSearchEnabled()
    abstract fun showSelectedPoi()
    abstract fun openSearchDetail(item: SearchPoiItem)
    abstract fun observeTrafficEnabled()
    abstract fun loadPoisAt(location: Location)
    abstract fun requestLocationSettings()
    abstract fun requestNaviPermission()
    abstract fun requestNaviSync(naviSyncType: FavoriteType)
    abstract fun requestLocationAccess()
    abstract fun updateBookmarkState(isEnabled: Boolean)
    abstract fun openDetailForLocation(location: Location)
    abstract fun openSelectedPoiDetail()
    abstract fun requestCategorySearch(categorySearchItem: PoiCategory)
    abstract fun observeAppFlagV()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MainMapBinding.inflate(inflater, container)
        bindingOrNull = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Once the scene has loaded: zoom in and follow the search height, centre and result states.
        mapFragment = HereExploreMapFragment(true).apply {
            readyCallback = MapActionLambda(this@UxMainMapFragment, 2)
            // Where the map stands is where the searches look around.
            cameraChangeEnd = { CallbackLambda.locationUpdate(getLocationFromOffset(null)) }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.mapContainer, mapFragment)
            .commit()

        viewModel().rangeCircle.observe(owner, MapEventObserver(this, 1))
        viewModel().visibilityState.observe(owner, ValueCallback(29, MapEventLambda(this, 0)))
        viewModel().toggleState.observe(owner) { item ->
            if (item is SearchPoiItem) MapEventLambda(this, 15).invoke(item)
        }
        viewModel().pinState.observe(owner, ValueCallback(29, MapEventLambda(this, 14)))
        // The phone's own position (the location updates the page starts) as its marker.
        viewModel().locationData.observe(owner) { location ->
            if (location is Location) AppUtils.moveMapToMarker(mapFragment, location.latitude, location.longitude, null)
        }
        binding.searchBar.setOnClickListener { requestLocationSettings() }
        // A category picked on the category sheet is searched around the phone.
        viewModel().mapDelegate.categoryEvent().observe(owner, OneShotObserver { category: Any? -> requestCategorySearch(category as PoiCategory) })

        binding.favoriteButton.setOnClickListener { MapEventLambda(this, 9).invoke(null) }
        binding.routeButton.setOnClickListener {
            if (binding.routeButton.isSelected) onNavigateRequested() else onRouteRequested()
        }
    }

    override fun onDestroyView() {
        bindingOrNull = null
        super.onDestroyView()
    }

    /** Shows the map container again (the pager hides it on other pages) and drops a stale selection pin. */
    fun prepareMap() {
        bindingOrNull?.mapContainer?.visibility = View.VISIBLE
        if (viewModel().toggleState.value == null && ::mapFragment.isInitialized) mapFragment.removePrimaryPin()
    }

    /**
     * Shows the push message the main screen was opened with as a dialog, once: the message is
     * taken off the intent before the dialog opens.
     */
    fun showPushDialog() {
        val intent = activity?.intent ?: return
        val pushMessage = intent.getParcelableExtra<PushMessage>(EXTRA_PUSH_MESSAGE) ?: return
        intent.removeExtra(EXTRA_PUSH_MESSAGE)
        val notification = pushMessage.getNotification()
        startActivity(Intent(requireContext(), PushDialogActivity::class.java).apply {
            putExtra(PushDialogFragment.EXTRA_STR_TITLE, notification?.getTitle())
            putExtra(PushDialogFragment.EXTRA_STR_MESSAGE, notification?.getBody())
        })
    }

    /** The map tab was chosen in the main pager: the category sheet shows (once). */
    open fun onMapTabSelected() {
        if (bottomSheet == null) {
            viewModel().categories.value = com.bumptech.glide.d_2.i0(AppComponents.from(requireContext()).appSetting as AppSettings)
            bottomSheet = UxMainMapBottomSheetDialogFragment().apply { uxMainMapViewModel = viewModel() }
                .also { it.show(childFragmentManager, "category_sheet") }
        }
    }

    fun hideProgress() {
        viewModel().progressVisible.value = false
    }

    fun removePrimaryPin() {
        mapFragment.removePrimaryPin()
        viewModel().toggleState.value = null
    }

    fun setSearchVisible(visible: Boolean) {
        if (visible) observeSearchEnabled()
    }

    /** The send-to-car icon of the selected place. */
    fun onRecenter() {
        requestNaviPermission()
    }

    /** The share icon of the selected place. */
    fun onZoomRequested() {
        showSelectedPoi()
    }

    fun onSettingsChanged() {
        observeSearchEnabled()
    }

    fun onFiltersChanged() {
        observeTrafficEnabled()
    }

    fun refreshRoute() {
        observeAppFlagV()
    }

    fun onStopTracking() {
        binding.routeButton.isSelected = false
    }

    fun onStartTracking() {
        openLiveTracking()
    }

    fun onClearMap() {
        mapFragment.clearAllMarkers()
        removePrimaryPin()
    }

    /** The car button, once the car's position is known: the car's current position is fetched and the map centred on it. */
    fun onRouteRequested() {
        observeLocationEnabled()
    }

    /** The car button while the car is tracked: the live tracking screen. */
    fun onNavigateRequested() {
        openLiveTracking()
    }

    fun onConnectionChanged(step: ConnectionStep) {
        // The vehicle location is fetched again once the connection is (re)established.
        if (step == ConnectionStep.CONNCET_PRE_STEP) observeLocationEnabled()
    }

    fun onRouteCleared() {
        binding.routeButton.isSelected = false
    }

    fun onMapReset() {
        onClearMap()
        viewModel().centerState.value?.let { MapEventLambda(this, 5).invoke(null) }
    }

    fun onFavoriteChanged(favoriteType: FavoriteType) {
        if (favoriteType == FavoriteType.None) updateBookmarkState(true) else requestNaviSync(favoriteType)
    }

    fun onPoiSelected(poi: SearchPoiItem) {
        viewModel().toggleState.value = poi
    }

    fun onLocationRefresh() {
        requestFineLocation()
    }

    fun onLocationUpdate(location: Location) {
        loadPoisAt(location)
    }

    fun onLongPressCleared() {
        removePrimaryPin()
        requestLocationAccess()
    }
}
