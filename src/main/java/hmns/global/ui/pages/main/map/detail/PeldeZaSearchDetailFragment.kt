/*
 * Shows search results as a swipeable pager of cards over a child map fragment, and keeps the
 * markers, count badge, camera and selected page in step with each other. onViewCreated creates
 * the map, passes map gestures and view-model events to the abstract hooks a subclass implements,
 * and sets up the pager. showSearchResults splits the result list into pages of 20 and hands them
 * to the pager and to updateMapMarkers. A page change goes through onPageSelected2, which uses
 * selectPage to swap marker images, redraws the badge and moves the camera. showSearchResults does
 * nothing until the map reports ready, so results must come after the map's ready callback.
 */
package hmns.global.ui.pages.main.map.detail

import adapter.ControllerVisibilityAdapter
import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ChargeStationFilterBinding4
import com.bumptech.glide.e_2
import app.main2.FavoriteType
import geo.GeoBoundsUtils
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.main.map.UxEvCountBadgeMarkerView
import app.mainmap.SearchPoiItem
import app.push.ViewModelFactoryProvider
import app.viewmodel5.DependencyFactory
import app.base.OneShotObserver
import map.GeoPoint
import map.MarkerInfo
import map.MarkerType
import mapevents.MapEventBinder
import app.map.detail.DetailMapSetupAction
import app.map.detail.PeldeZaSearchDetailViewModel
import app.map.detail.UxPoiDetailPagerAdapter
import app.map.detail.UxPoiDetailViewPagerInfo
import chargestation.filter.ChargerStationFilterViewModel
import util.AppUtils
import viewmodels.ViewModelLazies

/**
 * Holds the shared map and pager logic; subclasses decide what each event does through the
 * abstract hooks.
 */
abstract class PeldeZaSearchDetailFragment : UxBaseFragment() {

    lateinit var binding: ChargeStationFilterBinding4
    lateinit var mapFragment: HereExploreMapFragment
    /**
     * Markers added in list mode by updateMapMarkers; they are cleared only when showSearchResults
     * resets, so between resets each page's markers are added to this list.
     */
    val markers = ArrayList<MarkerInfo>()
    /**
     * Zero means the pager height is not known yet: showSearchResults then holds back the markers,
     * and updateMapMarkers also uses this value as the bottom camera offset.
     */
    var sheetHeight: Int = 0
    /**
     * Filled from locationEvent so that updateLocationButton can recentre on the user without
     * waiting for a new fix.
     */
    var lastLocation: Location? = null
    /**
     * When true, updateMapMarkers skips fitting the bounds and the next onPageSelected2 jumps to
     * that POI without animation, then clears the flag.
     */
    var isPendingCameraMove: Boolean = false
    var isPendingRefresh: Boolean = false

    val searchViewModel: PeldeZaSearchDetailViewModel by e_2.q(
        this,
        PeldeZaSearchDetailViewModel::class,
        { viewModelStore },
        ViewModelFactoryProvider(this, DependencyFactory(this, 27))
    )

    val filterViewModel: ChargerStationFilterViewModel by ViewModelLazies.chargerStationFilter(this)

    abstract fun onSearchCleared()
    abstract fun onPoiDetailShown(poi: SearchPoiItem)
    abstract fun onPoiShareClicked(poi: SearchPoiItem)
    abstract fun onPoiNavigateClicked(poi: SearchPoiItem)
    abstract fun onPoiDirectionsClicked(poi: SearchPoiItem)
    abstract fun onPoiSelectedForMap(poi: SearchPoiItem)
    abstract fun onListScrolled()
    abstract fun onDetailClosed()
    abstract fun onPoiListHidden()
    abstract fun onPoiCallClicked(poi: SearchPoiItem)
    abstract fun onLocationUpdated(location: Location)
    abstract fun refreshFavoriteState(poi: SearchPoiItem)
    abstract fun resolveFavoriteType(poi: SearchPoiItem): FavoriteType
    abstract fun onMapLoaded()
    abstract fun onLocationPermissionDenied()
    abstract fun onPoiFavoriteChanged(poi: SearchPoiItem)
    abstract fun onPoiPageChanged(poi: SearchPoiItem)
    abstract fun onPoiSelected(poi: SearchPoiItem)
    abstract fun onMapCommand(command: () -> Unit)

