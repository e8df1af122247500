/*
 * Hands the charging, place and dealer screens RxJava sources built from two stores: a vehicle POI
 * repository for favourite and recent places, and a station store for charging stations. Station
 * loading picks one of three sources from feature flags read at call time (a POI search, the
 * charge station API or the Room cache), turns the result into SearchPoiItems near the given
 * location, then passes it through further list steps. Searches run place requests through mapping
 * and two error-resume stages. Dealers are chosen per region and brand flag. Most methods return a
 * chain the caller subscribes to. The companion filters and builds station items.
 */
package app.viewmodel6

import android.app.Application
import android.content.Context
import android.location.Location
import android.support.v4.media.session.h_2

import com.bumptech.glide.d_2
import com.here.sdk.core.LanguageCode

import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.repositories.DistanceSortMapper
import hmns.global.mobile.repositories.ErrorCallbackHandler
import hmns.global.mobile.repositories.PoiStoreMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.mobile.repositories.SuggestionHighlighter
import hmns.global.mobile.repositories.TrackingFunction
import hmns.global.mobile.repositories.VehicleRepository2
import hmns.global.server.model.base.Coordinate
import hmns.global.server.model.base.Distance
import hmns.global.server.model.chargestation.EVStationInfo
import hmns.global.server.model.location.IndiaKiaConnectDealer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import app.binding2.EvreZaSdkUtils
import app.callbacks.Function2Adapter
import app.callbacks.PoiListMapper
import app.charge.AppHelper
import app.charge.ProfileUtils
import app.charge.VehicleSyncLambda
import app.evreza.FunctionAdapter
import app.evreza.MultiFunctionAdapter
import app.selrero.ListOrderUtil
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import app.main2.CallbackAction
import app.mainmap.SearchPoiChargerInfo
import app.mainmap.SearchPoiItem
import app.mainmap.SearchPoiStationInfo
import app.map.favorite.FavoriteEditItem
import app.place.search.NearbyStationMapper
import app.place.search.ParkingPoi
import app.place.search.PlaceListMapper
import app.place.search.ReverseGeocoder
import app.support2.DbQueryTask
import app.support2.StationInfoLoader
import app.support2.StationInfoStore
import app.ui.popup.ScheduleActionFunction
import db.RoomHelper
import db.SqlQuery
import map.PoiItem
import map.SearchPoiResult
import map.camera.PlaceSearch
import map.camera.SearchRequest
import mappers.MapperFunction

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/** An error step (failure in, the single that goes on instead out) under RxJava's function type. */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> resumeWith(step: Any): io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.SingleSource<T>> =
    step as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.SingleSource<T>>

/** A step that gives the single to go on with (value in, single out) under RxJava's function type. */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> singleStep(step: Any): io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<T>> =
    step as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<T>>

class ChargingViewModel(application: Application) : BaseViewModel(application) {

    // Holds the favourite and recent POIs, the dealer APIs and the error mapper that the chains
    // below share; recentRepository and poiRepository return this same instance.
    val repository = VehicleRepository2(providers)
    // The charging station source for the API and Room paths; settingRepository and
    // chargerRepository return this same object, not copies.
    val dataSource = StationInfoStore(providers)

    /** The station store under the name the home tab loads the nearby charging stations through. */
    val settingRepository: StationInfoStore get() = dataSource

    /** The station store and the app settings under the names the charger status step reads them by. */
    val chargerRepository: StationInfoStore get() = dataSource
    // Read through on each access, so it always gives the appSetting the base model holds at that
    // moment.
    val preferences: prefs.AppPreferences get() = appSetting

    // ========================================================================
    // Favorites
    // ========================================================================

    fun loadFavorites() = Ba.F_2.of(repository.getFavoritePois().map(SearchUiState(1)))

    /** The favourite POIs of the active vehicle as stored, for the home tab's places card. */
    fun getProfilePresentInfo(): Ba.F_2<Any> = Ba.F_2.of(repository.getFavoritePois())

