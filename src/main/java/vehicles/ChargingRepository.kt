package vehicles

import app.dispatch.ServiceBundle
import app.settings.AppSettings
import hmns.global.mobile.application.MyApplication

/** The EV services the selected vehicle offers. */
class ChargingRepository(app: MyApplication) {

    private val settings = ServiceBundle.getInstance(app).fifth as AppSettings

    /**
     * The EV services of the selected vehicle: charging control and the charge schedule for an
     * electric ("EV") or plug-in ("PE") vehicle, with the charge-finish notification when the
     * vehicle supports the CCS2 protocol; none for other vehicles.
     */
    fun evServices(): List<String> {
        val type = settings.vehicleType
        if (type != "EV" && type != "PE") return emptyList()
        val services = arrayListOf("charge", "chargeSchedule")
        if (settings.isCcuCcs2Supported == true) services.add("chargeFinishNotification")
        return services
    }
}