    var isEmbedded: Boolean = false
    var savedPageIndex: Int = 0

    /**
     * True when the current page is 401 or the detail flag is set; with no current page only the
     * flag counts, e.g. page null and flag null gives false.
     */
    fun isDetailMode(): Boolean {
        return searchViewModel.mainMapDelegate.currentPage().value
            ?.let { it == 401 || searchViewModel.mainMapDelegate.detailModeEnabled().value == true }
            ?: (searchViewModel.mainMapDelegate.detailModeEnabled().value == true)
    }

    /**
     * An embedded instance always returns false here.
     */
    fun shouldShowDetail(): Boolean {
        return isDetailMode() && !isEmbedded
    }

    /**
     * The binding is stored here and read in onViewCreated; with the view lifecycle owner set,
     * data-bound LiveData stops when the view is destroyed.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChargeStationFilterBinding4.inflate(inflater)
            .also { it.viewModel = searchViewModel; it.lifecycleOwner = viewLifecycleOwner }
            .also { binding = it }.root
    }

    /**
     * The map is removed only if it was created, is attached and has finished loading; any
     * exception is logged so super.onDestroy still runs.
     */
    final override fun onDestroy() {
        try {
            if (::mapFragment.isInitialized && mapFragment.isAdded) {
                if (mapFragment.mapReady) {
                    childFragmentManager.beginTransaction().remove(mapFragment).commit()
                }
            }
        } catch (e: Exception) {
            AppUtils.logError("Map Fragment Remove Failed.", e)
        }
        super.onDestroy()
    }

