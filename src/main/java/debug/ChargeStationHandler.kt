/*
 * Performs one of several one-argument actions, chosen by id, on the list given at construction,
 * and returns Unit, the same list or a Triple depending on the branch. Id 0 writes the list into
 * an alert dialog helper as a services message. Id 1 unpacks a Base64 text holding zlib-deflated
 * JSON into station status data and copies station and charger statuses into the matching search
 * items in place. Any id other than 0 to 2 maps the chosen URL of each remote video item to its
 * file name when a matching record settings row exists in the Realm database. Each branch casts
 * the argument directly, so the caller must pass the type that id expects.
 */
package debug

import android.text.TextUtils
import android.util.Base64
import app.zalvono.events.RemoteVideoItem
import hmns.global.mobile.R
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.chargestation.EVBaseChargeStationInfo
import io.realm.RealmConfiguration
import log.LogManager
import app.mainmap.SearchPoiChargerInfo
import app.mainmap.SearchPoiItem
import app.popup.AlertDialogHelper
import app.records.RealmRecordSettings
import storage.StorageModule
import util.CommonUtils
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.jvm.internal.Lambda

/**
 * Being a Lambda of arity 1 that also implements (Any?) -> Any?, an instance can be passed
 * wherever a one-argument Kotlin function is expected, and id stays fixed for its lifetime.
 */
