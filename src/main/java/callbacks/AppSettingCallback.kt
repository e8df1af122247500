package callbacks

import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment

/**
 * The vehicle information screen's step once the service check passed (kind 17): the shown
 * vehicle's nickname is edited (request 100); without a vehicle nothing happens.
 */
class AppSettingCallback(@JvmField val kind: Int, private val fragment: VehicleInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.vehicleItem?.let { fragment.onVehicleSelectChange(it) }
    }
}
