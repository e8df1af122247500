package app.viewmodel6

import app.vehicle.model.PushDevice2

/** Maps the active push device to the id of the vehicle it is set to; kind only tells call sites apart. */
class ActiveDeviceMapper(val kind: Int) : Fa.AppFunction<Any?, Any?> {
    override fun apply(device: Any?): Any? = (device as PushDevice2).activeVehicleId
}
