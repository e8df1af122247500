package mapper

import app.mainmap.SearchPoiChargerInfo
import app.mainmap.SearchPoiStationInfo
import chargermap.ChargerItem
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hmns.global.server.model.base.BaseResponse

/**
 * Puts the live status the server sent for the charger map's stations onto their POIs and hands the
 * chargers on. The status payload is JSON: a list of stations (or an object holding it under
 * "chargeStationList"), each with its "poiID" and the station fields (chargeStationID,
 * chargeStationStatus, operationTime, etc, chargerInfo). Stations without a matching charger are
 * ignored; chargers without an answer keep what they had. [kind] tells the call sites apart.
 */
class ChargerStatusMapper(private val chargers: List<ChargerItem>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        val payload = (response as? BaseResponse<*>)?.data ?: response
        val stations = when (payload) {
            is String -> if (payload.isBlank()) null else stationsOf(JsonParser.parseString(payload))
            is JsonElement -> stationsOf(payload)
            else -> null
        }
        stations?.forEach { element ->
            val station = element as? JsonObject ?: return@forEach
            val poiId = station.text("poiID") ?: return@forEach
            val info = toStationInfo(station)
            chargers.filter { it.poi?.poiId == poiId }.forEach { it.poi?.stationInfo = info }
        }
        return chargers
    }

    private fun stationsOf(json: JsonElement): JsonArray? = when {
        json.isJsonArray -> json.asJsonArray
        json.isJsonObject -> json.asJsonObject.get("chargeStationList")?.takeIf { it.isJsonArray }?.asJsonArray
        else -> null
    }

    private fun toStationInfo(station: JsonObject): SearchPoiStationInfo {
        val chargers = ArrayList<SearchPoiChargerInfo>()
        station.get("chargerInfo")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { element ->
            val charger = element as? JsonObject ?: return@forEach
            chargers.add(
                SearchPoiChargerInfo(
                    charger.text("chargerID").orEmpty(),
                    charger.text("billingType").orEmpty(),
                    charger.int("chargerType"),
                    charger.int("realTimeChargerYN"),
                    charger.int("chargerSpdType"),
                    charger.text("chargerBID") ?: charger.text("cBID").orEmpty(),
                    charger.int("chargerStatus"),
                    charger.get("chargerLevel")?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
                )
            )
        }
        return SearchPoiStationInfo(
            station.text("chargeStationID").orEmpty(),
            station.int("chargeStationStatus"),
            station.text("operationTime"),
            station.text("etc"),
            chargers
        )
    }

    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(key: String): Int =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
}
