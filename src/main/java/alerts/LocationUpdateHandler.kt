/*
 * Routes location callbacks to one screen, with the action picking which fragment class the held
 * fragment is cast to; a fragment of another class fails that cast. For most actions
 * updateLocation only hands the location to that screen's view model. The home screen (action 2)
 * also runs one-shot follow-up loads, and the AR screen (action 6) also recomputes its distance
 * text to the chosen place. onPause and onReset act only for the home screen, calling fetchWeather
 * and fetchEvChargeStations with a null Location.
 */
package alerts

import android.location.Location
import app.binding.LocationObserver
import app.charge.ProfileUtils
import app.locale.FeatureFlags
import app.mainmap.SearchPoiItem
import category.StationCategory
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
import hmns.global.mobile.pages.main.map.ar.MapArFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditMapSelectFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertViewMapFragment
import hmns.global.ui.common.UxBaseFragment
import scheduler.SchedulerProvider
import source.ScheduledSource

class LocationUpdateHandler(
    val fragment: UxBaseFragment,
    val action: Int
) : LocationObserver(0) {

    override fun onPause() {
        when (action) {
            0 -> { }
            1 -> { }
            2 -> {
                val home = fragment as MainHomeFragment
                home.fetchWeather()
                home.fetchEvChargeStations(null as Location?)
            }
            3 -> { }
            4 -> { }
            5 -> { }
            6 -> { }
            7 -> { }
            8 -> { }
            else -> { }
        }
    }

    override fun onReset() {
        when (action) {
            0 -> { }
            1 -> { }
            2 -> {
                val home = fragment as MainHomeFragment
                home.fetchWeather()
                home.fetchEvChargeStations(null as Location?)
            }
            3 -> { }
            4 -> { }
            5 -> { }
            6 -> { }
            7 -> { }
            8 -> { }
            else -> { }
        }
    }

    override fun updateLocation(location: Location?) {
        when (action) {
            0 -> {
                val frag = fragment as GeoFenceAlertFragment
                // Actions 0, 1, 3, 4, 5, 7, 8 and the default each only pass the location,
                // possibly null, to locationData of their view model.
                frag.viewModel.locationData.j(location)
            }
            1 -> {
                val frag = fragment as GeoFenceAlertViewMapFragment
                frag.viewModel.locationData.j(location)
            }
            2 -> {
                val home = fragment as MainHomeFragment
                // The home view model gets the location paired with the inverse of
                // fastRefreshEnabled.
                home.viewModel.homeLocation.j(Pair(location, !home.fastRefreshEnabled))
                // Each flag is cleared before its work runs, so each follow-up fires once, on the
                // first location after the flag is set.
                if (home.locationFallbackUsed) {
                    home.locationFallbackUsed = false
                    home.fetchWeather()
                }
                if (home.calendarCheckPending) {
                    home.calendarCheckPending = false
                    home.checkCalendarPermission()
                }
                if (home.locationOff) {
                    home.locationOff = false
                    home.fetchEvChargeStations(location)
                }
                if (home.settingsUpdateEnabled) {
                    home.settingsUpdateEnabled = false
                    val appSetting = home.appSetting
                    // Charging stations load here only when the returned collection contains
                    // CATEGORY_CHARGING and FeatureFlags.chargingEnabled is on, and the
                    // subscription goes into the fragment's compositeDisposable.
                    // fetchEvChargeStations below runs either way.
                    val categories = com.bumptech.glide.d_2.i0(appSetting)
                    if (categories.contains(StationCategory.CATEGORY_CHARGING) && FeatureFlags.chargingEnabled) {
                        val ctx = home.requireContext()
                        val maybe = home.chargingStationViewModel.settingRepository.loadChargingStations(ctx, location, false)
                        val sched = SchedulerProvider.main()
                        val obs = ScheduledSource(maybe, sched, 1)
                        val disp = obs.launch()
                        home.compositeDisposable.add(disp)
                    }
                    home.fetchEvChargeStations(location)
                }
            }
            3 -> {
                val frag = fragment as MainMapFragment
                frag.getMapViewModel().locationData.j(location)
            }
            4 -> {
                val frag = fragment as MainHomeLastDestFragment
                frag.viewModel.locationData.j(location)
            }
            5 -> {
                val frag = fragment as MainHomeValetFragment
                frag.viewModel.locationData.j(location)
            }
            6 -> {
                val frag = fragment as MapArFragment
                // getString needs an attached fragment, so the whole update is skipped while the
                // fragment is detached.
                if (frag.isAdded()) {
                    frag.viewModel.locationData.j(location)
                    val poi = frag.viewModel.poiItem.d() as SearchPoiItem?
                    if (poi != null) {
                        val distanceText = frag.viewModel.distanceText
                        val lat = poi.locationLat
                        val lon = poi.locationLon
                        // With no location the distance stays 0 metres and takes the
                        // shortest-distance branch.
                        var dist = 0
                        if (location != null) {
                            val dest = Location("")
                            dest.setLatitude(lat)
                            dest.setLongitude(lon)
                            // distanceTo gives metres as a Float, and toInt drops the fraction,
                            // e.g. 350.8 becomes 350.
                            dist = dest.distanceTo(location).toInt()
                        }
                        val km = ProfileUtils.roundDistanceKm(dist)
                        val text: String
                        // Above 1 km every unit setting uses formatDistance. At or below it, unit
                        // 1 still uses formatDistance, while any other unit shows whole metres
                        // above 10 (350 gives "350" followed by the unit_m text) and near_you at
                        // 10 or less.
                        if (!(km > 1.0)) {
                            if (dist > 10) {
                                val unit = frag.appSetting.unit
                                text = if (unit != 1) {
                                    "${dist}${frag.getString(R.string.unit_m)}"
                                } else {
                                    frag.formatDistance(km)
                                }
                            } else {
                                val unit2 = frag.appSetting.unit
                                text = if (unit2 != 1) {
                                    frag.getString(R.string.near_you)
                                } else {
                                    frag.formatDistance(km)
                                }
                            }
                        } else {
                            text = frag.formatDistance(km)
                        }
                        distanceText.j(text)
                    }
                }
            }
            7 -> {
                val frag = fragment as MainMapSearchDetailFragment
                frag.getSearchResultData().locationData.j(location)
            }
            8 -> {
                val frag = fragment as MapLiveTrackingFragment
                frag.viewModel.locationData.j(location)
            }
            else -> {
                // Any action above 8, or a negative one, lands here, so it must come with a
                // MapRouteEditMapSelectFragment.
                val frag = fragment as MapRouteEditMapSelectFragment
                frag.viewModel.locationData.j(location)
            }
        }
    }
}
