/*
 * Maps server responses and other Rx values for the repositories, with mode picking one small
 * conversion per instance. The one-argument apply mostly unwraps BaseResponse.data into a payload
 * type. It also turns daily trip payloads into a Single of their first day or an error, and
 * converts arrays to lists and POI data to favorites. The auth flag constructor maps a failure to
 * the app's error instead. The two-argument apply pairs a vehicle id with a user profile or a
 * monthly report with a list, and onComplete only logs.
 */
package hmns.global.mobile.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import app.charge.ProfileUtils
import app.map.favorite.FavoriteType
import app.vehicle.model.UserProfile2
import app.mqtt.ArrayToListMapper
import app.persistence.createError
import map.PoiItem
import O8.LogSettings
import app.AppUtils
import hmns.global.server.model.airpollution.AirPollution
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.mhr.VehicleMonthlyReportPayloadV2
import hmns.global.server.model.trip.DailyTrip
import hmns.global.server.model.trip.DayTripNoLocation
import hmns.global.server.model.trip.MonthlyTrip
import hmns.global.server.model.trip.TripDailyNoLocationPayload
import hmns.global.server.model.trip.TripDailyPayload
import hmns.global.server.model.vehicle.DriveHistoryPayload
import hmns.global.server.model.vehicle.EmergencyContacts
import hmns.global.server.model.vehicle.ValetStatus
import hmns.global.server.model.vehicle.VehicleProfile
import hmns.global.server.model.vehicle.VehicleProfilePayload
import hmns.global.server.model.vehicle.VersionPayload
import hmns.global.server.model.weather.WeatherPoint
import hmns.global.server.model.weather.WeatherPoint2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import app.mqtt.DeinitializationStep

class ResponseMapper2(private val mode: Int) : Fa.AnyFunction, BiFunction<Any, Any, Any>, OnCompleteListener<Any> {

    /** The user repository of the auth flag request's error step (see the constructor below). */
    private var userRepository: UserRepository? = null

    /**
     * The error step of the auth flag request ([authFlag] is the flag asked for): the failure goes
     * on as the app's error that the user repository's error mapper makes of it.
     */
    constructor(userRepository: UserRepository, authFlag: Int?) : this(AUTH_FLAG_ERROR) {
        this.userRepository = userRepository
    }

