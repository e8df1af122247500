package app.viewmodel6

import android.text.TextUtils
import android.util.Pair
import java.text.SimpleDateFormat
import java.util.Date
import locale.LocaleConfig
import app.locale.FeatureFlags
import app.locale.LocaleManager
import map.PoiItem
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import hmns.global.server.model.setting.LanguageSetting
import hmns.global.server.model.weather.WeatherPoint
import hmns.global.server.model.weather.WeatherPoint2

/**
 * The id fixes which of apply, j and test is meaningful; calling another method falls to its else
 * branch, which casts obj to whatever type that branch expects.
 */
class DispatchFunction(val id: Int) : Fa.AnyFunction, Fa.AnyBiFunction, Fa.AppPredicate<Any?> {
    private var function: ((Any?) -> Any?)? = null

    /**
     * A step bound to a view model: id 8 is the live tracking's trace answer, which ends the
     * view model's running request ([SettingsViewModel.tracking]); the value passes on unchanged.
     */
    constructor(id: Int, viewModel: Any?) : this(id) {
        this.function = { value ->
            if (id == 8) (viewModel as SettingsViewModel).tracking = false
            value
        }
    }

    /** A Kotlin step as this function: apply hands each value to [function] (the id names the call site). */
    @Suppress("UNCHECKED_CAST")
    constructor(function: Function1<*, *>, id: Int) : this(id) {
        this.function = function as (Any?) -> Any?
    }

    private var owner: Any? = null
    private var value: Any? = null

    /**
     * A step that needs the caller's values. Id 0: the trips of the day [value] (a Date) without
     * location, for the vehicle id it is given, from the trip API of [owner] (a
     * TripMonthlyViewModel); the single gives that day's summary (the payload's first day).
     */
    constructor(owner: Any, value: Any?, id: Int) : this(id) {
        this.owner = owner
        this.value = value
    }

    private fun applyWith(owner: Any, obj: Any?): Any? {
        val vehicleId = obj as String
        val repository = (owner as TripMonthlyViewModel).repository
        val body = HashMap<String, Any>()
        body["tripPeriodType"] = 1
        // The trip day is formatted in LocaleConfig.locale as yyyyMMdd, as for the daily trips.
        body["setTripDay"] = SimpleDateFormat("yyyyMMdd", LocaleConfig.locale).format(value as Date)
        val response = repository.tripApi.getTripDailyNoLocation(vehicleId, body)
        val day = response.map { payload ->
            val data = payload.data ?: throw IllegalStateException("The response carries no data.")
            data.dayTripList?.firstOrNull() ?: throw NoSuchElementException("No trips on the day.")
        }
        return Pa.g(day, mappers.MapperFunction(repository.errorHandler, 0), 2)
    }

    override fun apply(obj: Any?): Any? {
        function?.let { return it(obj) }
        owner?.let { return applyWith(it, obj) }
        return when (id) {
            0 -> ConsumerCallback.sourceMapper.invoke(obj)
            1 -> ConsumerCallback.listMapper.invoke(obj)
            5 -> LocaleManager.instance.findLanguage((obj as LanguageSetting).language)
            // Ids 8 to 15 all return the registered vehicle id.
            8, 9, 10, 11, 12, 13, 14 -> {
                (obj as PushDevice2).registeredVehicleId
            }
            15 -> {
                (obj as PushDevice2).registeredVehicleId
            }
            16 -> ConsumerCallback.mapMapper.invoke(obj)
            // If the list already holds five or more items, 5 - size is zero or negative, the
            // range is empty, and nothing is added. The list is changed in place and returned.
            17 -> {
                // Pads the list with empty entries up to five items.
                (obj as MutableList<Any?>).apply { 0.until(5 - size).forEach { add("") } }
            }
            18 -> (obj as UserProfile2).email
            19 -> ConsumerCallback.secondSourceMapper.invoke(obj)
            21 -> ConsumerCallback.thirdSourceMapper.invoke(obj)
            else -> QuerySource.sourceMapper.invoke(obj)
        }
    }

    override fun j(first: Any?, second: Any?): Any? {
        return when (id) {
            2 -> kotlin.Pair(first as List<*>, second as List<*>)
            // Only id 6 returns android.util.Pair; every other branch returns kotlin.Pair.
            6 -> Pair.create(first as PushDevice2, second as UserProfile2)
            20 -> kotlin.Pair<Any?, Any?>(first as WeatherPoint2, second as PoiItem)
            22 -> kotlin.Pair<Any?, Any?>(first as WeatherPoint, second as PoiItem)
            else -> kotlin.Pair(first as String, (second as UserProfile2).userId)
        }
    }

    override fun test(obj: Any?): Boolean {
        return when (id) {
            // With the flag off, every name passes; with it on, only the exact name "HERE.txt" is
            // dropped.
            3 -> !FeatureFlags.hideHereTxt || obj as String != "HERE.txt"
            // TextUtils.isEmpty rejects both null and "".
            4 -> !TextUtils.isEmpty((obj as PushDevice2).registeredVehicleId)
            else -> (obj as PushDevice2).activeVehicleId != null
        }
    }
}
