package convert

import app.charge.ValueFormatter
import app.request.ClimateRequestFactory

/** Conversions the dashboard and the profile saver share: temperature types and fatal errors. */
object Converters {

    /** The formatter for the vehicle's temperature type (see [ClimateRequestFactory.createFormatter]). */
    @JvmStatic
    fun temperatureFormatter(vehicleType: String?, hvacTempType: Int?): ValueFormatter =
        ClimateRequestFactory.createFormatter(vehicleType, hvacTempType)

    /** The temperature type option to store: the given type, else [fallback], else 0. */
    @JvmStatic
    fun tempTypeOption(hvacTempType: Int?, fallback: Int?): Int = hvacTempType ?: fallback ?: 0

    /** Rethrows errors no stream may swallow (virtual machine errors, thread death, linkage errors). */
    @JvmStatic
    fun rethrowIfFatal(error: Throwable) = helpers.ClimateRequestFactory.throwIfFatal(error)
}
