/*
 * Receives values through d and picks a branch by the page code given at construction. Code 0
 * takes an optional push message and, depending on its category, refetches remote valet or the
 * final destination. Code 1 takes a vehicle-status timestamp and, in one pass, rebuilds the
 * summary error, summary status, remote list, status list, ZalvoNo card and reserve-charge flag on
 * homeViewModel. That pass reads shared values from ChargeState, DistanceState, MixedFlags and the
 * h_2 holder, and it keeps lastStatusItem on the fragment across calls. Any other code refreshes
 * favorite places and rewrites the distance text of the nearby search results.
 */
package app.mainhome

import android.content.SharedPreferences
import app.charge.AppHelper
import app.charge.ChargeState
import app.charge.DistanceState
import app.charge.MixedFlags
import app.charge.ProfileUtils
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.server.model.push.PushMessage
import app.main2.FavoriteType
import app.main2.HomeSummaryStatus
import app.mainstatus.BatteryConditioningStatus
import app.mainstatus.ZalvoNoStatus
import app.mainstatus.ChargeBatteryStatusItem
import app.mainstatus.ChargeStatusItem
import app.mainstatus.DrivingDistanceItem
import app.mainstatus.EngineStatusItem
import app.mainstatus.StatusItem
import app.mainstatus.StatusType
import util.logVerbose

/**
 * page selects the branch taken in d; homeFragment supplies appSetting, homeViewModel and the
 * builders that each branch calls.
 */