class ChargeStationHandler(val list: List<*>, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val alertDialogHelper = o as AlertDialogHelper
                // Each element is joined by its toString, so a list of "AC" and "DC" gives the
                // message "Services\nAC, DC".
                alertDialogHelper.setMessage("Services\n" + list.joinToString(", "))
                alertDialogHelper.setPositiveButton(R.string.text_alert_btn_ok, PopupButtonActions.servicesOk)
                Unit
            }
            1 -> {
                val baseResponse = o as BaseResponse<*>
                // The response data must be a String, because any other type fails this cast with
                // ClassCastException.
                val bArrDecode = Base64.decode((baseResponse.data as String).toString(), 2)
                val inflater = Inflater()
                inflater.setInput(bArrDecode)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The 1024-byte buffer is reused on each pass while the stream grows, so 2500
                // inflated bytes take three passes of 1024, 1024 and 452.
                val bArr = ByteArray(1024)
                while (!inflater.finished()) {
                    val inflated = inflater.inflate(bArr)
                    // Getting no output while the inflater still wants input or a dictionary means
                    // the data is cut short or needs a preset dictionary, and without this check
                    // finished() would never turn true and the loop would spin forever. end()
                    // frees the native memory before the throw.
                    if (inflated == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        inflater.end()
                        throw DataFormatException("Incomplete compressed data")
                    }
                    byteArrayOutputStream.write(bArr, 0, inflated)
                }
                byteArrayOutputStream.close()
                inflater.end()
                // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
                val json = String(byteArrayOutputStream.toByteArray(), Charset.defaultCharset())
                // The JSON text and the target class go to Y4.l_2().c, and a result of any other
                // type fails the cast.
                val eVBaseChargeStationInfo = Y4.l_2().c(EVBaseChargeStationInfo::class.java, json) as EVBaseChargeStationInfo
                for (searchPoiItem in list as List<SearchPoiItem>) {
                    val stationInfos = eVBaseChargeStationInfo.stationInfo
                    // An empty station list stops at the first item and leaves every item
                    // unchanged.
                    if (stationInfos.isEmpty()) {
                        break
                    }
                    for (eVStationInfo in stationInfos) {
                        // Items are matched by station id, and a station with no matching item is
                        // ignored. If two response entries share an id, the later one's values
                        // win.
                        if (searchPoiItem.poiId == eVStationInfo.chargeStationID) {
                            val stationInfo = searchPoiItem.stationInfo
                            // Items that have no station info are skipped.
                            if (stationInfo != null) {
                                stationInfo.chargeStationStatus = eVStationInfo.chargeStationStatus.toInt()
                                val chargerCount = eVStationInfo.chargerInfos.size
                                // Every response charger is compared with every local charger, so
                                // 4 and 6 chargers mean 24 comparisons. A charger missing on
                                // either side keeps its old status, and local chargers that share
                                // an id are all updated.
                                for (i2 in 0 until chargerCount) {
                                    val chargers = stationInfo.chargerInfo
                                    val localCount = chargers.size
                                    for (i3 in 0 until localCount) {
                                        if (eVStationInfo.chargerInfos[i2].chargerID == (chargers[i3] as SearchPoiChargerInfo).chargerID) {
                                            (chargers[i3] as SearchPoiChargerInfo).chargerStatus = eVStationInfo.chargerInfos[i2].chargerStatus
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The same list object is returned, now updated in place.
                list
            }
            2 -> {
                CommonUtils.checkArgument(o)
                throw NullPointerException()
            }
            else -> {
                // The Pair's first and second values pass unchanged into the returned Triple,
                // which gets the map as its third value.
                val totalSizeAndList = o as Pair<*, *>
                // Each key is a full chosen URL and its value is that URL's last path segment, so
                // repeated URLs share one entry.
                val map = HashMap<String, String>()
                for (remoteVideoItem in list as List<RemoteVideoItem>) {
                    val frontUrl = remoteVideoItem.frontUrl
                    var isFront = true
                    var str3 = ""
                    val str: String
                    // A non-empty front URL is used only if front is enabled, and otherwise the
                    // item gets an empty string even when rear is enabled. The rear URL is used
                    // only when the front URL is null or empty and rear is enabled, which also
                    // clears isFront.
                    if (frontUrl != null && frontUrl.length != 0) {
                        str = if (remoteVideoItem.frontEnabled.d() == true) remoteVideoItem.frontUrl!! else ""
                    } else if (remoteVideoItem.rearEnabled.d() == true) {
                        str = remoteVideoItem.rearUrl!!
                        isFront = false
                    } else {
                        str = ""
                    }
                    // Splitting "videos/clip_F.mp4" gives "clip_F.mp4", and because trailing empty
                    // parts are dropped, "a/b/" gives "b".
                    val lastSegment: String? = if (!TextUtils.isEmpty(str)) {
                        // trailing empty parts are dropped, as String.split does
                        val strArrSplit = str.split("/").dropLastWhile { it.isEmpty() }
                        strArrSplit.lastOrNull()
                    } else {
                        null
                    }
                    // With no usable URL, str3 stays empty and the lookup below searches for an
                    // empty file name.
                    if (lastSegment != null) {
                        str3 = lastSegment
                    }
                    // Without a storage backend no lookup runs and the item is left out of the
                    // map.
                    val backend = StorageModule.backend
                    if (backend != null) {
                        var realmRecordSettings: RealmRecordSettings? = null
                        try {
                            realmRecordSettings = io.realm.Realm.getInstance(backend.configuration as RealmConfiguration).use { realm ->
                                if (isFront) {
                                    val query = realm.where(RealmRecordSettings::class.java)
                                    // The front name is looked up first, then the rear name with
                                    // every "_F" replaced by "_R", so "clip_F.mp4" also tries
                                    // "clip_R.mp4".
                                    query.equalTo("frontFileName", str3)
                                    val results = query.findAll()
                                    if (results.size > 0) {
                                        return@use results[0]
                                    }
                                    val rearQuery = realm.where(RealmRecordSettings::class.java)
                                    rearQuery.equalTo("rearFileName", str3.replace("_F", "_R"))
                                    val rearResults = rearQuery.findAll()
                                    if (rearResults.size > 0) {
                                        return@use rearResults[0]
                                    }
                                } else {
                                    // This mirrors the front lookup: the rear name is tried first,
                                    // then the front name with every "_R" replaced by "_F".
                                    val query = realm.where(RealmRecordSettings::class.java)
                                    query.equalTo("rearFileName", str3)
                                    val results = query.findAll()
                                    if (results.size > 0) {
                                        return@use results[0]
                                    }
                                    val frontQuery = realm.where(RealmRecordSettings::class.java)
                                    frontQuery.equalTo("frontFileName", str3.replace("_R", "_F"))
                                    val frontResults = frontQuery.findAll()
                                    if (frontResults.size > 0) {
                                        return@use frontResults[0]
                                    }
                                }
                                null
                            }
                        } catch (e: Exception) {
                            // A failed lookup is logged and the item is treated as having no
                            // record.
                            LogManager.logError("get RealmLocalRecord List Failed", e)
                        }
                        // Only items with a matching record go into the map.
                        if (realmRecordSettings != null) {
                            map[str] = str3
                        }
                    }
                }
                Triple(totalSizeAndList.first, totalSizeAndList.second, map)
            }
        }
    }
}
