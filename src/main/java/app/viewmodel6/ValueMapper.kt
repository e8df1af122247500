package app.viewmodel6

import app.vehicle.model.PushDevice2
import io.reactivex.rxjava3.functions.Function

/**
 * The location requests' first step: the stored device (PushDevice2) becomes the id of the vehicle
 * registered on it. Kinds 12 and 13 (the two requests of SettingsViewModel2) and 14 (the home
 * tab's last-destination save) do the same.
 */
class ValueMapper(val kind: Int) : Function<Any, Any> {
    override fun apply(device: Any): Any = (device as PushDevice2).registeredVehicleId
}
