package format

import app.charge.ValueFormatter

/** The temperature formatter of a vehicle type and HVAC temperature type (the climate request factory's). */
object TempFormatters {
    @JvmStatic
    fun create(vehicleType: String?, hvacTempType: Int?): ValueFormatter =
        app.request.ClimateRequestFactory.createFormatter(vehicleType, hvacTempType)
}