    /**
     * Modes are tested through nested negative checks, so the fallbacks are easy to misread. Mode
     * 1 reaches the last line and returns the monthly report payload, and mode 8 drops to the
     * TripDailyPayload block. Mode 19 returns "", and any mode not named, such as 22 or 27, ends
     * in the t as List cast.
     */
    override fun apply(t: Any): Any? {
        val btag = mode
        if (btag == AUTH_FLAG_ERROR) {
            return mappedFailure(userRepository, t as Throwable)
        }
        if (btag == 0) {
            return (t as BaseResponse<*>).data as ValetStatus
        }
        if (btag != 1) {
            if (btag == 2) {
                return ((t as BaseResponse<*>).data as EmergencyContacts).contactList
            }
            if (btag == 3) {
                return (t as BaseResponse<*>).data as VersionPayload
            }
            if (btag == 4) {
                return (t as BaseResponse<*>).data as AirPollution
            }
            if (btag == 5) {
                return (t as BaseResponse<*>).data as MonthlyTrip
            }
            if (btag == 6) {
                return (t as BaseResponse<*>).data as DriveHistoryPayload
            }
            if (btag == 7) {
                val tripDailyNoLocationPayload =
                    (t as BaseResponse<*>).data as TripDailyNoLocationPayload
                // A null or empty dayTripList becomes what createError builds with the
                // "persistence.empty.data" key, not an exception. Otherwise only the first day is
                // emitted, so a payload of three days yields just index 0.
                return if (tripDailyNoLocationPayload.dayTripList == null || tripDailyNoLocationPayload.dayTripList.size == 0) {
                    createError<Any>(
                        "persistence.empty.data",
                        "Trip daily list is empty."
                    )
                } else Single.just<DayTripNoLocation>(tripDailyNoLocationPayload.dayTripList[0] as DayTripNoLocation)
            }
            if (btag != 8) {
                if (btag == 9) {
                    return (t as PoiItem).plainDescription
                }
                if (btag == 10) {
                    return (t as BaseResponse<*>).data as VehicleProfilePayload
                }
                if (btag == 11) {
                    // Keeps only the first profile of the payload.
                    return (t as VehicleProfilePayload).profiles[0] as VehicleProfile
                }
                if (btag == 12) {
                    @Suppress("UNCHECKED_CAST") return WeatherPointDecoder.invoke(t as BaseResponse<hmns.global.server.model.weather.WeatherPointPayload>)
                }
                if (btag == 13) {
                    return (t as BaseResponse<*>).data as WeatherPoint2
                }
                if (btag == 14) {
                    // Passes the Single through unchanged, only checking its type.
                    return t as Single<*>
                }
                if (btag == 15) {
                    return ArrayToListMapper.TO_LIST_FOR_G.invoke(t) as Iterable<*>
                }
                if (btag == 16) {
                    return ArrayToListMapper.TO_LIST_FOR_B.invoke(t) as Iterable<*>
                }
                if (btag == 17) {
                    return ArrayToListMapper.TO_LIST_FOR_D.invoke(t) as Iterable<*>
                }
                if (btag == 18) {
                    return (t as Array<IndexedValue<DeinitializationStep>>).toList()
                }
                if (btag != 19) {
                    if (btag == 20) {
                        // Mode 20 maps any t to null and mode 21 to an empty string.
                        return null
                    }
                    if (btag == 21) {
                        return ""
                    } else if (btag == 25) {
                        return ProfileUtils.toPoiListForSync(
                            t as GetNaviPoiDataResponse,
                            "addressbookGroup",
                            FavoriteType.RegistPoint
                        ) as List<*>
                    } else if (btag == 26) {
                        // A merge without a no-delete group yields an empty list; otherwise each
                        // item becomes an indexed POI of type RegistPoint.
                        val group = (t as ProfilePresentInfo).addressbookMerge?.noDeleteArrGroup
                        return (group ?: emptyList()).map { profileItem: ProfileItem ->
                            ProfileUtils.toIndexedPoi(
                                profileItem,
                                FavoriteType.RegistPoint
                            )
                        }
                    } else if (btag != 28) {
                        return t as List<*>
                    } else {
                        return (t as Ba.AppFlowable<*>).c(
                            50L,
                            TimeUnit.SECONDS
                        )
                    }
                }
                return ""
            }
            // Mode 8 follows the same empty-list rule as mode 7, but for TripDailyPayload,
            // emitting its first DailyTrip.
            val tripDailyPayload = (t as BaseResponse<*>).data as TripDailyPayload
            return if (tripDailyPayload.dayTripList == null || tripDailyPayload.dayTripList.size == 0) {
                createError<Any>(
                    "persistence.empty.data",
                    "Trip daily list is empty."
                )
            } else Single.just<DailyTrip>(tripDailyPayload.dayTripList[0] as DailyTrip)
        }
        return (t as BaseResponse<*>).data as VehicleMonthlyReportPayloadV2
    }

    /**
     * Reads the same mode as the one-argument apply, so an instance built for 22 or 23 changes
     * what both methods do.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val btag = mode
        if (btag == 22) {
            val str = t1 as String
            val userProfile2 = t2 as UserProfile2
            AppUtils.logDebug("vehicleId = $str, userProfile = $userProfile2")
            // The profile's user id goes first and the vehicle id second.
            return LogSettings(userProfile2.userId, str)
        } else if (btag != 23) {
            // Every mode except 22 and 23 pairs the string with the profile's user id, so "V1"
            // with a profile whose userId is "u1" gives ("V1", "u1").
            return Pair(t1 as String, (t2 as UserProfile2).userId)
        } else {
            return Pair(
                t1 as VehicleMonthlyReportPayloadV2,
                t2 as ArrayList<*>
            )
        }
    }

    override fun onComplete(task: Task<Any>) {
        // Only logs whether the review task succeeded; a failure gets no other handling.
        AppUtils.logDebug("In app review launch complete: ${task.isSuccessful}")
    }

    private companion object {
        /** The mode of the auth flag request's error step. */
        const val AUTH_FLAG_ERROR = -1
    }
}