    // The flag is set on the caller's entity before the store step runs, so the written row is
    // marked favourite. The method subscribes by itself on the io scheduler and returns nothing,
    // so the caller cannot see completion; failures go to TrackingFunction step 4.
    fun addFavorite(entity: PoiItemEntity) {
        entity.isFavorite = true
        repository.roomRunner.getSource().flatMapCompletable(PoiStoreMapper(repository, entity, 0)).onErrorResumeNext(TrackingFunction(repository, 4)).subscribeOn(Schedulers.io()).subscribe()
    }

    // Unlike addFavorite, the Completable is returned unsubscribed: the flag is cleared at once,
    // but nothing is stored until the caller subscribes. Errors go to TrackingFunction step 8.
    fun removeFavorite(entity: PoiItemEntity): io.reactivex.rxjava3.core.Completable {
        entity.isFavorite = false
        return repository.roomRunner.getSource().flatMapCompletable(PoiStoreMapper(repository, entity, 1)).onErrorResumeNext(TrackingFunction(repository, 8)).subscribeOn(Schedulers.io())
    }

    // ========================================================================
    // Station loading
    // ========================================================================

    fun loadAllStations(context: Context) = repository.getFavoritePois().map(PushNotificationCallback(ScheduleActionFunction(context, 8), 24)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

    // With favourites, the favourite list is mapped by ScheduleActionFunction step 9. Without
    // them, a fixed five-entry edit list is zipped with the favourites instead.
    fun loadStations(context: Context, withFavorites: Boolean): Single<*> {
        if (withFavorites) {
            return repository.getFavoritePois().map(PushNotificationCallback(ScheduleActionFunction(context, 9), 27)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        }
        // Capacity and count are both 5, so the list holds FavoriteEditItem(0) through
        // FavoriteEditItem(4) in that order.
        val filters = ArrayList<FavoriteEditItem>(5)
        repeat(5) { filters.add(FavoriteEditItem(it)) }
        // Single.just emits at once, so the zip completes when the favourite query does and hands
        // both lists to PoiListMapper step 4.
        return Single.zip(Single.just(filters), repository.getFavoritePois(), Function2Adapter(PoiListMapper(4, context), 8)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }

    // Waits for both the recent and the favourite query and combines the two lists through
    // SearchUiState(2). The chain sets no scheduler of its own.
    fun loadStationsAndFavorites() = Single.zip(
        repository.getRecentPois(),
        repository.getFavoritePois(),
        SearchUiState(2)
    )

    // Location and radius go straight to the repository query.
    fun getStationsNearby(context: Context, location: Location, radius: Int, maxItems: Int) = repository.fetchSupportPhoneNumber(context, location, radius)

    /**
     * The place at [location] (the map's reverse geocoding: the one nearest place), for the route
     * editor's map pick; without a location it fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadPoiAtLocation(context: Context, location: Location?): Ba.F_2<Any> =
        if (location == null) {
            // The error is delivered to the subscriber, not thrown here, so callers handle a
            // missing location in their error path.
            Ba.F_2.of(Single.error(IllegalStateException("No location to look up.")))
        } else {
            // The unchecked cast only changes the static type so Ba.F_2.of accepts it; the
            // geocoder's single is passed on as is.
            Ba.F_2.of(app.place.search.ReverseGeocoder.reverseGeocode(context, location) as io.reactivex.rxjava3.core.SingleSource<Any>)
        }

    fun getNearbyStations(context: Context, location: Location) = repository.fetchSuggestions(context, location)

    /**
     * The charging stations within 20 km of [location] from the server (POST .../charge/station/nearby), as SearchPoiItems
     * nearest first: the home tab's EV charging station card lists them, the map's station search filters them.
     */
    fun getNearbyChargeStations(location: Location) = run {
        // The request body is a map keyed by the field names the API call receives: coord,
        // requestID, chargerType, radius and, when a brand flag is set, brand.
        val params = HashMap<String, Any>()
        val coord = Coordinate()
        coord.lat = location.latitude
        coord.lon = location.longitude
        // Android's Location reports 0.0 altitude when it has none, so the coordinate always
        // carries a number.
        coord.alt = location.altitude
        coord.type = 0
        params["coord"] = coord
        params["requestID"] = "0Az0Bz01C9"
        params["chargerType"] = 0x06
        params["radius"] = Distance(20.0, 1)
        // The flags are tested in order, so if more than one is set the first wins: first and
        // third both true gives 1.
        val brand = when {
            FeatureFlags.isFirstBrand -> 1
            FeatureFlags.isSecondBrand -> 2
            FeatureFlags.isThirdBrand -> 3
            else -> null
        }
        // With no brand flag set the key is left out entirely rather than sent as null.
        brand?.let { params["brand"] = it }
        (dataSource.adapterDelegate as api.ChargeStationApi).getNearbyChargeStations(params)
            .map(ResultMapper2(1, NearbyStationMapper(location, 2)))
    }

    // Three paths, chosen each call: the POI search with radius 110 followed by PoiListTransform
    // steps 0 and 1, or the API or Room source followed by the VehicleSyncLambda and
    // PoiListTransform step 2. The POI search path sets no scheduler here.
    fun fetchStations(context: Context, location: Location): Single<*> {
        return if (FeatureFlags.useChargingPoiSearch) {
            repository.fetchSupportPhoneNumber(context, location, 110)
                .map(PushNotificationCallback(PoiListTransform(this, context, 0), 20))
                .flatMap(singleStep(PushNotificationCallback(PoiListTransform(this, context, 1), 21)))
        } else {
            // Both sources catch their own errors through ErrorCallbackHandler before subscribeOn,
            // so a failed request or query goes on as the value that handler's single gives, not
            // as an error.
            val apiSingle = if (FeatureFlags.useChargeStationApi) {
                // API mode — call getNearbyChargeStations()
                getNearbyChargeStations(location)
                    .onErrorResumeNext(resumeWith(ResultMapper2(2, ErrorCallbackHandler(dataSource, 1))))
                    .subscribeOn(Schedulers.io())
            } else {
                // Local DB mode — read the cached charging stations
                RoomHelper.createObservable(StationInfoLoader(dataSource.dataSource as app.support2.TaggedHolder, SqlQuery.create(0, "SELECT * FROM ChargingStation LIMIT 1"), 0))
                    .map(ResultMapper(NearbyStationMapper(location, 3), 29))
                    .onErrorResumeNext(resumeWith(ResultMapper2(0, ErrorCallbackHandler(dataSource, 2))))
                    .subscribeOn(Schedulers.io())
            }
            // The two flatMap steps run in sequence: the station list goes first to the vehicle
            // sync step, and its result feeds PoiListTransform step 2.
            apiSingle
                .flatMap(singleStep(PushNotificationCallback(VehicleSyncLambda(9, this, location, context), 22)))
                .flatMap(singleStep(PushNotificationCallback(PoiListTransform(this, context, 2), 23)))
        }
    }

    // ========================================================================
    // Search
    // ========================================================================

    fun searchStations(context: Context, location: Location, keyword: String): Single<*> {
        // Country codes and the language code come from the SDK helpers and the app's default
        // locale at call time, so a locale change affects only later searches.
        val request = PlaceSearch.create(location, keyword, EvreZaSdkUtils.countryCodes, EvreZaSdkUtils.toLanguageCode(DefaultLocaleHolder.defaultLocale), false)
        // singleOrError makes the request fail unless it yields exactly one result. The first
        // resume handles search failures; the second sits after the tracking map, so it also
        // catches errors from that map and from the first resume's single.
        return request.map(FunctionAdapter(7, NearbyStationMapper(location, 0))).singleOrError()
            .onErrorResumeNext(resumeWith(MultiFunctionAdapter(18)))
            .map(TrackingFunction(repository, 15))
            .onErrorResumeNext(resumeWith(MapperFunction(repository.errorMapper, 3)))
            .subscribeOn(Schedulers.io())
    }

    // An empty keyword returns an empty list at once with no request. A keyword of spaces is not
    // empty and is searched. This chain sets no scheduler.
    fun searchPlaces(context: Context, location: Location, words: String): Single<*> {
        if (words.isEmpty()) {
            return Single.just(ArrayList<Any>())
        }
        // The search request receives the country codes and the language code derived from the
        // default locale.
        val countryCodes = EvreZaSdkUtils.countryCodes
        val languageCode: LanguageCode = EvreZaSdkUtils.toLanguageCode(DefaultLocaleHolder.defaultLocale)
        // SuggestionHighlighter runs last, so it receives the error-resumed value too and uses the
        // same words that were searched.
        return SearchRequest(location, words, countryCodes, languageCode)
            .map(MultiFunctionAdapter(20))
            .singleOrError()
            .onErrorResumeNext(resumeWith(MultiFunctionAdapter(16)))
            .onErrorResumeNext(resumeWith(MapperFunction(repository.errorMapper, 3)))
            .map(SuggestionHighlighter(context, words))
    }

    // A suggestion that already carries a POI becomes a one-item result with no search. Otherwise
    // its text is searched with a limit of 4.
    fun suggestPlaces(autoSuggest: ParkingPoi): Single<*> {
        val engine = ReverseGeocoder.searchEngine
        val poi = autoSuggest.poi
        val clusterResult = if (poi != null) {
            val items = ArrayList<PoiItem>()
            items.add(poi)
            Single.just(SearchPoiResult(items))
        } else {
            // initDefaults runs before query and limit are set, so those two override whatever
            // defaults it fills.
            val request = PlaceSearch()
            request.initDefaults()
            request.query = autoSuggest.searchText
            request.limit = 4
            request.map(FunctionAdapter(5, PlaceListMapper(engine, 0)))
                .singleOrError()
                .onErrorResumeNext(resumeWith(FunctionAdapter(6, PlaceListMapper(engine, 1))))
        }
        // Both cases share the tracking map, the error mapper and the io scheduler.
        return clusterResult.map(TrackingFunction(repository, 0)).onErrorResumeNext(resumeWith(MapperFunction(repository.errorMapper, 3))).subscribeOn(Schedulers.io())
    }

    // ========================================================================
    // Dealers
    // ========================================================================

    fun fetchDealers(location: Location): Single<*> {
        // Branches are tested in order: India with the first brand, India with the second brand,
        // Brazil, then an empty result for every other region.
        return if (FeatureFlags.isIndiaRegion && FeatureFlags.isFirstBrand) {
            // Each call turns its own failure into an empty list, so the zip still succeeds when
            // one type fails and only the other type's dealers are sorted by distance.
            Single.zip(
                repository.indiaDealerApi.fetchDealersByType(1, location.latitude, location.longitude, 20).onErrorReturnItem(Collections.emptyList()),
                repository.indiaDealerApi.fetchDealersByType(2, location.latitude, location.longitude, 20).onErrorReturnItem(Collections.emptyList()),
                ResponseMapper3(12)
            )
                .map(ResponseMapper3(13))
                .map(DistanceSortMapper(repository, location, 1))
                .map(ResponseMapper3(14))
        } else if (FeatureFlags.isIndiaRegion && FeatureFlags.isSecondBrand) {
            // One empty response object serves as the fallback for both calls, so either call can
            // fail without failing the zip.
            val empty = IndiaKiaConnectDealer(Collections.emptyList(), "0000", "")
            Single.zip(
                repository.indiaDealerApi.fetchDealersByCode("S", location.latitude, location.longitude, 20).onErrorReturnItem(empty),
                repository.indiaDealerApi.fetchDealersByCode("R", location.latitude, location.longitude, 20).onErrorReturnItem(empty),
                ResponseMapper3(18)
            )
                .map(ResponseMapper3(19))
                .map(DistanceSortMapper(repository, location, 2))
                .map(ResponseMapper3(20))
        } else if (FeatureFlags.isBrazilRegion) {
            // The single placeholder is bound at position 1, as SQL bind positions start at 1.
            val query = SqlQuery.create(1, "SELECT * FROM OtherServiceToken WHERE service_type = ?")
            query.bindString(1, "dealer_br")
            // Use the stored dealer token, or fetch a new one when none is stored
            val cachedToken = Maybe.fromCallable(DbQueryTask(2, repository.trackingDao, query))
                .switchIfEmpty(repository.fetchDealerToken())
                .flatMap(TrackingFunction<io.reactivex.rxjava3.core.MaybeSource<Any>>(repository, 5))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(TrackingFunction<io.reactivex.rxjava3.core.MaybeSource<Any>>(repository, 10))
            // The token found or fetched is passed to CallbackAction step 26 with this model and
            // the location to build the dealer request.
            val dealers = cachedToken.flatMapSingle(singleStep(PushNotificationCallback(CallbackAction(26, this, location), 25)))
            // The dealer single is passed through an Observable so DispatchLambda step 4 can map
            // it, then singleOrError turns it back into a Single.
            dealers.toObservable()
                .map(PushNotificationCallback(DispatchLambda(4, this), 26))
                .singleOrError()
        } else {
            // Regions without a dealer source get an empty result without any request.
            Single.just(SearchPoiResult(ArrayList()))
        }
    }

    // ========================================================================
    // Station building
    // ========================================================================

    companion object {

        /** One charger item per POI of the list; entries that are not POIs give an item without one. */
        @JvmStatic
        fun toChargerItems(viewModel: ChargingViewModel, context: Context, poiList: List<*>): ArrayList<chargermap.ChargerItem> =
            poiList.mapTo(ArrayList(poiList.size)) { chargermap.ChargerItem(it as? SearchPoiItem) }

        /**
         * With the filter flag off the list comes back unchanged. With it on, a station is kept
         * only if every non-empty filter group has a checked option matching at least one of its
         * chargers. A group with options but none checked rejects every station: if speed has two
         * options and neither is checked, nothing passes.
         */
        @JvmStatic
        fun filterStations(viewModel: ChargingViewModel, context: Context, items: List<SearchPoiItem>): Single<List<SearchPoiItem>> {
            // This early return is the only path that keeps stations lacking station or charger
            // info; the loop below drops them.
            if (!FeatureFlags.isChargerFilterEnabled) {
                return Single.just(items)
            }

            // The filter option lists are read once per call, before the loop.
            val wrapper = ListOrderUtil.getInstance(context)
            val brandData = wrapper.getBrandFilters()
            val chargerFilters = wrapper.getChargerTypeFilters()
            val speedFilters = wrapper.getChargingSpeedFilters()

            val filtered = ArrayList<SearchPoiItem>()
            for (station in items) {
                val stationInfo = station.stationInfo ?: continue
                val chargerInfoList = stationInfo.chargerInfo ?: continue

                // Speed filter
                if (speedFilters.isNotEmpty()) {
                    // Options match by code against the charger's speed type as text, so speed
                    // type 3 matches only the code "3".
                    val selectedSpeeds = speedFilters.filter { it.checked.value == true }
                    if (!chargerInfoList.any { chargerId -> selectedSpeeds.any { it.code == chargerId.chargerSpdType.toString() } }) {
                        continue
                    }
                }

                // Brand filter
                if (brandData.isNotEmpty()) {
                    val selectedBrands = brandData.filter { it.checked.value == true }
                    if (!chargerInfoList.any { charger ->
                        selectedBrands.any { brand ->
                            val chargerBID = d_2.u(context, charger.chargerBID)
                            // A brand option matches when its code equals the d_2.o value of the
                            // charger's BID, or when it is "2100" and d_2.u gives "-" for that
                            // BID. d_2.u runs for each option-and-charger pair.
                            brand.code == d_2.o(charger.chargerBID) ||
                                (brand.code == "2100" && chargerBID == "-")
                        }
                    }) {
                        continue
                    }
                }

                // Charger type filter
                if (chargerFilters.isNotEmpty()) {
                    // The list already holds only checked options.
                    val selectedTypes = chargerFilters.filter { it.checked.value == true }
                    if (!chargerInfoList.any { charger ->
                        selectedTypes.any { it.checked.value == true && it.code == charger.chargerType.toString() }
                    }) {
                        continue
                    }
                }

                // A station is added once however many chargers match, and the input order is
                // kept.
                filtered.add(station)
            }
            return Single.just(filtered)
        }

        /**
         * Each pair must hold a PoiItemEntity and an EVStationInfo; any other pair throws
         * ClassCastException from the casts. Items come out in input order.
         */
        @JvmStatic
        fun buildStationItems(viewModel: ChargingViewModel, context: Context, stations: List<Pair<*, *>>): ArrayList<SearchPoiItem> {
            val result = ArrayList<SearchPoiItem>()
            for (pair in stations) {
                val entity = pair.first as PoiItemEntity
                val info = pair.second as EVStationInfo
                val chargerList = ArrayList<SearchPoiChargerInfo>()
                for (charger in info.chargerInfos) {
                    // Billing 0 gives the free-charge text, 1 the charge-cost text, and any other
                    // value gives "-", so billing 2 shows "-".
                    val billingType = when (charger.billingType) {
                        0 -> context.getString(R.string.Charge_tx_FreeCharge)
                        1 -> context.getString(R.string.Charge_tx_ChargeCost)
                        else -> "-"
                    }
                    chargerList.add(SearchPoiChargerInfo().apply {
                        this.chargerID = charger.chargerID
                        this.billingType = billingType
                        this.chargerType = charger.chargerType
                        this.realTimeChargerYN = charger.realTimeChargerYN
                        this.chargerSpdType = charger.chargerSpdType
                        this.chargerBID = charger.chargerBID
                        this.chargerStatus = charger.chargerStatus
                        this.chargerLevel = charger.chargerLevel
                    })
                }
                // Each station gets its own charger list, built from its info's chargers in the
                // loop above.
                result.add(SearchPoiItem(entity.placeId, entity.name, entity.latitude, entity.longitude, entity.address, 107).apply {
                    // A missing phone becomes an empty subtitle, not null.
                    subName = entity.phone ?: ""
                    isChargeable = entity.isFavorite
                    // The distance is computed from h_2.b to the entity's coordinates and
                    // formatted with its unit.
                    extraInfo = AppHelper.formatDistanceWithUnit(context, ProfileUtils.distanceFromLocation(h_2.b, entity.latitude, entity.longitude), false)
                    sortPriority = entity.sortOrderIndex
                    stationInfo = SearchPoiStationInfo().apply {
                        chargeStationID = info.chargeStationID
                        // A null station status becomes 1.
                        chargeStationStatus = info.chargeStationStatus ?: 1
                        operationTime = info.operationTime
                        etc = info.etc
                        this.chargerInfo = chargerList
                    }
                })
            }
            return result
        }
    }

    /** The POI store, under the name the map search screen reads the recent POIs from. */
    val recentRepository: VehicleRepository2 get() = repository

    /** The POI store under the name the map screens' favourite steps read it by. */
    val poiRepository: VehicleRepository2 get() = repository

    /** This model under the name the route editor reads its stored places by ([loadAll]). */
    val poiDao: ChargingViewModel get() = this

    /** The stored (recent) places of the active vehicle, newest first, that the route editor lists. */
    fun loadAll(): Ba.F_2<Any> = Ba.F_2.of(repository.getRecentPois())

    /** The charging stations around [location] ([fetchStations]), under the name the search detail screen calls. */
    fun searchNearbyPois(context: Context, location: Location): Single<*> = fetchStations(context, location)

    /** A keyword POI search around [location]: the station search under the name the map search step calls. */
    fun searchPoi(context: Context, location: Location, keyword: String): Single<*> =
        searchStations(context, location, keyword)
}
