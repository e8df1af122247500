/*
 * Turns a server maintenance payload into the display items for the maintenance settings screen,
 * using the view model for both the conversion and the defaults. Each server item goes through
 * toMaintenanceItem and takes the payload's odometer, and items of a type the view model does not
 * recognise are dropped. If no item survives, it builds a default setting for each type that fits
 * the vehicle (fewer types for electric vehicles) and converts those instead.
 */
package app.viewmodel6

import app.AppUtils
import app.maintenance.setting.MaintenanceSettingDisplay
import hmns.global.server.model.setting.MaintenanceSetting
import hmns.global.server.model.setting.MaintenanceSettingPayload

internal class MaintenanceFetchMapper(private val viewModel: MaintenanceSettingsViewModel) : Function1<MaintenanceSettingPayload, ArrayList<MaintenanceSettingDisplay>> {
    override fun invoke(payload: MaintenanceSettingPayload): ArrayList<MaintenanceSettingDisplay> {
        var maintenanceItems = ArrayList<MaintenanceSettingDisplay>()

        for (item in payload.mainList) {
            // For the cooling water and ignition plug types, as matched by this check, the term
            // value is set to zero on the payload item itself, so toMaintenanceItem takes its
            // no-cycle branch and these items offer no cycle choices.
            if (Hb.StringHelpers.t0(item.itemId, "Cooling water", true) || Hb.StringHelpers.t0(item.itemId, "Ignition plug", true)) {
                item.value.termValue = 0
            }
            // Returns null for any type name outside the view model's table, and such items are
            // skipped.
            val displayItem = viewModel.toMaintenanceItem(item)
            if (displayItem != null) {
                // Overwrites the odometer that toMaintenanceItem copied from the item with the
                // payload-level reading.
                displayItem.odometer = payload.odometer
                maintenanceItems.add(displayItem)
            }
        }

        // Nothing stored on the server yet: fall back to the default items for this vehicle type.
        if (maintenanceItems.size == 0) {
            val odometer = payload.odometer
            val temp = ArrayList<MaintenanceSetting>()
            // Electric vehicles get only the antimicrobial filter plus the two tyre items (three
            // in all); other vehicles get seven engine-related items plus the same two (nine in
            // all).
            if (viewModel.isElectric) {
                temp.add(viewModel.createDefaultSetting(odometer, "Antimicrobial filter"))
            } else {
                temp.add(viewModel.createDefaultSetting(odometer, "Air Cleaner"))
                temp.add(viewModel.createDefaultSetting(odometer, "Antimicrobial filter"))
                temp.add(viewModel.createDefaultSetting(odometer, "Cooling water"))
                temp.add(viewModel.createDefaultSetting(odometer, "Engine oil"))
                temp.add(viewModel.createDefaultSetting(odometer, "Fuel filter"))
                temp.add(viewModel.createDefaultSetting(odometer, "Ignition plug"))
                temp.add(viewModel.createDefaultSetting(odometer, "Oil Filter"))
            }
            temp.add(viewModel.createDefaultSetting(odometer, "Tire position change"))
            temp.add(viewModel.createDefaultSetting(odometer, "Wheel alignment"))
            // The defaults already carry the payload odometer through createDefaultSetting, so no
            // odometer assignment is needed here.
            maintenanceItems = ArrayList<MaintenanceSettingDisplay>().apply {
                for (defaultSetting in temp) {
                    val displayItem = viewModel.toMaintenanceItem(defaultSetting)
                    if (displayItem != null) {
                        add(displayItem)
                    }
                }
            }
        }
        AppUtils.logDebug("fetch : $maintenanceItems")
        return maintenanceItems
    }
}
