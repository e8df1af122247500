/*
 * Builds steps of a maintenance view model's data chains, one per constructor mode, and casts its
 * untyped input itself, so a wrong input type throws ClassCastException. Modes 0 and 2 call remote
 * APIs by vehicle id and pass the response through ResponseMapper4 steps and an ErrorLogCallback
 * on that repository's errorMapper. Mode 1 turns a settings payload into item ids, and any other
 * mode looks the vehicle up in the local DAO.
 */
package app.viewmodel6

import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.server.model.setting.MaintenanceSettingPayload
import app.mainhome.ErrorLogCallback
import vehicle.PushDevice

class MaintenanceLambda(
    val owner: MaintenanceViewModel,
    val mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val device = input as PushDevice
            val repo = owner.maintenanceRepository
            val settings = repo.inControlApi.getMaintenanceSettings(device.activeVehicleId)
            val mapped = Pa.g(settings, ResponseMapper4(26), 1)
            Pa.g(mapped, ErrorLogCallback(repo.errorMapper, 3), 2)
        }

        1 -> {
            val data = input as MaintenanceSettingPayload

            mutableListOf<String?>().apply {
                // Null itemIds are added as they are, so the defaults below apply only when
                // mainList itself is empty.
                for (setting in data.mainList) {
                    add(setting.itemId)
                }
                // Default items when no maintenance settings are configured
                if (isEmpty()) {

                    // With an empty list, an EV or FV vehicle gets 3 items (one filter plus the
                    // two below) and every other type gets 9.
                    if (owner.appSetting.vehicleType == "EV" || owner.appSetting.vehicleType == "FV") {
                        add("Antimicrobial filter")
                    } else {
                        add("Air Cleaner")
                        add("Antimicrobial filter")
                        add("Cooling water")
                        add("Engine oil")
                        add("Fuel filter")
                        add("Ignition plug")
                        add("Oil Filter")
                    }

                    add("Tire position change")
                    add("Wheel alignment")
                }
            }
        }

        2 -> {
            // Unlike modes 0 and 3, this mode takes the vehicle id itself, not a PushDevice.
            val vehicleId = input as String
            val repo = owner.vehicleRepository
            val history = repo.vehicleApi.getMonthlyReportHistory(vehicleId)
            val mapped = Pa.g(history, ResponseMapper4(28), 1)
            val converted = Pa.g(mapped, ResponseMapper4(29), 1)
            Pa.g(converted, ErrorLogCallback(repo.errorMapper, 3), 2)
        }

        else -> {
            val device = input as PushDevice
            owner.vehicleRepository.vehicleDao
                .findVehicle(device.activeVehicleId)
                .p(ab.BackgroundSchedulers.c)
        }
    }
}
