package app.charge

import android.content.Context
import android.content.Intent
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity

/**
 * The end of the "vehicle not registered" error: the vehicle selection opens again (on top of
 * an existing one), so the user can pick or register a vehicle.
 */
class VehicleRegistrationListener(
    val context: Context,
    val controller: RemoteCommandController,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        context.startActivity(
            Intent(context, VehicleSelectActivity::class.java).apply {
                action = "action.vehicle.CHANGED"
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
        return Unit
    }
}
