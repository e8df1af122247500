/*
 * Keeps per-user, per-vehicle lists in a private SharedPreferences file as Gson JSON, under keys
 * that buildKey makes by adding the signed-in user id and active vehicle id to a base name and
 * Base64-encoding the result. At construction, region flags fix which connector types, station
 * types and charging speeds the filter lists offer. Each get*Filters method merges those offered
 * values with any saved ChargerFilterData, and each save*Filters method writes a list back.
 * migrate moves home lists from the older plain "vehicleId-KEY" keys to the encoded keys.
 * getInstance lazily creates a shared instance under a lock.
 */
package app.selrero

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.C_2
import app.AppUtils
import app.zalvono.callbacks.MessageFormatter
import app.locale.FeatureFlags
import app.map.detail.ChargingSpeed
import app.map.detail.ConnectorType
import app.map.detail.StationType
import app.platform.PlatformSupport
import app.postman.remote.MockServer
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import chargestation.filter.ChargerFilterData
import chargestation.filter.ChargerFilterItem
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.ResponseMapper2
import task.ErrorWrapper

class ListOrderUtil(context: Context) {
    val preferences: SharedPreferences
    val gson = Gson()
    /**
     * Both repositories feed buildKey and migrate; the cast throws ClassCastException if the
     * application object is not a MyApplication.
     */
    val vehicleRepository = VehicleViewModel2(context.applicationContext as MyApplication)
    val accountRepository = ProfileViewModel(context.applicationContext as MyApplication)
    /**
     * The three offered lists are filled once in init, so a region flag that changes later does
     * not alter them.
     */
    val chargerTypeFilters: ArrayList<ConnectorType>
    val stationFilters: ArrayList<StationType>
    val chargingSpeedFilters: ArrayList<ChargingSpeed>

    init {
        preferences = context.getSharedPreferences(HOME_LIST_PREFERENCE_NAME, Context.MODE_PRIVATE)

        // Branches are tried in order: a Combo2 or ChargeFox region gets the
        // AC_STANDARD_2/DC_COMBO_2 pair even if the Chademo flag is also set, any other
        // non-Chademo region keeps every connector type, and only a Chademo region gets
        // AC_STANDARD/DC_CHADEMO.
        chargerTypeFilters = ConnectorType.values().filter {
            when {
                FeatureFlags.isCombo2Region || FeatureFlags.isChargeFoxRegion || FeatureFlags.isOtherChargeFoxRegion ->
                    it == ConnectorType.AC_STANDARD_2 || it == ConnectorType.DC_COMBO_2
                FeatureFlags.isChademoRegion.not() -> it in ConnectorType.values()
                else -> it == ConnectorType.AC_STANDARD || it == ConnectorType.DC_CHADEMO
            }
        }.toCollection(ArrayList())

        stationFilters = StationType.values().filter {
            when {
                // The Combo2 range keeps the first eighteen declared StationType constants, so
                // reordering or inserting enum values changes which stations a Combo2 region
                // offers.
                FeatureFlags.isCombo2Region -> it.ordinal in 0..17
                FeatureFlags.isChademoRegion -> it == StationType.EMP
                FeatureFlags.isChargeFoxRegion || FeatureFlags.isOtherChargeFoxRegion -> it == StationType.CHARGE_FOX
                else -> true
            }
        }.toCollection(ArrayList())

        // Same branch order as the connector rule: Combo2/ChargeFox regions get three speeds
        // including HPC, non-Chademo regions get every speed, and a Chademo region gets standard
        // and fast only.
        chargingSpeedFilters = ChargingSpeed.values().filter {
            when {
                FeatureFlags.isCombo2Region || FeatureFlags.isChargeFoxRegion || FeatureFlags.isOtherChargeFoxRegion ->
                    it == ChargingSpeed.STANDARD_CHARGING || it == ChargingSpeed.FAST_CHARGING || it == ChargingSpeed.HPC
                FeatureFlags.isChademoRegion.not() -> it in ChargingSpeed.values()
                else -> it == ChargingSpeed.STANDARD_CHARGING || it == ChargingSpeed.FAST_CHARGING
            }
        }.toCollection(ArrayList())
    }

