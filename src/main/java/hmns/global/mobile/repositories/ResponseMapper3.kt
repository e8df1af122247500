/*
 * Maps values in reactive chains, with the step chosen by kind when the instance is built. apply
 * handles one value: it unwraps server responses, copies stored favorite and recent POIs into
 * PoiItemEntity, builds PoiItem lists from dealer payloads, fills in distances from a current
 * Location, trims and re-sorts vehicle trace locations, or checks an MQTT host response. combine
 * merges two values into one list. When a function is supplied, apply hands every value to it and
 * kind only steers combine. Inputs are cast without checks, so pairing a kind with the wrong input
 * type fails at run time.
 */
package hmns.global.mobile.repositories

import android.location.Location
import android.support.v4.media.session.h_2
import app.AppUtils
import functions.RxBiFunction
import functions.RxFunction
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.BackupListPayload
import hmns.global.server.model.cpw.ProfilePicture
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.cpw.ResponseEntity
import hmns.global.server.model.fourscreen.OffersDetailResponse
import hmns.global.server.model.fourscreen.OffersResponse
import hmns.global.server.model.guide.CustomerSupportPayload
import hmns.global.server.model.guide.ImprintPayload
import hmns.global.server.model.guide.BravoVioPayload
import hmns.global.server.model.location.BrazilDealerPayload
import hmns.global.server.model.location.IndiaBluelinkDealer
import hmns.global.server.model.location.IndiaKiaConnectDealer
import hmns.global.server.model.mqtt.MQTTHostResponse
import hmns.global.server.model.mqtt.MQTTRegisterProtocolsResponse
import hmns.global.server.model.trace.VehicleTraceLocation
import hmns.global.server.model.trace.VehicleTracePayload
import hmns.global.server.model.trace.VehicleTraceShare
import hmns.global.server.model.vehicle.FinalDestinationPayload
import okhttp3.ResponseBody
import app.poi.entity.FavoritePoi
import app.poi.entity.RecentPoi
import retrofit2.HttpException
import retrofit2.Response
import map.PoiItem
import map.SearchPoiResult
import app.task.SortComparator
import app.charge.ProfileUtils
import java.util.ArrayList
import java.util.Collections
import kotlin.math.min

/**
 * kind is fixed for the life of the instance. apply and combine read it independently, so
 * combine's kinds (12 and everything else) overlap numerically with apply's but select unrelated
 * behaviour.
 */
