package climate

import io.reactivex.rxjava3.exceptions.Exceptions

/**
 * App-wide helpers under the name the code calls: the time of the last request a screen made (reset
 * when a screen resumes), whether the status screen's shock animation was shown, and rethrowing
 * fatal errors before a failure is handled. The other members that callers of this name use are
 * added by the parts that need them.
 */
object ClimateRequestFactory {
    @JvmStatic
    var lastRequestTime: Long = 0L

    @JvmStatic
    var showShockAnimation: Boolean = false

    /** Rethrows errors that must not be handled (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    /** The schedule screens' members under this name; they live in app.request.ClimateRequestFactory. */
    @JvmStatic
    fun convertHvacTemp(storedType: Int?, appType: Int?): Int? =
        app.request.ClimateRequestFactory.convertTemp(storedType, appType)

    @JvmStatic
    fun createFormatter(vehicleType: String?, hvacTempType: Int?) =
        app.request.ClimateRequestFactory.createFormatter(vehicleType, hvacTempType)

    @JvmStatic
    fun createScheduleData(
        context: android.content.Context?,
        vehicleType: String?,
        payload: hmns.global.server.model.reservation.ChargeSchedulePayload?,
        isEv5: Boolean
    ) = app.request.ClimateRequestFactory.createScheduleData(context, vehicleType, payload, isEv5)

    /** The reservation screen's names: the temperature formatter and the HVAC type to use. */
    @JvmStatic
    fun converterFor(vehicleType: String?, hvacTempType: Int?) = createFormatter(vehicleType, hvacTempType)

    @JvmStatic
    fun resolveHvacTempType(storedType: Int?, appType: Int?): Int? = convertHvacTemp(storedType, appType)
}