    fun getConnectedMockServerList(): List<MockServer> {
        // A missing or unreadable list comes back empty rather than null.
        return readList(MockServer::class.java, buildKey(this, "connected_mock_server_list")) ?: listOf()
    }

    fun saveList(key: String, value: List<Any>) {
        val message = gson.toJson(value.toList())
        MessageFormatter.saveString(key, preferences, message)
    }

    /** The stored key of [key] for the signed-in user and vehicle (see buildKey). */
    fun keyFor(key: String): String = buildKey(this, key)

    /**
     * A missing key reads as an empty string, which Gson turns into null; malformed JSON or a type
     * mismatch is logged and also gives null, so callers cannot tell absent from broken.
     */
    fun <T> readList(clazz: Class<T>, key: String): List<T>? {
        try {
            val message = preferences.getString(key, "")
            val storeList: List<T>? = gson.fromJson(
                message, TypeToken.getParameterized(List::class.java, clazz).type
            )
            return storeList?.toList()
        } catch (e: Exception) {
            AppUtils.logInfoException("ListOrderUtil getValue exception.", e)
        }
        return null
    }

    /**
     * Reads with the old plain joinKey format, not buildKey, so it only finds lists not yet
     * migrated; for vehicle "V1" the key is "V1-KEY_HOME_REMOTE_LIST". The ids keep the stored
     * order.
     */
    fun getHomeRemoteList(vehicleId: String): ArrayList<Int> {
        val consumerList = readList(ConsumerCallback::class.java, joinKey(vehicleId, HOME_REMOTE_LIST_KEY)) ?: listOf()
        val remoteList = ArrayList<Int>(consumerList.size)
        consumerList.forEach { remoteList.add(it.id) }
        return remoteList
    }

    /**
     * The result follows chargerTypeFilters, not saved order; a saved entry is reused only when
     * its filterId parses to the type's code, so saved entries for types no longer offered are
     * dropped and unsaved types get a default of filter type 1.
     */
    fun getSelreRoTypeFilters(): ArrayList<ChargerFilterItem> {
        val storePutterList = readList(ChargerFilterData::class.java, buildKey(this, EV_FILTER_KEY))
        val chargerFilterList = chargerTypeFilters.map {
            storePutterList
                ?.firstOrNull { item -> item.filterId.toIntOrNull() == it.code }
                ?: ChargerFilterData(
                    filterId = it.code.toString(),
                    chargerFilterType = 1
                )
        }.toCollection(ArrayList())
        return chargerFilterList.toFilterEntries()
    }

    fun getEvStationFilters(): ArrayList<ChargerFilterItem> {
        val storePutterList = readList(ChargerFilterData::class.java, buildKey(this, EV_FILTER_STATION_KEY))
        // Saved entries are matched against d_2.o of the station code, while a new default carries
        // the raw station code with filter type 2.
        val chargerFilterList = stationFilters.map { station ->
            storePutterList
                ?.firstOrNull { it.filterId == d_2.o(station.code) }
                ?: ChargerFilterData(
                    filterId = station.code,
                    chargerFilterType = 2
                )
        }.toCollection(ArrayList())
        return chargerFilterList.toFilterEntries()
    }

    /**
     * Same merge as the connector filters, with filter type 3 for defaults.
     */
    fun getEvChargingSpeedFilters(): ArrayList<ChargerFilterItem> {
        val storePutterList = readList(ChargerFilterData::class.java, buildKey(this, EV_FILTER_CHARGING_SPEED_KEY))
        val chargerFilterList = chargingSpeedFilters.map {
            storePutterList
                ?.firstOrNull { item -> item.filterId.toIntOrNull() == it.code }
                ?: ChargerFilterData(
                    filterId = it.code.toString(),
                    chargerFilterType = 3
                )
        }.toCollection(ArrayList())
        return chargerFilterList.toFilterEntries()
    }

