/*
 * Gathers twelve unrelated one-argument steps into one function type and picks the body by the
 * kind number fixed at construction. The companion keeps one shared instance per kind plus two
 * aliases, and callers pass these instances into reactive chains. Each branch casts its argument
 * to the type it expects, so a value of another type fails with a ClassCastException. A kind
 * outside 0 to 11 ends in an exception.
 */
package app.viewmodel6

import app.binding2.EvreZaSdkUtils
import app.zalvono.callbacks.MessageFormatter
import app.calendar.SortComparator
import app.charge.ErrorLogger
import app.mainhome.DriverIndexCheck
import app.net.error.ServiceException
import app.records.RealmFolderItem
import util.AppUtils
import app.vehicle.model.BiometricInfoEntity
import app.vehicle.model.PushDevice2
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.cpw.BackupListPayload
import hmns.global.server.model.weather.Weather
import hmns.global.server.model.weather.WeatherPoint2
import hmns.global.ui.pages.zalvono.UxZalvoNoGpsMetaData
import kotlin.jvm.internal.Lambda
import map.PoiItem
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

class FunctionDispatcher(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        @JvmField val urlCheck        = FunctionDispatcher(1, 0)
        @JvmField val tokenResult     = FunctionDispatcher(1, 1)
        @JvmField val tokenCertResult = FunctionDispatcher(1, 2)
        @JvmField val listMapper      = FunctionDispatcher(1, 3)
        @JvmField val booleanGuard    = FunctionDispatcher(1, 4)
        @JvmField val fileSizeCheck   = FunctionDispatcher(1, 5)
        @JvmField val gpsMetaMapping  = FunctionDispatcher(1, 6)
        @JvmField val backupListExtract = FunctionDispatcher(1, 7)
        @JvmField val poiSplit        = FunctionDispatcher(1, 8)
        @JvmField val yearGrouping    = FunctionDispatcher(1, 9)
        @JvmField val pushDeviceToken = FunctionDispatcher(1, 10)
        @JvmField val weatherSummary  = FunctionDispatcher(1, 11)

        /** The dash cam steps' names: the folder records as GPS meta data items, and the backup list request. */
        @JvmField val itemListMapper  = gpsMetaMapping
        @JvmField val requestMapper   = backupListExtract
    }

    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> Hb.StringHelpers.z0(v as String, "https://api.carservice.example:8080/web/v1/user/401", false)
        // Kinds 1 and 2 both read a BiometricInfoEntity: one wraps whether biometrics are on, the
        // other wraps the PIN after AppUtils.decryptString.
        1 -> Ba.F_2.h((v as BiometricInfoEntity).isBiometricOn)
        2 -> Ba.F_2.h(AppUtils.decryptString((v as BiometricInfoEntity).pin))
        3 -> nb.ListHelpers.x0(v as ArrayList<*>)
        // The Boolean must be non-null; false stops the chain with the built-in cam memory error.
        4 -> if (!(v as Boolean)) throw ServiceException("built.in.cam.memory.not.enough", "File size not enough.") else mb.l_2.a
        5 -> {
            // pair.d must be a Number and is widened to Long for the free-storage check. The
            // wrapped result then passes through an ErrorLogger step and a DriverIndexCheck that
            // keeps the whole pair.
            val pair = v as mb.f_2
            val s = Ba.F_2.h(EvreZaSdkUtils.hasFreeStorage((pair.d as Number).toLong()))
            val logger = ErrorLogger(17)
            val filtered = Pa.e_2(s, logger, 2)
            val indexCheck = DriverIndexCheck(pair, 1)
            val adapter = LambdaAdapter(indexCheck, 3)
            Pa.g(filtered, adapter, 1)
        }
        6 -> {
            val list = v as List<RealmFolderItem>
            val converted = ArrayList<UxZalvoNoGpsMetaData>(nb.m_2.X(list))
            for (item in list) {
                // A null name becomes an empty name. The GPS lists are copied across as they are
                // (the order toRecordList stores them in).
                val name = ""
                converted.add(UxZalvoNoGpsMetaData(item.name ?: name, item.owner as List<Int>?, item.parent as List<Double>?, item.child as List<Double>?, item.previous as List<Double>?, item.next as List<Int>?, item.first as List<Int>?, item.last as List<Int>?, item.extra as List<Double>?))
            }
            converted
        }
        7 -> Ba.F_2.h((v as BackupListPayload).backupList)
        8 -> {
            // Splits items by whether sortOrderIndex is set: those with one are sorted with
            // SortComparator(6), those without keep their input order, and both lists go to
            // nb.ListHelpers.m0.
            val all = v as List<PoiItemEntity>
            val hasIdx     = ArrayList<PoiItemEntity>()
            val hasIdxDest: ArrayList<PoiItemEntity> = ArrayList<PoiItemEntity>()
            for (item in all) {
                if (item.sortOrderIndex != null) hasIdx.add(item)
            }
            val hasIdxSorted = nb.ListHelpers.p0(hasIdx, SortComparator(6))
            for (item in all) {
                if (item.sortOrderIndex == null) hasIdxDest.add(item)
            }
            nb.ListHelpers.m0(hasIdxSorted as Collection<*>, hasIdxDest)
        }
        9 -> {
            // Groups dates under their yyyy year string; LinkedHashMap keeps the years in the
            // order first met.
            val dates = v as List<Date>
            val map = LinkedHashMap<String, Any?>()
            // The sort works in place on the caller's list, which must be mutable; a list of one
            // element or none is left as is.
            if (dates.size > 1) nb.p_2.Z(dates as MutableList<Any?>, SortComparator(8))
            for (d in dates) {
                val year = com.bumptech.glide.e_2.a0(d, "yyyy", null)
                if (year.length == 0) continue
                var bucket = map[year] as ArrayList<Date>?
                if (bucket == null) { bucket = arrayListOf(); map[year] = bucket }
                bucket.add(d)
            }
            map
        }
        // A missing active vehicle id becomes an empty string.
        10 -> Ba.F_2.h((v as PushDevice2).activeVehicleId ?: "")
        11 -> {
            // pair.d supplies the forecast and pair.e the POI memo. Only today's entry with
            // indexTime 0 is used; if any step is missing, the snapshot still goes out with a null
            // icon and temperature, plus the memo and the current time.
            val pair = v as mb.f_2
            val memo = (pair.e as PoiItem).memo
            val forecast = (pair.d as WeatherPoint2).weatherResponse
            val dailyList = forecast?.weatherList
            val todayList = dailyList?.let { nb.ListHelpers.f0(it) as Weather? }
            val todayWeatherItem = todayList?.todayWeather?.find { it.indexTime == 0 }
            Ba.F_2.h(WeatherSnapshot(todayWeatherItem?.icon, todayWeatherItem?.temperature, memo, Date()))
        }
        else -> {
            MessageFormatter.checkArgument(v)
            throw NullPointerException()
        }
    }
}
