package app.place.search

import android.location.Location
import app.mainmap.SearchPoiChargerInfo
import app.mainmap.SearchPoiItem
import app.mainmap.SearchPoiStationInfo
import com.google.gson.Gson
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.chargestation.EVStationInfo
import map.PoiItem
import map.SearchPoiResult

/**
 * Orders the charging stations or places an answer holds by their distance from [location], the
 * nearest first, and notes each one's distance in metres. The answer is a place search result
 * (kind 0: a SearchPoiResult comes back), the server's station list (kind 2: a BaseResponse whose
 * data is the stations as JSON) or the stored stations (kind 3: a list); kinds 2 and 3 give a list
 * of SearchPoiItem.
 */
class NearbyStationMapper(private val location: Location, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (value) {
        is SearchPoiResult -> SearchPoiResult(nearestFirst(value.poiItemList))
        is BaseResponse<*> -> stations(value.data)
        is List<*> -> if (value.all { it is PoiItem }) nearestFirst(value.filterIsInstance<PoiItem>()) else stations(value)
        else -> throw IllegalArgumentException("No stations in ${value?.javaClass?.name} (kind $kind)")
    }

    private fun nearestFirst(places: List<PoiItem>): List<PoiItem> {
        places.forEach { it.distance = location.distanceTo(it.toLocation()).toDouble() }
        return places.sortedBy { it.distance }
    }

    private fun stations(data: Any?): List<SearchPoiItem> {
        val items: List<Any?> = when (data) {
            null -> emptyList()
            is String -> if (data.isBlank()) emptyList() else Gson().fromJson(data, Array<EVStationInfo>::class.java).toList()
            is List<*> -> data
            else -> throw IllegalArgumentException("No stations in ${data.javaClass.name}")
        }
        return items.mapNotNull { item ->
            when (item) {
                is SearchPoiItem -> item
                is EVStationInfo -> toItem(item)
                else -> null
            }
        }.onEach { item ->
            item.distance = location.distanceTo(Location("").apply {
                latitude = item.locationLat
                longitude = item.locationLon
            }).toDouble()
        }.sortedBy { it.distance }
    }

    private fun toItem(station: EVStationInfo): SearchPoiItem {
        val coordinate = station.chargeStationCoord
        return SearchPoiItem(
            poiId = station.chargeStationID ?: "",
            name = station.chargeStationName ?: "",
            locationLat = coordinate?.lat ?: 0.0,
            locationLon = coordinate?.lon ?: 0.0,
            address = station.chargeStationAddr ?: ""
        ).apply {
            isChargeable = true
            stationInfo = SearchPoiStationInfo(
                chargeStationID = station.chargeStationID ?: "",
                chargeStationStatus = station.chargeStationStatus ?: 0,
                operationTime = station.operationTime,
                etc = station.etc,
                chargerInfo = station.chargerInfos.mapTo(ArrayList()) {
                    SearchPoiChargerInfo(chargerID = it.chargerID ?: "", chargerType = it.chargerType, realTimeChargerYN = it.realTimeChargerYN,
                        chargerSpdType = it.chargerSpdType, chargerBID = it.chargerBID ?: "", chargerStatus = it.chargerStatus, chargerLevel = it.chargerLevel)
                }
            )
        }
    }
}