    /**
     * Any list passed in is stored whole; entries outside the offered set are stored but ignored
     * by the next read.
     */
    fun saveSelreRoTypeFilters(selreRoTypeList: List<ChargerFilterItem>) {
        saveList(buildKey(this, EV_FILTER_KEY), selreRoTypeList.toFilterItems())
    }

    fun saveEvStationFilters(selreRoStationList: List<ChargerFilterItem>) {
        saveList(buildKey(this, EV_FILTER_STATION_KEY), selreRoStationList.toFilterItems())
    }

    fun saveEvChargingSpeedFilters(evChargingSpeedList: List<ChargerFilterItem>) {
        saveList(buildKey(this, EV_FILTER_CHARGING_SPEED_KEY), evChargingSpeedList.toFilterItems())
    }

    /**
     * If no active vehicle id is found, the !! throws and the catch logs and returns, leaving
     * every old key in place. Each old list is written under the new encoded key before its old
     * key is removed, and commit writes synchronously.
     */
    fun migrate() {
        val SharedPreferences = preferences
        AppUtils.logDebug("List Order Util migration() start")
        try {
            val vehicleId =
                (ErrorWrapper(3, vehicleRepository.loadPendingState(), ResponseMapper2(19), null)
                    .awaitValue() as? Vehicle2)?.vehicleId

            AppUtils.logDebug("List Order Util migration vehicleId = $vehicleId")

            val homeListKey = joinKey(vehicleId!!, HOME_LIST_KEY)
            val homeRemoteListKey = joinKey(vehicleId, HOME_REMOTE_LIST_KEY)
            val homeStatusListKey = joinKey(vehicleId, HOME_STATUS_LIST_KEY)

            if (SharedPreferences.contains(homeListKey)) {
                val itemList =
                    readList(ConsumerCallback::class.java, joinKey(vehicleId, HOME_LIST_KEY)) ?: listOf()
                saveList(buildKey(this, HOME_LIST_KEY), itemList)
                SharedPreferences.edit().remove(homeListKey).commit()
            }

            if (SharedPreferences.contains(homeRemoteListKey)) {
                // The remote list is saved as plain Int ids, not as ConsumerCallback objects like
                // the other two lists.
                val remoteList = getHomeRemoteList(vehicleId)
                saveList(buildKey(this, HOME_REMOTE_LIST_KEY), remoteList)
                SharedPreferences.edit().remove(homeRemoteListKey).commit()
            }

            if (SharedPreferences.contains(homeStatusListKey)) {
                val itemList =
                    readList(ConsumerCallback::class.java, joinKey(vehicleId, HOME_STATUS_LIST_KEY))
                        ?: listOf()
                saveList(buildKey(this, HOME_STATUS_LIST_KEY), itemList)
                SharedPreferences.edit().remove(homeStatusListKey).commit()
            }
            AppUtils.logDebug("List Order Util migration() end")
        } catch (e: Exception) {
            AppUtils.logError("List Order Util migration failed.")
        }
    }

