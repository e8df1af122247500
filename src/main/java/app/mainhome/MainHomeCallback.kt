/*
 * Dispatches the home screen's asynchronous results, errors and dialog actions through one
 * Function1 whose integer kind, fixed at construction, picks the branch that runs on each invoke.
 * Most branches cast the single argument to the type their source emits and write the outcome into
 * holders on the fragment's home view model, which the fragment observes. Some branches start
 * further work and build new instances of this class with other kinds as its success and failure
 * callbacks, so pairs such as 22 and 23 or 24 and 25 handle the two outcomes of one stream. Kind
 * 28 returns a mapped value because it serves as a mapping function; every other branch returns
 * Unit.
 */
package app.mainhome

import android.content.SharedPreferences
import android.location.Location
import android.support.v4.media.session.h_2
import app.AppUtils
import app.binding2.EvreZaSdkUtils
import app.zalvono.callbacks.FunctionWrapper
import app.carselection.CarSelectionHolder
import app.carselection.CarSelectionStatus
import app.charge.AppHelper
import app.charge.ProfileUtils
import app.charge.VehicleImageCache
import app.intent.IntentFactory
import app.lambda.LambdaFunction
import app.locale.FeatureFlags
import app.main2.ExistState
import app.main2.FavoriteType
import app.main2.HomeLastDestinationItem
import app.main2.MainHomeCalendarItem
import app.main2.DetailStyle
import app.main2.WeatherItem
import app.mainmap.SearchPoiItem
import app.mqtt.CheckedState
import app.mqtt.EmptyState
import app.mqtt.PoiSearchResult
import app.mqtt.ResultState
import app.vehicle.dao.UserVehicleCallable
import app.vehicle.model.UserVehicle2
import app.vehicle.model.Vehicle2
import app.viewmodel6.WeatherSnapshot
import hmns.global.mobile.R
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingActivity
import hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.vehicle.FinalDestinationPayload
import hmns.global.server.model.vehicle.VehicleLocation
import hmns.global.ui.pages.main.home.lastdest.LastDestInfo
import hmns.global.ui.pages.main.home.lastdest.LocationInfo

/**
 * Shared callback of the home screen; [kind] selects which result, error or dialog action is handled.
 */