class ResponseMapper3(val kind: Int) : RxFunction<Any, Any>, RxBiFunction<Any, Any, Any>, Fa.AnyFunction,
    Fa.AnyBiFunction {

    /** The (function, kind) form: the wrapped step (e.g. an error handler) maps every value. */
    private var function: ((Any?) -> Any?)? = null

    /**
     * With this constructor apply never reaches its when, since function is non-null; only combine
     * still looks at kind.
     */
    constructor(function: (Any?) -> Any?, kind: Int) : this(kind) {
        this.function = function
    }

    /** As an RxJava BiFunction (zip, through Fa.AppBiFunction's j), the two values are merged by combine. */
    override fun j(t1: Any?, t2: Any?): Any? = combine(t1, t2)

    override fun apply(t: Any?): Any? {
        // A supplied function takes precedence over kind for every value, including null.
        function?.let { return it(t) }
        when (kind) {
            0 -> {
                // Kinds 0 and 1 are the same: data is returned as a nullable ProfilePicture, so a
                // response without data yields null rather than an error.
                val response = t as BaseResponse<*>
                return response.data as ProfilePicture?
            }            1 -> {
                val response = t as BaseResponse<*>
                return response.data as ProfilePicture?
            }            2 -> {
                val response = t as ResponseEntity<*>
                val body = response.responseEntity as ProfilePresentInfo
                // initBackupPoiDataMerge runs before saveLog, and the body it changed is what the
                // chain receives.
                body.initBackupPoiDataMerge()
                body.saveLog("CpwRepository_getBackUpPoiData()")
                return body
            }            3 -> {
                val response = t as BaseResponse<*>
                return response.data as BackupListPayload?
            }            4 -> {
                // Kinds 4 and 5 pass the value through unchanged. The cast is their only effect,
                // and it throws if the upstream type differs.
                val response = t as OffersDetailResponse
                return response
            }            5 -> {
                val response = t as OffersResponse
                return response
            }            6 -> {
                val list = t as List<FavoritePoi>
                val mapList = ArrayList<PoiItemEntity>(list.size)
                // Copies fields one by one from each source item into a new PoiItemEntity, marked
                // favorite.
                for (recentPoi in list) {
                    // Input order is kept here, unlike kind 15, which sorts its output.
                    val oldPoiItem = PoiItemEntity(recentPoi.poiId)
                    oldPoiItem.name = recentPoi.name
                    oldPoiItem.address = recentPoi.address
                    oldPoiItem.phone = recentPoi.phone
                    oldPoiItem.zipCode = recentPoi.zipCode
                    oldPoiItem.distance = recentPoi.distance
                    oldPoiItem.latitude = recentPoi.latitude
                    oldPoiItem.longitude = recentPoi.longitude
                    oldPoiItem.entryLatitude = recentPoi.entryLatitude
                    oldPoiItem.entryLongitude = recentPoi.entryLongitude
                    oldPoiItem.updated = recentPoi.updated
                    oldPoiItem.isFavorite = true
                    oldPoiItem.sortOrderIndex = recentPoi.sortOrderIndex
                    oldPoiItem.naviLocationLat = recentPoi.naviLocationLat
                    oldPoiItem.naviLocationLon = recentPoi.naviLocationLon
                    oldPoiItem.naviRealLocationLat = recentPoi.naviRealLocationLat
                    oldPoiItem.naviRealLocationLon = recentPoi.naviRealLocationLon
                    mapList.add(oldPoiItem)
                }
                return mapList
            }            7 -> {
                val list = t as List<PoiItemEntity>
                // Kinds 7 and 16 reset type to 0 on each entity in place and return the same list
                // object, so the caller's list is changed too.
                for (item in list) item.type = 0
                return list
            }            16 -> {
                val list = t as List<PoiItemEntity>
                for (item in list) item.type = 0
                return list
            }            15 -> {
                val list = t as List<RecentPoi>
                val mapList = ArrayList<PoiItemEntity>(list.size)
                for (recentPoi in list) {
                    val oldPoiItem = PoiItemEntity(recentPoi.poiId)
                    oldPoiItem.name = recentPoi.name
                    oldPoiItem.address = recentPoi.address
                    oldPoiItem.phone = recentPoi.phone
                    oldPoiItem.zipCode = recentPoi.zipCode
                    oldPoiItem.distance = recentPoi.distance
                    oldPoiItem.latitude = recentPoi.latitude
                    oldPoiItem.longitude = recentPoi.longitude
                    oldPoiItem.entryLatitude = recentPoi.entryLatitude
                    oldPoiItem.entryLongitude = recentPoi.entryLongitude
                    oldPoiItem.updated = recentPoi.updated
                    // Every entity mapped by this kind is marked recent.
                    oldPoiItem.isRecent = true
                    oldPoiItem.sortOrderIndex = recentPoi.sortOrderIndex
                    oldPoiItem.naviLocationLat = recentPoi.naviLocationLat
                    oldPoiItem.naviLocationLon = recentPoi.naviLocationLon
                    oldPoiItem.naviRealLocationLat = recentPoi.naviRealLocationLat
                    oldPoiItem.naviRealLocationLon = recentPoi.naviRealLocationLon
                    mapList.add(oldPoiItem)
                }
                // Sorting happens after mapping, so the result's order comes from
                // SortComparator(5), not from the input list.
                Collections.sort<PoiItemEntity>(mapList, SortComparator(5))
                return mapList
            }            8 -> {
                val response = t as BaseResponse<*>
                // Kind 8 returns the payload's shared list; a response with null data fails the
                // cast to VehicleTracePayload.
                return (response.data as VehicleTracePayload).getSharedList()
            }            24 -> {
                val response = t as BaseResponse<*>
                // Kind 24 keeps only the first entry of the sharing list.
                return (response.data as VehicleTracePayload).getSharingList()[0] as VehicleTraceShare?
            }            9 -> {
                val response = t as BaseResponse<*>
                // Kinds 9 and 17 are identical and return the response's dataToJson value.
                return response.dataToJson
            }            17 -> {
                val response = t as BaseResponse<*>
                return response.dataToJson
            }            10 -> {
                val brazilDealerPayload = t as BrazilDealerPayload
                val poiItemList = ArrayList<PoiItem>()
                // Kind 10 needs brazilDealerModelList and each dealer's latitude and longitude to
                // be present; the !! operators throw on null.
                for (dealer in brazilDealerPayload.brazilDealerModelList!!.getBrazilDealerList()) {
                    // The id joins code and coordinates as text. For example, code D01 with
                    // latitude -23.5 and longitude -46.6 gives D01-23.5-46.6.
                    val newPoiItem = PoiItem(dealer.dealerCode + dealer.latitude + dealer.longitude)
                    newPoiItem.category = 106
                    // The postal address becomes description and the commercial name goes into
                    // address. Parts are joined with single spaces, and a null part shows up as
                    // the text null.
                    newPoiItem.description = dealer.address + " " + dealer.city + " " + dealer.postalCode
                    newPoiItem.address = dealer.dealerCommercialName
                    newPoiItem.latitude = (dealer.latitude!!.toDouble())
                    newPoiItem.longitude = dealer.longitude!!.toDouble()


                    // servicePhone is used unless it is null or empty; otherwise schedulingPhone
                    // is taken as is, even if it is also empty.
                    newPoiItem.title = if (dealer.servicePhone != null && !dealer.servicePhone.isEmpty()) dealer.servicePhone else dealer.schedulingPhone

                    dealer.postalCode
                    dealer.website
                    // Dealer items get distance 0.0 here; no current location is used.
                    newPoiItem.distance = 0.0
                    poiItemList.add(newPoiItem)
                }
                return poiItemList
            }

            13 -> {
                // Kind 13 follows kind 10's mapping but reads an already unwrapped list of
                // IndiaBluelinkDealer.
                val brazilDealerPayload = t as List<IndiaBluelinkDealer>
                val poiItemList = ArrayList<PoiItem>()
                for (dealer in brazilDealerPayload) {
                    val newPoiItem = PoiItem(dealer.dealerCode + dealer.latitude + dealer.longitude)
                    newPoiItem.category = 106
                    newPoiItem.description = dealer.address
                    if (dealer.address2 != null && !dealer.address2.isEmpty()) {
                        // When address2 is non-empty, description becomes plainDescription, then a
                        // comma and a space, then address2.
                        newPoiItem.description = newPoiItem.plainDescription + ", " + dealer.address2
                    }
                    newPoiItem.address = dealer.dealerName
                    newPoiItem.latitude = dealer.latitude
                    newPoiItem.longitude = dealer.longitude


                    // A phone of exactly 10 characters is used whole. A longer one gives its last
                    // space-separated token, with trailing spaces dropped, so +91 80 12345678
                    // gives 12345678. A shorter, null or empty one falls back to phone1 if
                    // non-empty, else to phone2.
                    newPoiItem.title = if (dealer.phone != null && !dealer.phone.isEmpty()) {
                        if (dealer.phone.length == 10) {
                            dealer.phone
                        } else if (dealer.phone.length >= 10) {
                            val temp = dealer.phone.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            temp[temp.size - 1]
                        } else {
                            if (dealer.phone1 != null && !dealer.phone1.isEmpty()) {
                                dealer.phone1
                            } else {
                                dealer.phone2
                            }
                        }
                    } else {
                        if (dealer.phone1 != null && !dealer.phone1.isEmpty()) {
                            dealer.phone1
                        } else {
                            dealer.phone2
                        }
                    }


                    dealer.postCode
                    dealer.website
                    newPoiItem.distance = 0.0
                    poiItemList.add(newPoiItem)
                }
                return poiItemList
            }

            19 -> {
                // Kind 19 maps IndiaKiaConnectDealer.Item entries the same way; a null or empty
                // address leaves description as an empty string, never null.
                val  indiaKiaDealer = t as List<IndiaKiaConnectDealer.Item>
                val poiItemList = ArrayList<PoiItem>()
                for (dealer in indiaKiaDealer) {
                    val newPoiItem = PoiItem(dealer.dealerCode + dealer.latitude + dealer.longitude)
                    newPoiItem.category = 106

                    val description = StringBuilder()
                    if (dealer.address != null && !dealer.address.isEmpty()) {
                        description.append(dealer.address)
                    }

                    newPoiItem.description = description.toString()
                    newPoiItem.address = dealer.dealerName
                    newPoiItem.latitude = dealer.latitude
                    newPoiItem.longitude = dealer.longitude


                    // Here the limit is inclusive: phone1 of up to 10 characters is kept whole. A
                    // longer one gives its last space-separated token, so +91 9876543210 gives
                    // 9876543210. Without phone1, phone2 is used as is.
                    newPoiItem.title = if (dealer.phone1 != null && !dealer.phone1.isEmpty()) {
                        if (dealer.phone1.length <= 10) {
                            dealer.phone1
                        } else {
                            val temp = dealer.phone1.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            temp[temp.size - 1]
                        }
                    } else {
                        dealer.phone2
                    }


                    dealer.website
                    newPoiItem.distance = 0.0
                    poiItemList.add(newPoiItem)
                }
                return poiItemList
            }


            23 -> {
                val list = t as MutableList<VehicleTraceLocation>
                // Kind 23 sorts the caller's list in place with SortComparator(2), so the input is
                // reordered as a side effect.
                Collections.sort<VehicleTraceLocation>(list, SortComparator(2))
                for (i in list.indices) {
                    AppUtils.logDebug("descending" + list[i].toString())
                }
                // At most the first six after that sort are copied, so 10 locations keep 6 and 4
                // keep all 4. An empty list gives an empty result.
                val newList = ArrayList<VehicleTraceLocation>(min(list.size, 6))
                for (i in 0 until min(list.size, 6)) {
                    newList.add(list[i])
                }
                // Only the copy is re-sorted with SortComparator(3); the input keeps the first
                // order.
                Collections.sort<VehicleTraceLocation>(newList, SortComparator(3))
                for (i in newList.indices) {
                    AppUtils.logError("ascending" + newList[i].toString())
                }
                return newList
            }

            14 -> {
                val list = t as List<PoiItem>
                // Kinds 14, 20 and 11 are identical. Each item's distance comes from h_2.b, read
                // anew per item: null there gives 0.0, otherwise distanceTo's metres pass through
                // ProfileUtils.roundDistanceKm. Items are changed in place, then wrapped in a
                // SearchPoiResult.
                for (item in list) {
                    val location = item.toLocation()
                    val current: Location? = h_2.b
                    item.distance = if (current == null) 0.0 else ProfileUtils.roundDistanceKm(current.distanceTo(location))
                }
                return SearchPoiResult(list)
            }            20 -> {
                val list = t as List<PoiItem>
                for (item in list) {
                    val location = item.toLocation()
                    val current: Location? = h_2.b
                    item.distance = if (current == null) 0.0 else ProfileUtils.roundDistanceKm(current.distanceTo(location))
                }
                return SearchPoiResult(list)
            }            22 -> {
                val response = t as BaseResponse<*>
                // Missing locationData yields a new empty list, so kind 22 callers get an empty
                // list, never null.
                if ((response.data as VehicleTracePayload).locationData == null) {
                    return ArrayList<VehicleTraceLocation>(0)
                }
                // Logs the number of locations, then returns the payload's own list, not a copy.
                AppUtils.logInfo("Live Car Tracking \uac00\uc838\uc628 \ucd1d \uada4\uc801\uc815\ubcf4 \uac2f\uc218 : "
                        + (response.data as VehicleTracePayload).locationData!!.size)
                return (response.data as VehicleTracePayload).locationData
            }

            11 -> {
                val list = t as List<PoiItem>
                for (item in list) {
                    val location = item.toLocation()
                    val current: Location? = h_2.b
                    item.distance = if (current == null) 0.0 else ProfileUtils.roundDistanceKm(current.distanceTo(location))
                }
                return SearchPoiResult(list)
            }            21 -> {
                val response = t as BaseResponse<*>
                // Kinds 21, 25 and 26 return data cast to a nullable type, so missing data comes
                // through as null.
                return response.data as FinalDestinationPayload?
            }            25 -> {
                val response = t as BaseResponse<*>
                return response.data as BravoVioPayload?
            }            26 -> {
                val response = t as BaseResponse<*>
                return response.data as CustomerSupportPayload?
            }            27 -> {
                val response = t as BaseResponse<*>
                // Kind 27 casts data to a non-null ImprintPayload, so a response without data
                // throws instead of yielding null.
                val data = response.data as ImprintPayload
                return data.imprint
            }            28 -> {
                val response = t as ResponseBody
                // Kind 28 only checks that the input is a ResponseBody; the returned
                // MQTTRegisterProtocolsResponse is newly constructed and does not depend on it.
                return MQTTRegisterProtocolsResponse()
            }            else -> {
                // Every kind not listed above, such as 18, lands here and expects a Retrofit
                // Response of MQTTHostResponse.
                val response = t as Response<MQTTHostResponse>
                if (!response.isSuccessful) {
                    // An unsuccessful HTTP status becomes an HttpException, so the failure travels
                    // as an error instead of a value.
                    throw HttpException(response)
                }
                val body = response.body()
                // The tid header is copied onto the body. A missing header leaves tid null, and a
                // null body returns null with the header ignored.
                body?.tid = response.headers().get("tid")
                return body
            }
        }
    }

    /**
     * combine backs the two-value path: kind 12 concatenates lists, and every other kind merges
     * two IndiaKiaConnectDealer results.
     */
    override fun combine(o1: Any?, o2: Any?): Any? {
        when (kind) {
            12 -> {
                val l1 = o1 as List<Any?>
                val l2 = o2 as List<Any?>
                val list = ArrayList<Any?>()
                // The result is a new list with l1's items before l2's, so sizes 3 and 2 give 5;
                // neither input is changed.
                list.addAll(l1)
                list.addAll(l2)
                return list
            }else -> {

                // Both arguments must be non-null IndiaKiaConnectDealer objects for the casts to
                // pass. A null data field on either is just skipped, so two empty results give an
                // empty list.
                val dealer: IndiaKiaConnectDealer? = o1 as IndiaKiaConnectDealer
                val bluelinkDealer: IndiaKiaConnectDealer? = o2 as IndiaKiaConnectDealer
                val list = ArrayList<Any?>()
                // The first argument's items come first, then the second's.
                if (dealer?.data != null) {
                    list.addAll(dealer.data!!)
                }
                if (bluelinkDealer?.data != null) {
                    list.addAll(bluelinkDealer.data!!)
                }
                return list
            }
        }
    }

}
