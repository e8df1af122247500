package app.startup2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import app.charge.ImageData
import app.charge.VehicleImageCache
import app.maintenance.setting.MaintenanceSettingDisplay
import app.vehicle.model.VehicleStatusEntity
import hmns.global.mobile.pages.main.more.appsetting.notification.ChargeNotificationSettingFragment
import hmns.global.mobile.pages.main.more.appsetting.notification.NotificationSettingFragment
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditFragment
import hmns.global.mobile.repositories.VehicleRepository
import hmns.global.mobile.special.maintenancealert.MaintenanceAlertFragment
import hmns.global.server.model.setting.PushSetting

/**
 * One Rx completion/finally action for many callers, picked by kind; first and second are the
 * values the caller captured. Callers write the kind first, or last after the two values.
 *
 * - 2, 6, 9, 10, 19: a finally step that closes the progress dialog (whichever value is one).
 * - 11: the nickname is saved: the edit screen closes with RESULT_OK.
 * - 12: a climate setting is stored locally (first: the repository, second: the setting).
 * - 13: the vehicle's locally stored status is deleted (first: the repository, second: vehicle id).
 * - 14: a fetched status is stored locally (first: the repository, second: the entity).
 * - 15: a maintenance item was reset on the server: the shown list takes the item of its type.
 * - 20: a loaded vehicle image is recorded under its key (lowest index wins).
 * - 21: the service settings are saved on the server: they are stored on the phone too (first: the payload sent,
 *   second: the settings view model).
 * - 25, 26: a push setting is saved: the screen keeps it and shows its states.
 */
class ActionRunnable(val kind: Int, val first: Any?, val second: Any?) : Fa.a_2 {

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    override fun run() {
        when (kind) {
            2, 6, 9, 10, 19 -> {
                (first as? DialogInterface ?: second as? DialogInterface)?.dismiss()
            }
            11 -> {
                val fragment = first as VehicleNickNameEditFragment
                val activity = fragment.activity ?: return
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("RES_STR_VEHICLE_NICK_NAME", second as String))
                activity.finish()
            }
            12 -> (first as VehicleRepository).vehicleDao.insertVehicle(second as app.vehicle.model.ClimateSetting)
            13 -> (first as VehicleRepository).vehicleStatusDao.deleteById(second as String?)
            14 -> (first as VehicleRepository).vehicleStatusDao.insertEntity(second as VehicleStatusEntity)
            15 -> {
                val fragment = first as MaintenanceAlertFragment
                val item = second as MaintenanceSettingDisplay
                val settings = fragment.viewModel.settingsList
                val current = settings.value
                settings.value = current?.map { if (it.itemType == item.itemType) item else it } ?: listOf(item)
            }
            20 -> {
                val key = first as String
                val data = second as ImageData
                val cache = VehicleImageCache.vehicleUrlCache
                val existing = cache[key]
                if (existing == null || data.index < existing.index) {
                    cache[key] = data
                }
            }
            21 -> (second as viewmodels.SettingViewModel).renewMaintenance((first as hmns.global.server.model.setting.ServiceSettingPayload).data)
            25 -> {
                val fragment = first as ChargeNotificationSettingFragment
                fragment.pushSetting = second as PushSetting
                fragment.updateItemStates()
            }
            26 -> {
                val fragment = first as NotificationSettingFragment
                val setting = second as PushSetting
                fragment.pushSetting = setting
                fragment.populateItems(setting)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