    final override fun onDestroyView() {
        // Drops the page listener added in onViewCreated, which refers back to this fragment.
        binding.detailPager.pageChangeListeners?.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view was not inflated through onCreateView, nothing is wired.
        if (!::binding.isInitialized) return
        // A new map is made for each view, so isEmbedded must be set before this runs.
        mapFragment = HereExploreMapFragment(isEmbedded)
        // Once the map is ready, the results follow onto the map and the pager (DetailMapSetupAction 0), then the page's own step.
        mapFragment.readyCallback = { DetailMapSetupAction(this, 0).invoke(); onMapLoaded() }
        searchViewModel.mainMapDelegate.mapCommandEvent().observe(viewLifecycleOwner) { command -> onMapCommand(command) }
        // A marker click reaches onPoiSelected only when the view model has a selected POI.
        MapEventBinder.bind(
            mapFragment,
            onCameraMoveStarted = { onListScrolled() },
            onCameraIdle = { onDetailClosed() },
            onMarkerClick = { searchViewModel.getSelectedPoi()?.let(::onPoiSelected) },
            onMapClick = { onPoiListHidden() },
            onPoiClick = { onSearchCleared() }
        )
        if (isAdded) {
            // replace swaps out any map left in the container; the commit is skipped when the
            // fragment is not attached.
            childFragmentManager.beginTransaction().replace(2131362906, mapFragment, null).commit()
        }
        val backButton = binding.backButton
        // The back button's tag holds the tracking flag, which updateMapMarkers and
        // updateLocationButton read and reset.
        searchViewModel.mainMapDelegate.currentLocationEvent().observe(viewLifecycleOwner) { isTracking -> backButton.tag = isTracking }
        searchViewModel.mainMapDelegate.mapErrorEvent().observe(viewLifecycleOwner) { onDetailClosed() }
        searchViewModel.mainMapDelegate.mapLoadingEvent().observe(viewLifecycleOwner) { onPoiListHidden() }
        searchViewModel.errorState.observe(viewLifecycleOwner) { onLocationPermissionDenied() }
        // Some events use OneShotObserver and others plain observers; the plain ones drop null
        // values before calling a hook.
        searchViewModel.mainMapDelegate.searchResetEvent().observe(viewLifecycleOwner, OneShotObserver { _: Any? -> onSearchCleared() })
        // The location is cached before the hook runs, so the hook and later recentring see the
        // same value.
        searchViewModel.mainMapDelegate.locationEvent().observe(viewLifecycleOwner) { location -> location?.let { lastLocation = it; onLocationUpdated(it) } }
        searchViewModel.selectedPoiEvent.observe(viewLifecycleOwner) { poi -> poi?.let(::onPoiDetailShown) }
        searchViewModel.retryEvent.observe(viewLifecycleOwner, OneShotObserver { poi: SearchPoiItem -> onPoiNavigateClicked(poi) })
        searchViewModel.filterState.observe(viewLifecycleOwner, OneShotObserver { poi: SearchPoiItem -> onPoiDirectionsClicked(poi) })
        searchViewModel.shareEvent.observe(viewLifecycleOwner) { poi -> poi?.let(::onPoiShareClicked) }
        searchViewModel.mainMapDelegate.callEvent().observe(viewLifecycleOwner, OneShotObserver { poi: SearchPoiItem -> onPoiCallClicked(poi) })
        searchViewModel.hintState.observe(viewLifecycleOwner) { poi -> poi?.let(::onPoiFavoriteChanged) }
        searchViewModel.mainMapDelegate.mapActionEvent().observe(viewLifecycleOwner) { poi -> poi?.let(::onPoiSelectedForMap) }
        searchViewModel.mainMapDelegate.mapSetupEvent().observe(viewLifecycleOwner) { poi -> poi?.let(::onPoiPageChanged) }

        val chargeStationFilter = binding.chargeStationFilter
        // Raised above the map and pager; the callback passed to bindViewModel runs
        // onSearchCleared.
        chargeStationFilter.bringToFront()
        chargeStationFilter.bindViewModel(viewLifecycleOwner, filterViewModel) { onSearchCleared() }

        val pager = binding.detailPager
        pager.adapter = UxPoiDetailPagerAdapter(pager.context, searchViewModel, viewLifecycleOwner)
        // The same padding on both sides keeps the cards centred, and the page margin is negative.
        pager.setPadding(h_2.f(pager.context, 16.0f), 0, h_2.f(pager.context, 16.0f), 0)
        pager.pageMargin = h_2.f(pager.context, -6.0f)
        val pager1 = binding.detailPager
        // Clearing first leaves the listener added next as the only one.
        pager1.pageChangeListeners?.clear()
        pager1.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions outside the current list are ignored; swipes call onPageSelected2 with
                // animation.
                val poi = searchViewModel.getCurrentList().getOrNull(position) ?: return
                onPageSelected2(position, poi, true)
            }
        })
        // The pager reads its height listener as the adapter that holds this screen, and sets the sheet height on it.
        pager1.setChangedHeightListener(ControllerVisibilityAdapter(7, this))
    }

    /**
     * Example with page number 3 and 55 results, not resetting: start is 40, end is min(60, 55) =
     * 55, so the current slice is items 40 to 54 and the full slice is items 0 to 54. An empty
     * list gives start 0 and end 0.
     */
    fun showSearchResults(searchPoiList: List<SearchPoiItem>, reset: Boolean) {
        if (!mapFragment.mapReady) return
        val w = searchViewModel.mainMapDelegate.pageNumber()
        // A reset clears both marker kinds, the badge and the local marker list, and selects index
        // 0.
        if (reset) { searchViewModel.selectedIndex.value = 0; mapFragment.clearMarkers(MarkerType.NORMAL_MARKER); mapFragment.clearMarkers(MarkerType.NORMAL_MARKER_LIST); mapFragment.removeBadgePin(); markers.clear() }
        val i = ((if (reset || searchPoiList.isEmpty()) 0 else w - 1) * 20)
        val size = if (w * 20 > searchPoiList.size) searchPoiList.size else w * 20
        val currentPoiList = searchPoiList.subList(i, size)
        val filteredPoiList = searchPoiList.subList(0, size)
        // pageCount becomes the number of results shown so far, not the number of pages.
        searchViewModel.pageCount = size
        searchViewModel.viewPagerInfo = UxPoiDetailViewPagerInfo(!(sheetHeight != 0), filteredPoiList, currentPoiList)
        // Markers are placed right away only once the pager height is known.
        if (sheetHeight != 0) updateMapMarkers(filteredPoiList, currentPoiList)
        // The pager is redrawn and re-measured for the new pages.
        binding.detailPager.adapter?.notifyDataSetChanged()
        binding.detailPager.requestLayout()
        // setCurrentItem fires onPageSelected only when the item changes, so when the pager is
        // already on page 0 the first card is selected directly, without animation.
        if (reset && searchPoiList.isNotEmpty()) {
            val pager = binding.detailPager
            if (pager.currentItem != 0) pager.setCurrentItem(0, false)
            else {
                val k = searchViewModel.viewPagerInfo
                if (k.currentList.isNotEmpty()) onPageSelected2(0, k.currentList[0], false)
            }
        }
    }

    /**
     * Places markers and moves the camera; both offsets use sheetHeight, so that value should be
     * known before this runs.
     */
    fun updateMapMarkers(allItems: List<SearchPoiItem>, pageItems: List<SearchPoiItem>) {
        val sheetHeight = sheetHeight
        // The camera offset uses the same padding on every side, plus the sheet height at the
        // bottom, so the target stays above the pager.
        val context = context; if (context != null) { val paddingPx = h_2.f(context, 50.0f); mapFragment.setCameraOffset(paddingPx, paddingPx, paddingPx, sheetHeight + paddingPx) }
        if (isDetailMode() && allItems.isNotEmpty()) {
            val arrayList = ArrayList<GeoPoint>(); val markerList = markers
            for ((index, c) in pageItems.withIndex()) {
                // At most 100 markers per call. A selected third item gets zIndex 202 and the
                // others 100 plus their index, so the selected one draws on top.
                if (index < 100) {
                    val isSelected = searchViewModel.getSelectedPoi() == c
                    val markerIcon2 = resolveMarkerIcon(c, isSelected)
                    val zIndex = if (isSelected) 200 + index else 100 + index
                    markerList.add(MarkerInfo().apply { lat = c.locationLat; lon = c.locationLon; desc = c.poiId; markerType = MarkerType.NORMAL_MARKER_LIST; resourceId = markerIcon2; this.zIndex = zIndex }.also { m -> mapFragment.addMarker(m, c.poiType != 107) })
                }
            }
            // The points come from every stored marker, not just this page's markers.
            markerList.mapTo(arrayList) { GeoPoint(it.lat, it.lon) }
            // A single point is centred at zoom 15. Several points are fitted with padding 40 when
            // the current page is 107, otherwise 80.
            if (arrayList.size == 1) mapFragment.moveCamera(arrayList.first().lat, arrayList.first().lon, false, 15.0)
            else if (arrayList.size > 1 && !isPendingCameraMove) {
                val boundingBox = GeoBoundsUtils.computeBoundingBox(arrayList)
                val m = searchViewModel.mainMapDelegate.currentPage().value
                val chargerMode = m == 107
                val dBound1 = if (chargerMode) 40.0f else 80.0f
                val requireContext = requireContext(); val documentBound1 = h_2.f(requireContext, dBound1)
                mapFragment.fitBounds(boundingBox, documentBound1, this.sheetHeight)
            }
        } else if (!isDetailMode() && allItems.isNotEmpty()) {
            // Outside detail mode only the first result is shown: its marker is moved if one
            // exists, otherwise added, and the camera centres on it.
            val poi = allItems.first(); val markerIcon = getMarkerIconRes(poi); addCountBadge(poi); val poiLat = poi.locationLat; val poiLon = poi.locationLon
            val isNotSelreRo = poi.poiType != 107
            if (mapFragment.hasMarkers(MarkerType.NORMAL_MARKER)) mapFragment.moveFirstMarker(MarkerType.NORMAL_MARKER, poiLat, poiLon)
            else mapFragment.addMarker(MarkerInfo().apply { lat = poiLat; lon = poiLon; markerType = MarkerType.NORMAL_MARKER; resourceId = markerIcon }, isNotSelreRo)
            mapFragment.moveCamera(poiLat, poiLon, false, 15.0)
        } else { val z2 = binding.backButton; if (z2.tag == true) { z2.setImageResource(2131231819); z2.tag = false } }
        searchViewModel.searchAgain.value = false
    }

    /**
     * Adds a badge at the POI's position when the value computed from chargerInfo is at least 3; a
     * POI without station info gets no badge.
     */
    fun addCountBadge(poi: SearchPoiItem) {
        val context = requireContext()
        val onBadgeCreated: (UxEvCountBadgeMarkerView) -> Unit = { badge -> mapFragment.addBadgePin(badge, poi.locationLat, poi.locationLon) }
        val stationInfo = poi.stationInfo
        if (stationInfo != null) {
            val count = e_2.w(stationInfo.chargerInfo)
            // Only stations with three or more chargers get a count badge.
            if (count >= 3) {
                val badge = UxEvCountBadgeMarkerView(context, null)
                badge.setCountText(count.toString())
                onBadgeCreated(badge)
            }
        }
    }

    fun onPageSelected2(index: Int, poi: SearchPoiItem, animate: Boolean) {
        // The previous index is read before selectPage overwrites it. The camera animates only
        // when that index was null or differs, so selecting page 2 again while on 2 moves without
        // animation.
        val value = searchViewModel.selectedIndex.value; AppUtils.logDebug("onPageSelected($value, $index)")
        // The badge is always removed and then rebuilt for the new POI.
        selectPage(this, index); mapFragment.removeBadgePin(); addCountBadge(poi)
        val markerIcon = getMarkerIconRes(poi)
        // The new marker gets 300, above the 100 plus index that selectPage gives the previous
        // one.
        mapFragment.setMarkerImage(markerIcon, index, 300)
        refreshFavoriteState(poi)
        if (isPendingCameraMove) { isPendingCameraMove = false; mapFragment.moveCamera(poi.locationLat, poi.locationLon, false, 15.0) }
        else if (animate) AppUtils.moveCamera(mapFragment, poi.locationLat, poi.locationLon, (value == null || value != index))
        // loadingState holds the current POI, which updateLocationButton recentres on.
        searchViewModel.loadingState.value = poi
    }

    /**
     * True recentres on the current POI and clears tracking, or does nothing if there is none.
     * False passes a recentre on lastLocation through the onMapCommand hook, so it runs only if
     * the subclass runs it.
     */
    fun updateLocationButton(value: Boolean, animate: Boolean) {
        val z2 = binding.backButton
        if (value) { val poi = searchViewModel.loadingState.value; if (poi != null) { z2.setImageResource(2131231819); if (animate) AppUtils.moveCamera(mapFragment, poi.locationLat, poi.locationLon, true); z2.tag = false } }
        else onMapCommand {
            lastLocation?.let { location -> if (animate) AppUtils.moveCamera(mapFragment, location.latitude, location.longitude, true) }
            z2.tag = true
        }
    }

    companion object {
        @JvmStatic
        fun getMarkerIconRes(poi: SearchPoiItem): Int = when (poi.poiType) {
            101 -> 2131231509; 102 -> 2131231503; 103 -> 2131231510; 104 -> 2131231511
            105 -> 2131231505; 106 -> 2131231500; 107 -> e_2.x(poi.stationInfo?.chargerInfo, true)
            110 -> 2131231501; 1 -> 2131231506; else -> 2131231502
        }

        @JvmStatic
        fun resolveMarkerIcon(poi: SearchPoiItem, selected: Boolean): Int = if (selected) getMarkerIconRes(poi) else if (poi.poiType == 107) e_2.x(poi.stationInfo?.chargerInfo, false) else 2131231514

        @JvmStatic
        fun selectPage(fragment: PeldeZaSearchDetailFragment, index: Int) {
            val selectedIndex = fragment.searchViewModel.selectedIndex.value ?: -1; val poiList = fragment.searchViewModel.getCurrentList()
            // The old marker is reset only if its index is still within the current list.
            if (selectedIndex != -1 && poiList.size > selectedIndex) { fragment.searchViewModel.getSelectedPoi()?.let { poi -> val markerIcon = resolveMarkerIcon(poi, false); val selectedIndex2 = selectedIndex; fragment.mapFragment.setMarkerImage(markerIcon, selectedIndex2, selectedIndex2 + 100) } }
            fragment.searchViewModel.selectedIndex.value = index
        }
    }

    /** The two view-models in the call form the subclass uses. */
    fun searchViewModel() = searchViewModel

    /** The search view model under the name the category search step reads it by. */
    val viewModel: PeldeZaSearchDetailViewModel get() = searchViewModel

    /**
     * Returns the shared filter view model, in the same call form as searchViewModel().
     */
    fun filterViewModel() = filterViewModel
}
