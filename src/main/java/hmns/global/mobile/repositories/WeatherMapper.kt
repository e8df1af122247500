package hmns.global.mobile.repositories

import S6.WeatherRepository
import app.AppUtils
import kotlin.jvm.internal.Lambda

/**
 * The error step of the home tab's weather request (kind 0 the point weather, 1 the newer point
 * weather): the failure is logged with the endpoint it came from and handed on, so the home tab
 * shows its weather error state.
 */
class WeatherMapper(val repository: WeatherRepository, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val error = p1 as Throwable
        AppUtils.logInfoException(if (kind == 1) "getWeatherPoint2 failed." else "getWeatherPoint failed.", error)
        return Ba.F_2.g<Any?>(error)
    }
}