class MainHomeCallback(private val fragment: MainHomeFragment, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * The runtime type of p1 depends on kind, so an instance must be paired with the stream it was
     * built for, or the cast in its branch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                // The throwable is not inspected; the status is requested again, either by
                // starting polling with argument 0 or by a one-off fetch with true, depending on
                // the feature flag.
                if (FeatureFlags.useVehicleStatusPolling) fragment.startVehicleStatusPolling(0) else fragment.fetchVehicleStatus(true)
                return Unit
            }

            1 -> {
                // moveAction is the id that kind 6 stores when a vehicle loads; the setting screen
                // receives it under EXTRA_STR_VEHICLE_ID, and its result comes back under request
                // code 104.
                val vehicleId = fragment.moveAction
                val activity = fragment.requireActivity()
                fragment.startActivityForResult(
                    IntentFactory.create(
                        activity,
                        VehicleDriverSettingActivity::class.java,
                        arrayOf<Pair<String, Any?>>("EXTRA_STR_VEHICLE_ID" to vehicleId)
                    ),
                    104
                )
                return Unit
            }

            2 -> {
                // Request code 105 keeps the consent screen's result apart from the driver-setting
                // request 104 when results return to the fragment.
                val activity = fragment.requireActivity()
                fragment.startActivityForResult(
                    IntentFactory.create(activity, ConsentAdvertisingActivity::class.java, emptyArray<Pair<String, Any?>>()),
                    105
                )
                return Unit
            }

            3 -> {
                val error = p1 as Throwable
                // Whatever the failure, the fragment falls back to its default state.
                fragment.run { run { ensureDefaultState() } }
                return Unit
            }

            4 -> {
                val result = p1 as ResultState
                // Only a CheckedState carries a flag: true posts a fixed non-null value to the
                // checked event and false posts null, while an EmptyState leaves the event
                // unchanged.
                if (result is CheckedState) {
                    fragment.homeViewModel().statusHolder.checkedEvent().j(if (result.checked) Ka.j_2.d else null)
                } else if (result is EmptyState) {
                }
                return Unit
            }

            5 -> {
                val error = p1 as Throwable
                // A failure clears the checked event with null, the same as an unchecked result in
                // kind 4.
                fragment.homeViewModel().statusHolder.checkedEvent().j(null)
                return Unit
            }

            6 -> {
                val vehicle = p1 as Vehicle2
                val vehicleId = vehicle.vehicleId
                // Stored before the lists are rebuilt, so later reads of moveAction, such as the
                // one in kind 1, see this vehicle.
                fragment.moveAction = vehicleId
                fragment.run {
                    run { homeViewModel().homeItems.j(buildHomeList()) }
                    run { homeViewModel().remoteItems.j(buildRemoteList()) }
                    run {
                        // The update result is observed on the main-looper scheduler; success goes
                        // to kind 16, which casts it to a String and shows it as the vehicle name,
                        // and failure goes to LambdaFunction 8 together with the fragment and the
                        // vehicle.
                        vehicleViewModel.updateVehicle(vehicle).i(Ca.MainLooperSchedulers.a()).m(ActivityCallback(MainHomeCallback(this, 16), 0), ActivityCallback(LambdaFunction(8, fragment, vehicle), 1))
                    }
                    run {
                        // An exact match on "EV" is required, so any other value, including "ev",
                        // counts as a non-EV vehicle.
                        val evChecked = vehicle.vehicleType == "EV"
                        homeViewModel().isEvVehicle.j(evChecked)
                    }
                    run {
                        // Both conditions must hold: the stored app_mode must equal "EV5" and the
                        // selected type must be "EV". A missing preference reads as an empty
                        // string and gives false, and so does app_mode "EV5" with a selected type
                        // of "ICE".
                        homeViewModel().isEvMode.j(
                            (appSetting.preferences as SharedPreferences).getString("app_mode", "") == "EV5" &&
                                appSetting.selectedVehicleType == "EV"
                        )
                    }
                }
                // The image lookup runs only while the fragment is added; otherwise this vehicle's
                // images are not refreshed here.
                if (fragment.isAdded) fragment.run {
                    // Loads the stored UserVehicle row and maps it to the vehicle images.
                    val userVehicleDao = vehicleViewModel.vehicleRepository.userVehicleDao
                    // The statement has one bind argument, filled at index 1 with the vehicle id
                    // on the next line.
                    val query = q0.m_2.d(1, "SELECT * FROM UserVehicle WHERE vehicleId = ?")
                    query.bindString(1, vehicleId)
                    // The Room query runs on the background scheduler, off the main thread.
                    val userVehicleSource = q0.RxRoom.b(UserVehicleCallable(userVehicleDao, query, 0)).p(ab.BackgroundSchedulers.c)
                    // Each row goes through kind 28 to get its image data, and the result is
                    // observed on the main thread. Success goes to kind 29, which falls through to
                    // the last branch and posts a list as vehicleImages, and failure goes to
                    // MainHomeActions 0. The subscription is kept in compositeDisposable with the
                    // fragment's others.
                    compositeDisposable.a(
                        Pa.g(userVehicleSource, FunctionWrapper(MainHomeCallback(this, 28), 21), 0).i(Ca.MainLooperSchedulers.a())
                            .m(ActivityCallback(MainHomeCallback(this, 29), 2), ActivityCallback(MainHomeActions(this, 0), 3))
                    )
                }
                if (FeatureFlags.mobileStatusSyncEnabled) {
                    // The status is set before the send; when the fragment has no context the send
                    // is skipped, but the signed-in status has still been set.
                    CarSelectionHolder.status = CarSelectionStatus.HAS_SIGN_IN
                    fragment.context?.run {
                        h_2.D(this, "sendMobileStatusFromMobile", vehicle)
                    }
                }
                return Unit
            }

            7 -> {
                val loc = p1 as VehicleLocation
                // A location without coordinates leaves the cached last location and time as they
                // were.
                loc.coord?.let { coord ->
                    val location = Location("")
                    location.latitude = coord.lat.toDouble()
                    location.longitude = coord.lon.toDouble()
                    // Location and timestamp are written together, so the two fields in
                    // ProfileUtils always describe the same fix.
                    ProfileUtils.lastLocation = location
                    ProfileUtils.lastUpdateTime = loc.time
                }

                return Unit
            }

            8 -> {
                val error = p1 as Throwable
                // The error goes with the fragment to a shared handler; no view model state
                // changes here.
                com.bumptech.glide.c_2.i0(fragment, error, null)
                return Unit
            }

            9 -> {
                val result = p1 as PoiSearchResult
                // A dialog with MainHomeActions 9 as its action appears only when the fragment
                // decides a pre-step is needed for this result; otherwise nothing happens.
                if (fragment.isPreStepRequired(result)) {
                    h_2.u(fragment, MainHomeActions(fragment, 9)).show()
                }
                return Unit
            }

            10 -> {
                val pois = p1 as List<*>
                // The whole list becomes the sub-items of a single calendar card.
                val item = MainHomeCalendarItem(subItemList = pois)
                fragment.homeViewModel().calendar.k(item)
                return Unit
            }

            11 -> {
                val error = p1 as Throwable
                // Only the message "no_selected_category" switches the card to its no-category
                // form; any other failure leaves the calendar as it was.
                if (error.message == "no_selected_category") {
                    fragment.homeViewModel().calendar.k(MainHomeCalendarItem(mainCalendarNoCategory = true))
                }
                return Unit
            }

            12 -> {
                val poiList = p1 as List<*>?
                AppUtils.logDebug("fetchEvChargeStation poiList = $poiList")
                // A non-empty list is posted with ExistResult; an empty one clears the list and
                // posts NotExistResult, the same pair that kind 13 uses on failure.
                if (poiList!!.isNotEmpty()) {
                    fragment.homeViewModel().evChargeStations.k(poiList)
                    fragment.homeViewModel().evChargeStationState.j(ExistState.ExistResult)
                } else {
                    fragment.homeViewModel().evChargeStations.k(null)
                    fragment.homeViewModel().evChargeStationState.j(ExistState.NotExistResult)
                }
                return Unit
            }

            13 -> {
                val error = p1 as Throwable
                AppUtils.logInfoException("Failed search poi", error)
                // A failed search is shown exactly like an empty result.
                fragment.homeViewModel().evChargeStations.k(null)
                fragment.homeViewModel().evChargeStationState.j(ExistState.NotExistResult)
                return Unit
            }

            14 -> {
                val finalDestinationPayload = p1 as FinalDestinationPayload?
                val lastDestInfo = if (finalDestinationPayload != null) {
                    val startCoord = finalDestinationPayload.vehicleLocation?.coord
                    val endCoord = finalDestinationPayload.destination?.coord
                    if (endCoord == null || startCoord == null) {
                        LastDestInfo()
                    } else {
                        val startLocation = Location("?").apply {
                            this.latitude = startCoord.lat.toDouble()
                            this.longitude = startCoord.lon.toDouble()
                        }
                        // The departure has no address text, while the destination uses the
                        // payload's address or an empty string.
                        val start = LocationInfo(startLocation, "")
                        val endLocation = Location("?").apply {
                            this.latitude = endCoord.lat
                            this.longitude = endCoord.lon
                        }
                        val end = LocationInfo(endLocation, finalDestinationPayload.destination?.address ?: "")
                        LastDestInfo(active = true, departureInfo = start, destinationInfo = end)
                    }
                } else {
                    LastDestInfo()
                }
                val lastDestinationItem = HomeLastDestinationItem().apply {
                    this.lastDestInfo = lastDestInfo
                }
                fragment.homeViewModel().lastDestination.j(lastDestinationItem)
                // The warn flag follows the active state of whichever LastDestInfo was built, and
                // the home list is rebuilt after the last-destination item has been posted.
                EvreZaSdkUtils.warnEnabled = lastDestInfo.active
                fragment.homeViewModel().homeItems.k(fragment.buildHomeList())
                return Unit
            }

            15 -> {
                val error = p1 as Throwable
                AppUtils.logInfoException("Final Destination Load Failed.", error)
                // On failure the warn flag is turned off, and the home list is still rebuilt so
                // the screen reflects that.
                EvreZaSdkUtils.warnEnabled = false
                fragment.homeViewModel().homeItems.k(fragment.buildHomeList())
                return Unit
            }

            16 -> {
                val vehicleName = p1 as String
                // Receives the value emitted by updateVehicle in kind 6.
                fragment.homeViewModel().vehicleName.j(vehicleName)
                return Unit
            }

            17 -> {
                val list = p1 as List<*>
                AppUtils.logDebug("vehicles Size = ${list.size}")
                // True only for two or more vehicles: a list of 1 or 0 gives false, as does a
                // failure in kind 18.
                fragment.homeViewModel().hasMultipleVehicles.j(list.size > 1)
                return Unit
            }

            18 -> {
                val error = p1 as Throwable
                AppUtils.logInfoException("vehicles error.", error)
                fragment.homeViewModel().hasMultipleVehicles.j(false)
                return Unit
            }

            19 -> {
                val weather = p1 as WeatherSnapshot?
                fragment.lastLocationMillis = System.currentTimeMillis()
                fragment.homeViewModel().weather.j(
                    WeatherItem(
                        iconType = com.bumptech.glide.d_2.l0(weather?.iconType),
                        weatherImage = when (com.bumptech.glide.d_2.l0(weather?.iconType)) {
                            DetailStyle.AmClear -> R.drawable.ic_weather_sunny
                            DetailStyle.FewClouds -> R.drawable.ic_weather_partly_cloudy
                            DetailStyle.Clouds -> R.drawable.ic_weather_cloudy
                            DetailStyle.Rainy -> R.drawable.ic_weather_rain
                            DetailStyle.Snowy -> R.drawable.ic_weather_snow
                            DetailStyle.BrokenClouds -> R.drawable.ic_weather_sleet
                            DetailStyle.ThunderStorms -> R.drawable.ic_weather_thunderstorm
                            DetailStyle.Misty -> R.drawable.ic_weather_yellowdust
                            else -> null
                        },
                        temperature = weather?.temperature,
                        cityName = weather?.cityName,
                        time = weather?.time,
                    )
                )
                return Unit
            }

            20 -> {
                val error = p1 as Throwable
                AppUtils.logInfoException("Weather load failed.", error)
                // A failure posts null, clearing the weather item.
                fragment.homeViewModel().weather.j(null)
                return Unit
            }

            21 -> {
                val entries = p1 as List<PoiItemEntity>
                val items = mutableListOf<SearchPoiItem>()
                for (entry in entries) {
                    // Entries without a sortOrderIndex are skipped entirely.
                    if (entry.sortOrderIndex != null) {
                        val item = SearchPoiItem(
                            entry.placeId,
                            entry.name,
                            entry.latitude,
                            entry.longitude,
                            entry.address
                        ).apply {
                            extraInfo = fragment.requireContext().run {
                                // The distance is measured from the location held in h_2.b to the
                                // entry's coordinates and formatted with its unit.
                                AppHelper.formatDistanceWithUnit(
                                    context = this,
                                    distance = ProfileUtils.distanceFromLocation(h_2.b, entry.latitude, entry.longitude),
                                    true
                                )
                            }
                            this.isChargeable = entry.isFavorite
                            sortPriority = entry.sortOrderIndex
                            subName = entry.phone ?: ""
                            // Every item built here is tagged FavoriteType.App, whichever entry it
                            // came from.
                            poiFilter = FavoriteType.App
                            distance = entry.entryLatitude
                            heading = entry.entryLongitude
                            lastUpdated = entry.updated
                            rawLatE6 = entry.naviLocationLat
                            rawLonE6 = entry.naviLocationLon
                            latE6Override = entry.naviRealLocationLat
                            lonE6Override = entry.naviRealLocationLon
                        }
                        items.add(item)
                    }
                }
                // At most three items are kept, in entry order, with no sorting: five qualifying
                // entries give the first three.
                fragment.homeViewModel().favoritePlaces.k(items.take(3))
                return Unit
            }

            22 -> {
                val success = p1 as GetNaviPoiDataResponse
                // The response is copied into ProfileUtils before any list is built; when
                // favorites or groups are unsupported, the home screen falls back to recent POIs.
                ProfileUtils.deepCopyNaviResponse(success)
                if (ProfileUtils.supportsFavoritesOrGroups()) {
                    val context = fragment.requireContext()
                    val location = h_2.b
                    val items = mutableListOf<SearchPoiItem>()

                    // The groups are appended as Home, Office, Fav1, Fav2 and Fav3, and each is
                    // read from the response under its own group name.
                    items.addAll(
                        ProfileUtils.toPoiList(
                            context = context,
                            success = success,
                            favoriteType = FavoriteType.Home,
                            groupName = "addressbookHome",
                            location = location
                        )
                    )
                    items.addAll(
                        ProfileUtils.toPoiList(
                            context = context, success = success, favoriteType = FavoriteType.Office,
                            groupName = "addressbookOffice", location = location
                        )
                    )
                    items.addAll(
                        ProfileUtils.toPoiList(
                            context = context, success = success, favoriteType = FavoriteType.Fav1,
                            groupName = "addressbookFavorite1", location = location
                        )
                    )
                    items.addAll(
                        ProfileUtils.toPoiList(
                            context = context, success = success, favoriteType = FavoriteType.Fav2,
                            groupName = "addressbookFavorite2", location = location
                        )
                    )
                    items.addAll(
                        ProfileUtils.toPoiList(
                            context = context, success = success, favoriteType = FavoriteType.Fav3,
                            groupName = "addressbookFavorite3", location = location
                        )
                    )
                    // sorted() uses the items' natural order and is stable, so equal items keep
                    // the order in which their groups were appended.
                    val sortedItems = items.sorted()
                    // The loaded flag is set before the list is posted.
                    fragment.homeViewModel().setNaviPoiLoaded(true)
                    fragment.homeViewModel().favoritePlaces.k(sortedItems)
                } else {
                    fragment.fetchRecentPois()
                }
                return Unit
            }

            23 -> {
                val error = p1 as Throwable
                // Any failure falls back to recent POIs, as kinds 25 and 27 also do.
                fragment.fetchRecentPois()
                return Unit
            }

            24 -> {
                val profilePresentInfo = p1 as ProfilePresentInfo
                // The profile is copied into ProfileUtils before the fragment builds favorites
                // from it.
                ProfileUtils.deepCopyProfileInfo(profilePresentInfo)
                fragment.buildFavoritePlaces(profilePresentInfo)
                return Unit
            }

            25 -> {
                val error = p1 as Throwable
                fragment.fetchRecentPois()
                return Unit
            }

            26 -> {
                val vehicleId = p1 as String
                fragment.run {
                    // The extended-profile flag picks the source. If it is set, navi POI data is
                    // fetched by driver index and auth flag, with results to kinds 22 and 23. If
                    // not, the vehicle profile is loaded by id, with results to kinds 24 and 25.
                    // Both are observed on the main thread.
                    appSetting.let { setting ->
                        if (setting.isCenterUserProfileExtended) {
                            compositeDisposable.a(
                                Ma.k_2(
                                    4,
                                    personalViewModel.fetchNaviPoiData(setting.driverIndex, setting.driverAuthFlag)
                                        .i(Ca.MainLooperSchedulers.a()),
                                    VehicleOnlineEvent(this, 0)
                                ).m(
                                    ActivityCallback(MainHomeCallback(this, 22), 23),
                                    ActivityCallback(MainHomeCallback(this, 23), 24)
                                )
                            )
                        } else {
                            compositeDisposable.a(
                                Ma.k_2(
                                    4,
                                    personalViewModel.loadVehicleProfile(requireContext(), vehicleId)
                                        .i(Ca.MainLooperSchedulers.a()),
                                    VehicleOnlineEvent(this, 1)
                                ).m(
                                    ActivityCallback(MainHomeCallback(this, 24), 25),
                                    ActivityCallback(MainHomeCallback(this, 25), 26)
                                )
                            )
                        }
                    }
                }
                return Unit
            }

            27 -> {
                val error = p1 as Throwable
                AppUtils.logInfoException("getNaviSyncData error.", error)
                // The sync is marked failed and recent POIs are shown instead.
                fragment.homeViewModel().naviSyncResult.j(false)
                fragment.fetchRecentPois()
                return Unit
            }

            28 -> {
                val vehicle = p1 as UserVehicle2
                // Without a context, the fallback is the value Ba.F_2.h builds from an empty list,
                // so a result is returned either way.
                val imageUrl = fragment.context?.let {
                    VehicleImageCache.getDownloadedVehicleImageUrl2(
                        it,
                        vehicle.vehicleId,
                        vehicle.bodyType,
                        vehicle.vehicleType,
                        vehicle.carPackageType,
                        vehicle.outColor,
                        vehicle.saleCarmdlCd,
                        vehicle.year,
                        vehicle.specYear
                    )
                } ?: Ba.F_2.h(emptyList<Any>())
                // The only branch whose return value is used; the FunctionWrapper set up in kind 6
                // consumes it.
                return imageUrl
            }

            else -> {
                // Handles every kind not matched above, including kind 29 from kind 6, and posts
                // the received list as the vehicle images.
                val vehicles = p1 as List<*>
                fragment.homeViewModel().vehicleImages.j(vehicles)
                return Unit
            }
        }
    }
}
