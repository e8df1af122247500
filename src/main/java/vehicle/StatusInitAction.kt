package vehicle

import android.content.Context
import logging.Logger
import session.UserSession

/**
 * The end of the status helper's start (LambdaFunction 27), by kind. Kind 3: the current vehicle has
 * been loaded for the stored status list and the user session the start was given; the list's status
 * is taken into the status screens' state holders for that vehicle (DashboardViewModel kind 3).
 */
class StatusInitAction(
    @JvmField val kind: Int,
    private val context: Context,
    private val statusList: List<*>?,
    private val userSession: UserSession?
) : (Any?) -> Unit {
    override fun invoke(vehicle: Any?) {
        when (kind) {
            3 -> {
                Logger.info("StatusHelper initialized: vehicle $vehicle, ${statusList?.size ?: 0} status items, session $userSession (${context.packageName})")
                (statusList?.firstOrNull() as app.vehicle.model.VehicleStatusEntity?)?.let {
                    app.charge.DashboardViewModel(3, context, statusList, vehicle).invoke(it.vehicleId)
                }
            }
            else -> throw IllegalArgumentException("Unknown StatusInitAction kind $kind")
        }
    }
}