class MainHomeObserver(
    private val homeFragment: MainHomeFragment,
    private val page: Int
) : androidx.lifecycle.D_2<Any?> {
    /**
     * o1 is cast per branch: PushMessage? for page 0, Long? for page 1, and it is ignored
     * otherwise.
     */
    override fun d(o1: Any?) {
        when (page) {
            0 -> {
                // A push broadcast without a message (PUSH_HAS_NEW_PUSH, PUSH_CLEAR_MESSAGE) posts null: nothing to act on.
                val message = o1 as PushMessage?
                val categoryId = com.bumptech.glide.e_2.A(message)
                // categoryId is taken from the possibly null message. A valet-mode category
                // refetches remote valet with the stored remote_valet_active_option, which
                // defaults to false.
                if (AppLinkUriMatcher.isValetMode(categoryId)) {
                    homeFragment.fetchRemoteValet(
                        (homeFragment.appSetting.preferences as SharedPreferences)
                            .getBoolean("remote_valet_active_option", false)
                    )
                } else if (categoryId == 901) {
                    // Category 901 calls fetchFinalDestination only when
                    // final_destination_support_type is stored as 1; a missing key reads as -1 and
                    // skips the call.
                    if ((homeFragment.appSetting.preferences as SharedPreferences)
                            .getInt("final_destination_support_type", -1) == 1
                    ) {
                        homeFragment.fetchFinalDestination()
                    }
                }
            }

            1 -> {
                // A null timestamp is logged and ignored, leaving every home state as it was.
                val timestamp = o1 as Long?
                if (timestamp == null) {
                    logVerbose("MainHomeFragment Vehicle Status is null.")
                    return
                }

                // Only a timestamp of exactly 0 marks the status invalid; any other value, even a
                // negative one, counts as valid.
                val isStatusInvalid = timestamp == 0L
                logVerbose("MainHomeFragment Vehicle Status disabled. $isStatusInvalid")

                val lastErrorItem = homeFragment.homeViewModel.mSummaryErrorState.d()
                val errorItem = ItemAction.createErrorItem(homeFragment.appSetting, isStatusInvalid, true)
                // The new error item is handed to mSummaryErrorState only when
                // ItemAction.isErrorItemChanged returns true for the current and new items.
                if (ItemAction.isErrorItemChanged(lastErrorItem, errorItem)) {
                    homeFragment.homeViewModel.mSummaryErrorState.j(errorItem)
                }

                // Example: a timestamp of 0 hides the list even with remote service on, and a
                // timestamp of 5 with remote service off also hides it; only a non-zero timestamp
                // with remote service on shows it. mHomeStatusEnabledState gets the remote-service
                // flag alone.
                val hideStatusList = isStatusInvalid || !homeFragment.appSetting.isRemoteServiceEnabled()
                homeFragment.statusListEnabled = !hideStatusList
                homeFragment.homeViewModel.mHomeStatusEnabledState.j(homeFragment.appSetting.isRemoteServiceEnabled())

                if (hideStatusList) {
                    null
                } else {
                    if (homeFragment.appSetting.isRemoteServiceEnabled()) {
                        // Items are added in a fixed order: engine, plug-in, battery, then driving
                        // distance, and that order carries into the summary list.
                        val listStatus = arrayListOf<StatusItem>()
                        if (com.bumptech.glide.e_2.g_2) { // engine
                            listStatus.add(
                                EngineStatusItem(
                                    com.bumptech.glide.e_2.h
                                )
                            )
                        }

                        // Plug-in and battery items appear only while reserveChargeOn is set;
                        // reserveNotified and reserveDisplayed then gate each of them on its own.
                        if (ChargeState.reserveChargeOn) {
                            if (ChargeState.reserveNotified) { // plug-in
                                // The second argument is true only for vehicle type "PE"; the last
                                // argument is always an empty string.
                                listStatus.add(
                                    ChargeStatusItem(
                                        StatusType.ChargePlugIn,
                                        homeFragment.appSetting.vehicleType == "PE",
                                        ChargeState.chargeUiType,
                                        ""
                                    )
                                )
                            }

                            if (ChargeState.reserveDisplayed) { // batteryStatus
                                listStatus.add(
                                    ChargeBatteryStatusItem(
                                        ChargeState.reserveHour,
                                        ChargeState.reserveMode,
                                        ChargeState.reserveMinute,
                                        ChargeState.reserveTimeText,
                                        ChargeState.reserveSetOn,
                                        ChargeState.reserveFatcOn,
                                        ChargeState.reserveTimerOn,
                                        ChargeState.reserveAirOn,
                                        if (ChargeState.chargeDisplayFlag) {
                                            // The conditioning status is built only when
                                            // chargeDisplayFlag is set; otherwise the battery item
                                            // receives null for it.
                                            BatteryConditioningStatus(
                                                ChargeState.isPluggedIn,
                                                ChargeState.chargeBoolean
                                            )
                                        } else null
                                    )
                                )
                            }
                        }

                        // driving distance
                        DistanceState.chargeRangeDisplay?.run {
                            // run executes only when chargeRangeDisplay is non-null, so no
                            // distance item is added without a range.
                            listStatus.add(DrivingDistanceItem(this))
                        }

                        val vehicleType = homeFragment.appSetting.vehicleType
                        // fuelWarn needs vehicle type "GN" or "HV" and MixedFlags.isShared exactly
                        // true; a null isShared counts as false.
                        val fuelWarn = (vehicleType == "GN" || vehicleType == "HV") && MixedFlags.isShared == true

                        HomeSummaryStatus().apply {
                            statusList = listStatus
                            this.fuelWarn = fuelWarn
                        }
                    } else {
                        null
                    }
                }.also { resultHomeSummaryStatus ->
                    homeFragment.homeViewModel.mHomeSummaryState.j(resultHomeSummaryStatus)
                }

                // The remote list is rebuilt on every non-null timestamp, whether or not the
                // status list is hidden.
                homeFragment.homeViewModel.mHomeRemoteState.j(homeFragment.buildRemoteList())

                if (hideStatusList) {
                    // Clearing lastStatusItem makes the next visible list count as changed, so it
                    // is handed on.
                    homeFragment.lastStatusItem = null
                    homeFragment.homeViewModel.mHomeStatusState.j(null)
                } else {
                    val result = homeFragment.buildStatusList()
                    val lastResult = homeFragment.lastStatusItem
                    // Publish only when the status list differs from the last published one.
                    val changed = lastResult == null || result == null ||
                        !(lastResult.items.size == result.items.size &&
                            lastResult.state == result.state &&
                            lastResult.items.zip(result.items).all { (old, new) -> old == new })
                    // Example: old items [A, B] against new items [A, C] with the same state
                    // differ in the second pair, so changed is true. Equal sizes, an equal state
                    // and pairwise-equal items skip the update. A null result always counts as
                    // changed.
                    if (changed) {
                        homeFragment.lastStatusItem = result
                        homeFragment.homeViewModel.mHomeStatusState.j(result)
                    }
                }

                if (hideStatusList) {
                    // While hidden, the ZalvoNo card gets both false for showing and null for its
                    // content.
                    homeFragment.homeViewModel.mShowHomeZalvoNoState.j(false)
                    homeFragment.homeViewModel.mHomeZalvoNoState.j(null)
                } else {
                    // The ZalvoNo status is rebuilt from three h_2 fields on every visible pass,
                    // whether or not the card ends up shown.
                    homeFragment.homeViewModel.mHomeZalvoNoState.j(
                        ZalvoNoStatus(
                            android.support.v4.media.session.h_2.e,
                            android.support.v4.media.session.h_2.g,
                            android.support.v4.media.session.h_2.f
                        )
                    )
                    // Shown only when the flag is set and an active ZalvoNo item exists.
                    homeFragment.homeViewModel.mShowHomeZalvoNoState.j(
                        android.support.v4.media.session.h_2.i_3 &&
                            homeFragment.homeStatusListHelper.getStatusItems(false).firstOrNull {
                                it.type == StatusType.ZalvoNo && it.isActive
                            } != null
                    )
                }

                // While hidden the flag is false. For vehicle type "EV" it mirrors
                // ChargeState.reserveSetOn; for every other type it takes e_2.h, the same value
                // given to the engine item.
                homeFragment.homeViewModel.mHomeReserveChargeState.j(
                    if (hideStatusList) {
                        false
                    } else {
                        if (homeFragment.appSetting.vehicleType == "EV") {
                            ChargeState.reserveSetOn
                        } else {
                            com.bumptech.glide.e_2.h
                        }
                    }
                )
            }

            else -> {
                // Favorite places are rebuilt only for a user profile center whose recent list is
                // non-null and whose first entry's poiFilter is neither App nor None. An empty
                // recent list gives a null filter, which passes both checks and also triggers the
                // rebuild.
                if (homeFragment.appSetting.isUserProfileCenter()) {
                    val recentList = homeFragment.homeViewModel.mSearchRecentsState.d()
                    if (recentList != null &&
                        recentList.firstOrNull()?.poiFilter != FavoriteType.App &&
                        recentList.firstOrNull()?.poiFilter != FavoriteType.None
                    ) {
                        homeFragment.buildFavoritePlaces(ProfileUtils.profileInfoCopy)
                    }
                }

                homeFragment.homeViewModel.mSearchNearbyState.d()?.run {
                    // Each nearby item's extraInfo is overwritten in place with a formatted
                    // distance from the h_2.b location. The mapped list, holding the same objects,
                    // is handed back to mSearchNearbyState. requireContext throws if the fragment
                    // is detached.
                    homeFragment.homeViewModel.mSearchNearbyState.j(this.map {
                        it.extraInfo = AppHelper.formatDistanceWithUnit(
                            homeFragment.requireContext(),
                            ProfileUtils.distanceFromLocation(
                                android.support.v4.media.session.h_2.b,
                                it.locationLat,
                                it.locationLon
                            ),
                            false
                        )
                        it
                    })
                }
            }
        }
    }
}