    companion object {

        private const val HOME_LIST_PREFERENCE_NAME = "HOME_LIST_PREFERENCE_NAME"
        private const val EV_FILTER_KEY = "KEY_EV_FILTER"
        private const val EV_FILTER_STATION_KEY = "KEY_EV_FILTER_STATION"
        private const val EV_FILTER_CHARGING_SPEED_KEY = "KEY_EV_FILTER_CHARGING_SPEED"
        private const val HOME_LIST_KEY = "KEY_HOME_LIST"
        private const val HOME_REMOTE_LIST_KEY = "KEY_HOME_REMOTE_LIST"
        private const val HOME_STATUS_LIST_KEY = "KEY_HOME_STATUS_LIST"

        /**
         * Volatile so a thread outside the lock sees a fully published instance.
         */
        @Volatile
        var instance: ListOrderUtil? = null

        val sharedLock = PlatformSupport(26)

        /** The one ListOrderUtil of the app, made on first use. */
        @JvmStatic
        fun getInstance(context: Context): ListOrderUtil =
            instance ?: synchronized(sharedLock) {
                // The second check inside the lock keeps two racing threads from both
                // constructing; only the application context is passed in.
                instance ?: ListOrderUtil(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun List<ChargerFilterItem>.toFilterItems(): ArrayList<ChargerFilterData> {
            return mapTo(ArrayList()) {
                ChargerFilterData(it.isChecked.d() as Boolean?, it.filterId, it.chargerFilterType)
            }
        }

        @JvmStatic
        fun ArrayList<ChargerFilterData>.toFilterEntries(): ArrayList<ChargerFilterItem> {
            return mapTo(ArrayList()) {
                ChargerFilterItem(C_2(it.isChecked), it.filterId, it.chargerFilterType)
            }
        }

        // Appends the user id and the vehicle id to the key when present, then Base64-encodes it.
        @JvmStatic
        fun buildKey(listOrderUtil: ListOrderUtil, key: String): String {
            // Example: base "KEY_EV_FILTER", user "u1", vehicle "v9" gives "KEY_EV_FILTER_u1_v9"
            // before encoding; with no user or vehicle just the base is encoded, so every
            // signed-out state shares one key.
            val sb = StringBuilder()
            sb.append(key)
            val userProfile =
                ErrorWrapper(3, listOrderUtil.accountRepository.profileRepository.observeProfile(), ResponseMapper2(20), null)
                    .awaitValue() as UserProfile2?

            if (userProfile?.userId.isNullOrEmpty().not()) sb.append("_${userProfile?.userId}")

            // The active vehicle's id (none when there is no active vehicle).
            val vehicleId =
                (ErrorWrapper(3, listOrderUtil.vehicleRepository.loadPendingState(), ResponseMapper2(21), null)
                    .awaitValue() as? Vehicle2)?.vehicleId

            if (vehicleId.isNullOrEmpty().not()) sb.append("_$vehicleId")
            val resultStr = sb.toString()
            // toByteArray uses UTF-8, and NO_WRAP keeps the key on one line without a trailing
            // newline.
            val base64 = Base64.encodeToString(resultStr.toByteArray(), Base64.NO_WRAP)
            return base64
        }

        @JvmStatic
        fun joinKey(vehicleId: String, key: String): String {
            return vehicleId + "-" + key
        }
    }

    /** The vehicles whose home lists are still stored under the older "vehicleId-KEY" keys ([migrate] moves them). */
    fun vehicles(): Collection<String> =
        preferences.all.keys.mapNotNullTo(LinkedHashSet()) { key ->
            listOf(HOME_LIST_KEY, HOME_REMOTE_LIST_KEY, HOME_STATUS_LIST_KEY)
                .firstOrNull { key.endsWith("-$it") }
                ?.let { key.removeSuffix("-$it") }
        }

    // The three charger filter lists under the names the search detail screen loads and saves
    // them by: connector types, operators (stations) and charging speeds.
    fun loadConnectorTypes() = getSelreRoTypeFilters()
    fun loadOperators() = getEvStationFilters()
    fun loadChargingSpeeds() = getEvChargingSpeedFilters()
    fun saveConnectorTypes(list: List<ChargerFilterItem>) = saveSelreRoTypeFilters(list)
    fun saveOperators(list: List<ChargerFilterItem>) = saveEvStationFilters(list)
    fun saveChargingSpeeds(list: List<ChargerFilterItem>) = saveEvChargingSpeedFilters(list)

    // The same lists under the names the charging station filter reads them by: brands
    // (operators), connector types and charging speeds.
    fun getBrandFilters() = getEvStationFilters()
    /**
     * Without the JvmName, this function and the chargerTypeFilters property getter would both
     * compile to getChargerTypeFilters() and clash on the JVM; the same holds for
     * chargingSpeedFilters below.
     */
    @JvmName("chargerTypeFilterItems")
    fun getChargerTypeFilters() = getSelreRoTypeFilters()
    @JvmName("chargingSpeedFilterItems")
    fun getChargingSpeedFilters() = getEvChargingSpeedFilters()
}
