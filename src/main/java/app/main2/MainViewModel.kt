package app.main2

import android.app.Application
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainmap.MainMapDelegate
import app.mainmap.DetailPresenter
import app.mainmap.SearchPoiItem
import app.mainstatus.LiveDataHolder
import app.mainstatus.StatusDelegate
import app.remote.model.RemoteItem
import app.remote.model.RemoteItemHandler
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType
import androidx.lifecycle.map
import com.airbnb.lottie.LottieAnimationView
import main.NoticeDelegate
import main.NoticeProvider

/**
 * Exposes the home, map, status and notice interfaces by forwarding each member to the injected
 * delegate, so their state lives in the delegates. Only the home tab's live state (homeCards to live63)
 * and animationEvent are held here.
 */
class MainViewModel(application: Application, mainHomeDelegate: LiveDataProviderImpl, mainStatusDelegate: LiveDataHolder, mainMapDelegate: MainMapDelegate, noticeDelegate: NoticeDelegate) : BaseViewModel(application), 
RemoteItemHandler,
HomeDelegate,
DetailPresenter,
StatusDelegate,
NoticeProvider {

    /**
     * The delegates are stored under interface types, so only interface members can be reached
     * through these properties, not the concrete classes' extras.
     */
    val homeDelegate: HomeDelegate = mainHomeDelegate
    val statusDelegate: StatusDelegate = mainStatusDelegate
    val mapDelegate:
            DetailPresenter = mainMapDelegate
    /**
     * In this initializer, noticeDelegate refers to the constructor parameter, which the property
     * of the same name shadows.
     */
    val noticeDelegate: NoticeProvider = noticeDelegate


    /** The home cards as the home screen builds them (shown or not). */
    val homeList = androidx.lifecycle.C_2<List<Any?>>()
    /** The cards the list shows: those of [homeList] that the home edit keeps shown. */
    val homeCards = homeList.map { cards -> cards.filter { (it as HomeItem).isShowing } }
    /** The rows of the home tab's nested lists: the calendar card's events (those of [calendar]), the card panel and the control strip. */
    val listLiveData: androidx.lifecycle.LiveData<List<Any?>> by lazy { calendar.map { (it as? MainHomeCalendarItem)?.subItemList?.toList().orEmpty() } }
    val panelLiveData = androidx.lifecycle.C_2<List<Any?>>()
    /** The status card's strip: the status items of the home status list ([statusList], a HomeStatusListItem). */
    val controlLiveData: androidx.lifecycle.LiveData<List<Any?>> by lazy { statusList.map { (it as? HomeStatusListItem)?.subItemList.orEmpty() } }
    /**
     * searchText starts as an empty string and evChargeState as ExistState.None; every other field
     * here starts with no value.
     */
    val searchText = androidx.lifecycle.C_2("")
    val pendingActionTarget = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val vehicleInfoTopMargin = androidx.lifecycle.C_2<Int>()
    val scrollToTopId = androidx.lifecycle.C_2<Boolean>()
    val apiEnabled = androidx.lifecycle.C_2<Boolean>()
    val reservationState = androidx.lifecycle.C_2<Any?>()
    val isLimitedViewMode = androidx.lifecycle.C_2<Boolean>()
    val remoteCommandEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val operationEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val climateCommandEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val chargingCommandEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val evChargingEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val locationCommandEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val utilityNotificationEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val airQualityEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val addressSearchHistoryEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val poiBookmarkEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val vehicleRevokeEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val certificateSyncEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val ev3EventPairRegistrationEvents = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val evChargeState = androidx.lifecycle.C_2<ExistState?>(ExistState.None)
    val amsAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val policyLinkAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val locationAggAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val ambientModeAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val parkingLocationAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val vehicleTrackingAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val geofenceAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val animationEvent = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    /** The signed-in user's id (the session's when the profile could not be read). */
    val userId = androidx.lifecycle.C_2<String?>()
    /** The home status card's menu button was tapped: the status edit opens. */
    val odometerAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val trailHistoryAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val bookmarkListAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val recentDestAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val triggerOvAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val fcmTokenAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val av1StopAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val networkRevAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val chargePortAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val compassModeAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val aiWakeAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val routePreviewAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val connectivityStatusAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val drivingDateAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    /** The vehicle report card was tapped (VehicleReportCardBinding). */
    val vehicleReportAction = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val calendar = androidx.lifecycle.C_2<Any?>()
    val valetActive = androidx.lifecycle.C_2<Any?>()
    val weather = androidx.lifecycle.C_2<Any?>()
    /** The home tab's last location, paired with whether it came outside fast refresh (LocationUpdateHandler). */
    val lastLocationPair = androidx.lifecycle.C_2<Any?>()
    val homeLocation: androidx.lifecycle.C_2<Any?> get() = lastLocationPair
    val lastDestination = androidx.lifecycle.C_2<Any?>()
    val favorites = androidx.lifecycle.C_2<Any?>()
    val profileLoading = androidx.lifecycle.C_2<Any?>()
    val statusList = androidx.lifecycle.C_2<Any?>()
    val remoteList = androidx.lifecycle.C_2<Any?>()

    /** The remote card's layout state (its HomeRemoteItem), under the name the card's holder reads. */
    val layoutState get() = remoteList
    val favoritesReady = androidx.lifecycle.C_2<Boolean>()
    /** Whether the remote commands can be used (the remote card shows its icons, or the service-access notice). */
    val remoteAvailable = androidx.lifecycle.C_2<Boolean>()
    /** The home map card's title or button was tapped. */
    val actionLive = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    /** The remote card's header button was tapped: the remote edit opens ([routePreviewAction]). */
    val closeRemoteEvent get() = routePreviewAction
    val titleVisible = androidx.lifecycle.C_2<Boolean>()
    val live57 = androidx.lifecycle.C_2<Any?>()
    val live58 = androidx.lifecycle.C_2<Any?>()
    val live59 = androidx.lifecycle.C_2<Any?>()
    val live60 = androidx.lifecycle.C_2<Any?>()
    val live61 = androidx.lifecycle.C_2<Any?>()
    val live62 = androidx.lifecycle.C_2<Any?>()
    val live63 = androidx.lifecycle.C_2<Any?>()

    /**
     * The vehicle connection (MQTT) popup state: a completed marker while the connection is
     * checked (or MQTT is off), null when not. The home screen sets it from the connection
     * subject; [popupState] is the same holder under the name its default step uses.
     */
    val statusHolder = ConnectionPopupState()
    val popupState: ConnectionPopupState get() = statusHolder

    /** The home tab's own events that no delegate holds: [HomeEvents.cabinOvAction] is the home edit's, the list header icon's click. */
    val repository = HomeEvents()

    inner class HomeEvents {
        fun cabinOvAction(): androidx.lifecycle.C_2<OneShotEvent<Any?>> = iconClickEvent
    }

    /**
     * The home tab loads its data (called once the status animation is ready): [refreshing] is set, and the home
     * screen clears it when the load has ended (HomeFlagResetRunnable, VehicleOnlineEvent).
     */
    fun loadData() {
        refreshing.j(true)
    }

    class ConnectionPopupState {
        private val state = androidx.lifecycle.C_2<Any?>()
        fun liveData(): androidx.lifecycle.C_2<Any?> = state
        fun checkedEvent(): androidx.lifecycle.C_2<Any?> = state
    }

    /**
     * The home summary status ([statusList]) as the flow binder watches it: [HomeStatusFlow.checkFlowState]
     * is its live holder.
     */
    val vehicleList = HomeStatusFlow()

    inner class HomeStatusFlow {
        fun checkFlowState(): androidx.lifecycle.C_2<Any?> = statusList
    }


    /**
     * Each override is a getter that reads the delegate on every access, so callers always see the
     * delegate's current object.
     */
    override val favoriteEvents
        get() = mapDelegate.favoriteEvents
    override val secondaryLive
        get() = homeDelegate.secondaryLive
    override val searchEvents
        get() = mapDelegate.searchEvents
    override val cameraEvents
        get() = mapDelegate.cameraEvents
    override val showFilters
        get() = mapDelegate.showFilters
    override val sortMode
        get() = mapDelegate.sortMode
    override val noticeEvents
        get() = noticeDelegate.noticeEvents
    override val locationEvents
        get() = mapDelegate.locationEvents
    override val primaryLive
        get() = homeDelegate.primaryLive
    override val zoomEvents
        get() = mapDelegate.zoomEvents
    override val sortOrderEvents
        get() = mapDelegate.sortOrderEvents
    override val currentSortEvents
        get() = mapDelegate.currentSortEvents
    override val routeEvents
        get() = mapDelegate.routeEvents
    override val poiClickEvents
        get() = mapDelegate.poiClickEvents
    /** A station picked in the home EV station card's list (its rows post it under this name): the home tab opens its detail. */
    val poiEvent
        get() = addressSearchHistoryEvents
    override val noticeState
        get() = noticeDelegate.noticeState
    override val centerEvents
        get() = mapDelegate.centerEvents
    override val tertiaryLive
        get() = homeDelegate.tertiaryLive
    override val filterMode
        get() = mapDelegate.filterMode
    override val mapRequestEvents
        get() = mapDelegate.mapRequestEvents
    override val quaternaryLive
        get() = homeDelegate.quaternaryLive
    override val uxSearchEvents
        get() = mapDelegate.uxSearchEvents
    override val liveData
        get() = statusDelegate.liveData
    override val sortChangedEvents
        get() = mapDelegate.sortChangedEvents
    override val refreshEvents
        get() = mapDelegate.refreshEvents
    override val pinEvents
        get() = mapDelegate.pinEvents
    override val mapLiveData
        get() = mapDelegate.mapLiveData
    override val filterType
        get() = mapDelegate.filterType
    /**
     * pageIndex is read and written through on each access, so both sides use one value held by
     * mapDelegate.
     */
    override var pageIndex: Int
        get() = mapDelegate.pageIndex
        set(value) {
            mapDelegate.pageIndex = value
        }
    override val filteredPois
        get() = mapDelegate.filteredPois
    override val styleId: Int
        get() = mapDelegate.styleId
    /**
     * chargerFilter, filterPois and mapPois are three separate members of mapDelegate; nothing
     * here ties them together.
     */
    override val chargerFilter: ChargerStationFilter
        get() = mapDelegate.chargerFilter
    override val filterPois: ChargerStationFilter
        get() = mapDelegate.filterPois
    override val mapPois: ChargerStationFilter
        get() = mapDelegate.mapPois
    override val listPois: ChargerStationFilter
        get() = mapDelegate.listPois
    override val selectEvents
        get() = mapDelegate.selectEvents
    override val navigationEvent
        get() = mapDelegate.navigationEvent

    /**
     * This is the one method that does not forward: it wraps the item and its view in a Pair
     * inside a OneShotEvent and hands that to animationEvent.
     */
    override fun showAnimation(item: RemoteItem, animationView: LottieAnimationView) {
        animationEvent.j(OneShotEvent(Pair(item, animationView)))
    }

    /**
     * Reads and writes go to mapDelegate, so the two sides cannot disagree.
     */
    override var isSearchPending: Boolean
        get() = mapDelegate.isSearchPending
        set(value) {
            mapDelegate.isSearchPending = value
        }

    override fun onPoiClicked(searchPoiItem: SearchPoiItem) {
        mapDelegate.onPoiClicked(searchPoiItem)
    }

    override fun onTabSelected(index: Int) {
        mapDelegate.onTabSelected(index)
    }

    override fun postFavorite(searchPoiItem: SearchPoiItem) {
        mapDelegate.postFavorite(searchPoiItem)
    }

    override fun postLocationPoi(uxSearchPoiItem: SearchPoiItem) {
        mapDelegate.postLocationPoi(uxSearchPoiItem)
    }

    override fun postPin(uxSearchPoiItem: SearchPoiItem) {
        mapDelegate.postPin(uxSearchPoiItem)
    }

    override fun postUxSearch(uxSearchPoiItem: SearchPoiItem) {
        mapDelegate.postUxSearch(uxSearchPoiItem)
    }

    override fun requestCenter() {
        mapDelegate.requestCenter()
    }

    override fun requestMap() {
        mapDelegate.requestMap()
    }

    override fun requestRefresh() {
        mapDelegate.requestRefresh()
    }

    override fun requestRoute() {
        mapDelegate.requestRoute()
    }

    override fun requestSortOrder() {
        mapDelegate.requestSortOrder()
    }

    override fun resetPois() {
        mapDelegate.resetPois()
    }

    /**
     * This only forwards; whoever sets the flag must also clear it, since nothing here resets it.
     */

    /**
     * setSortByCurrentLocation and setSortByMapCenter are independent calls; nothing here clears
     * one when the other is set.
     */
    override fun setSortByCurrentLocation(flag: Boolean) {
        mapDelegate.setSortByCurrentLocation(flag)
    }


    /**
     * Both directions go to mapDelegate, so the value read is the one last stored there.
     */
    override var isMapMoving: Boolean
        get() = mapDelegate.isMapMoving
        set(value) {
            mapDelegate.isMapMoving = value
        }


    override fun setSortByMapCenter(flag: Boolean) {
        mapDelegate.setSortByMapCenter(flag)
    }

    override fun toggleFilter(filterType: FilterType) {
        mapDelegate.toggleFilter(filterType)
    }

    /** Marks whether favorites holds the profile's POIs yet. */
    fun setFavoritesReady(ready: Boolean) {
        favoritesReady.j(ready)
    }

    /** The home list's last scroll position (its top edge, in px). */
    val scrollPosition = androidx.databinding.ObservableInt()

    /** The home title shows only while the list is scrolled to the top. */
    fun setVisibility(visible: Boolean) {
        titleVisible.j(visible)
    }

    // The home screen's names for the holders above (its callbacks reach this model as homeViewModel).
    val homeItems get() = homeList
    val remoteItems get() = remoteList
    /** Whether a remote command is running (an item is pending in ClickThrottleViewModel): the remote card's animation plays while true. */
    val remoteStatus = androidx.lifecycle.MediatorLiveData<Boolean>().apply {
        addSource(app.banner.ClickThrottleViewModel.instance) { value = !it.isNullOrEmpty() }
    }
    val favoritePlaces get() = favorites
    val evChargeStationState get() = evChargeState
    /** The nearby EV stations the home tab fetched, which the EV charging station card lists ([panelLiveData]). */
    val evChargeStations get() = panelLiveData
    val isEvVehicle = androidx.lifecycle.C_2<Boolean>()
    val isEvMode = androidx.lifecycle.C_2<Boolean>()
    val vehicleName = androidx.lifecycle.C_2<Any?>()
    val hasMultipleVehicles = androidx.lifecycle.C_2<Boolean>()
    val naviSyncResult = androidx.lifecycle.C_2<Boolean>()
    val vehicleImages = androidx.lifecycle.C_2<Any?>()
    val naviPoiLoaded = androidx.lifecycle.C_2<Boolean>()
    fun setNaviPoiLoaded(loaded: Boolean) {
        naviPoiLoaded.k(loaded)
    }
    val mHomeRemoteState get() = remoteList
    val mHomeStatusState get() = statusList
    val mSummaryErrorState = androidx.lifecycle.C_2<Any?>()
    /** The remote service is on (MainHomeObserver, after each status taken): the remote card's [remoteAvailable]. */
    val mHomeStatusEnabledState get() = remoteAvailable
    val mHomeSummaryState = androidx.lifecycle.C_2<Any?>()
    val mShowHomeZalvoNoState = androidx.lifecycle.C_2<Boolean>()
    val mHomeZalvoNoState = androidx.lifecycle.C_2<Any?>()
    val mHomeReserveChargeState = androidx.lifecycle.C_2<Any?>()
    val mSearchRecentsState = androidx.lifecycle.C_2<List<app.mainmap.SearchPoiItem>>()
    val mSearchNearbyState = androidx.lifecycle.C_2<List<app.mainmap.SearchPoiItem>>()

    /** The remote valet mode the home card shows (set when the valet status is loaded). */
    val valetStatus = androidx.lifecycle.C_2<ValetModeItem?>()

    /** Whether the home tab is refreshing (cleared when a refresh ends). */
    val refreshing = androidx.lifecycle.C_2<Boolean?>()

    /** Whether the remote valet mode is on: the valet active state under the name the home image reads. */
    @Suppress("UNCHECKED_CAST")
    val isValet: androidx.lifecycle.C_2<Boolean?>
        get() = valetActive as androidx.lifecycle.C_2<Boolean?>

    /** The vehicle status time shown while in valet mode (0 when the status is invalid). */
    val valetInfo = androidx.lifecycle.C_2<Long?>()

    /** The home app bar: whether a push is unread, whether the bar is raised, and the clicks on its ticker, icon and card. */
    val unreadPush = androidx.lifecycle.C_2<Boolean>()
    val appBarElevated = androidx.lifecycle.C_2<Boolean>()
    val tickerClickEvent = androidx.lifecycle.C_2<Any?>()
    val iconClickEvent = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    val bannerCardClickEvent = androidx.lifecycle.C_2<Any?>()

    /** The home status banner and whether it is shown. */
    val bannerStatus = androidx.lifecycle.C_2<app.mainstatus.BannerStatus?>()
    val bannerVisible = androidx.lifecycle.C_2<Boolean>()

    /** The services the home service card lists (emptied when they cannot be loaded). */
    val serviceInfoList = androidx.lifecycle.C_2<List<Any?>>()

    /** Whether this is the first valet status shown since the tab opened. */
    val isFirst = androidx.lifecycle.C_2<Boolean?>()

    /** The on/off state a home card item row shows as its subtitle (CardItemBinding). */
    @JvmField val enabled = androidx.lifecycle.C_2<Boolean>()
    /** A tap on a home card (UxItemMainHomeInCarPaymentBinding) and on a home card item row (CardItemBinding), once each. */
    @JvmField val cardClickEvent = androidx.lifecycle.C_2<OneShotEvent<Any?>>()
    @JvmField val clickEvent = androidx.lifecycle.C_2<OneShotEvent<Any?>>()

    /** The valet card's state: 0 off, 1 on, 2 off on the first showing. */
    val valetModeState = androidx.lifecycle.C_2<Int>()
    /** The valet card's clicks: on its row and on the card itself. */
    val valetItemClick = androidx.lifecycle.C_2<Any?>()
    val valetCardClick = androidx.lifecycle.C_2<Any?>()
    /** The search card's empty-result row and a result row's click (the row's POI, once). */
    val emptyPoiClickEvent = androidx.lifecycle.C_2<Any?>()
    val poiItemClickEvent = androidx.lifecycle.C_2<Any?>()
}
