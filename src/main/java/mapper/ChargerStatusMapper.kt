package mapper

import app.mainmap.SearchPoiChargerInfo
import app.mainmap.SearchPoiStationInfo
import chargermap.ChargerItem
import com.google.gson.Gson
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.chargestation.EVStationInfo

/**
 * Puts the live status the server sent for the charger map's stations onto their POIs and hands the
 * chargers on. The status payload is JSON text: the stations in the app's station form ([EVStationInfo]:
 * sID, sStatus, oTime, etc, cInfos), each matched to the POI of its id (its chargeStationPoiId, else its
 * sID). Stations without a matching charger are ignored; chargers without an answer keep what they had.
 * [kind] tells the call sites apart.
 */
class ChargerStatusMapper(private val chargers: List<ChargerItem>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        val payload = (response as? BaseResponse<*>)?.data ?: response
        val stations = if (payload is String && payload.isNotBlank()) Gson().fromJson(payload, Array<EVStationInfo>::class.java) else null
        stations?.forEach { station ->
            val poiId = station.chargeStationPoiId ?: station.chargeStationID ?: return@forEach
            val info = toStationInfo(station)
            chargers.filter { it.poi?.poiId == poiId }.forEach { it.poi?.stationInfo = info }
        }
        return chargers
    }

    private fun toStationInfo(station: EVStationInfo): SearchPoiStationInfo = SearchPoiStationInfo(
        chargeStationID = station.chargeStationID ?: "",
        chargeStationStatus = station.chargeStationStatus ?: 0,
        operationTime = station.operationTime,
        etc = station.etc,
        chargerInfo = station.chargerInfos.orEmpty().mapTo(ArrayList()) {
            SearchPoiChargerInfo(chargerID = it.chargerID ?: "", chargerType = it.chargerType, realTimeChargerYN = it.realTimeChargerYN,
                chargerSpdType = it.chargerSpdType, chargerBID = it.chargerBID ?: "", chargerStatus = it.chargerStatus, chargerLevel = it.chargerLevel)
        }
    )
}
