/*
 * Converts maintenance settings between the server model and the screen's display items, and
 * supplies default settings for each item type. toMaintenanceItem picks the title, unit labels and
 * odometer choices for a known type, then copies the enable flag, distance, date, odometer and
 * cycle from the setting. toMaintenanceSetting goes the other way, and createDefaultSetting
 * chooses its defaults from isElectric. The item type strings are the key shared by all three
 * conversions and must match exactly.
 */
package app.viewmodel6

import android.app.Application
import app.banner.SpinnerEntry
import app.maintenance.setting.MaintenanceSettingDisplay
import app.push.PushRegistrar
import com.bumptech.glide.e_2
import hmns.global.mobile.repositories.ControlDataSource
import hmns.global.server.model.setting.MaintenanceSetting

class MaintenanceSettingsViewModel(application: Application) : BaseViewModel(application) {
    val maintenanceRepository = PushRegistrar(providers)
    val settingRepository = ControlDataSource(providers)

    /**
     * Read once at construction, so a later change to the stored vehicle type is not seen by this
     * view model; both "EV" and "FV" count as electric.
     */
    val isElectric: Boolean = appSetting.getVehicleType() == "EV" || appSetting.getVehicleType() == "FV"

    /** [Companion.toMaintenanceSetting] for this view model. */
    fun toMaintenanceSetting(maintenanceItem: MaintenanceSettingDisplay): MaintenanceSetting =
        toMaintenanceSetting(this, maintenanceItem)

    companion object {
        // Builds the server setting from the display item with an empty id and a null date, and
        // carries over the item type and odometer. Where the enable, value or cycle reads yield
        // null, they fall back to false and 0.
        fun toMaintenanceSetting(
            viewModel: MaintenanceSettingsViewModel,
            maintenanceItem: MaintenanceSettingDisplay
        ): MaintenanceSetting {
            return MaintenanceSetting(
                "",
                maintenanceItem.itemType,
                maintenanceItem.enable.d() ?: false,
                MaintenanceSetting.Value(
                    maintenanceItem.value.d() ?: 0,
                    maintenanceItem.cycle.d() ?: 0
                ),
                null, maintenanceItem.odometer
            )
        }

        // Builds the spinner choices start, start + step, start + 2·step and so on, ending at the
        // bound i computed below. For example, if i were 20000 with start 5000 and step 5000, the
        // list would be 5000, 10000, 15000 and 20000.
        fun buildOdometerSteps(
            start: Int,
            endInclusive: Int,
            step: Int
        ): ArrayList<SpinnerEntry?> {
            val items = ArrayList<SpinnerEntry?>()
            // The step is checked before any entries are made, because without a positive step the
            // loop could not advance toward i.
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }

            val i = app.binding2.A_2.v(start, endInclusive, step)
            // A bound below start yields an empty list.
            if (start <= i) {
                var n = start
                while (true) {
                    items.add(SpinnerEntry(n))
                    // The loop stops on exact equality, so the last entry is i itself.
                    if (n == i) break
                    n += step
                }
            }
            return items
        }
    }

    /**
     * Every default is disabled, uses the id string "vinId" and takes the given odometer. The two
     * numbers in Value differ by type, and unlisted types get (0, 0) instead of an error.
     */
    fun createDefaultSetting(odometer: Int, type: String): MaintenanceSetting {
        // The same type can get different defaults by vehicle kind. Antimicrobial filter is
        // (10000, 12) for electric vehicles and (20000, 24) otherwise, and the tyre items are
        // (10000, 0) for electric vehicles and (10000, 12) otherwise.
        return if (isElectric) {
            when (type) {
                "Antimicrobial filter" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(10000, 12),
                        null,
                        odometer
                    )
                }

                "Tire position change", "Wheel alignment" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(10000, 0),
                        null,
                        odometer
                    )
                }

                else -> {
                    // For electric vehicles the combustion-engine types, such as Air Cleaner, fall
                    // here with (0, 0).
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(0, 0),
                        null,
                        odometer
                    )
                }
            }
        } else {
            when (type) {
                "Air Cleaner" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(30000, 36),
                        null,
                        odometer
                    )
                }

                "Antimicrobial filter" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(20000, 24),
                        null,
                        odometer
                    )
                }

                "Cooling water" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(210000, 0),
                        null,
                        odometer
                    )
                }

                "Engine oil" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(10000, 12),
                        null,
                        odometer
                    )
                }

                "Fuel filter" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(60000, 72),
                        null,
                        odometer
                    )
                }

                "Ignition plug" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(60000, 0),
                        null,
                        odometer
                    )
                }

                "Oil Filter" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(10000, 12),
                        null,
                        odometer
                    )
                }

                "Tire position change" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(10000, 12),
                        null,
                        odometer
                    )
                }

                "Wheel alignment" -> {
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(10000, 12),
                        null,
                        odometer
                    )
                }

                else -> {
                    // Matching in this when is exact and case-sensitive, so a type spelled
                    // differently from the branches above gets (0, 0).
                    MaintenanceSetting(
                        "vinId",
                        type,
                        false,
                        MaintenanceSetting.Value(0, 0),
                        null,
                        odometer
                    )
                }
            }
        }
    }

    /**
     * Returns null for any type other than the nine handled names, and the fetch mapper drops
     * those items. Tire position change and Wheel alignment use km labels for both date and cycle,
     * while the rest use year and month. Cooling water (150000 to 300000, step 10000) and Ignition
     * plug (10000 to 200000, step 10000) have their own odometer ranges and no cycle entries; the
     * others use 5000 to 100000, step 5000.
     */
    fun toMaintenanceItem(data: MaintenanceSetting): MaintenanceSettingDisplay? {
        val value = data.value
        val type = data.itemId

        // Initialize maintenance item based on type.
        val item = when (type) {
            "Air Cleaner" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_air_cleaner,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            "Antimicrobial filter" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_ion_filter,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            "Cooling water" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_cooling_water,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(150000, 300000, 10000),
                emptyList()
            )

            "Engine oil" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_engine_oil,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            "Fuel filter" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_fuel_filter,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            "Ignition plug" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_ignition_plug,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(10000, 200000, 10000),
                emptyList()
            )

            "Oil Filter" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_oil_filter,
                R.string.maintenance_item_date_unit_year,
                R.string.maintenance_item_cycle_unit_month,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            "Tire position change" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_tire_position_change,
                R.string.maintenance_item_date_unit_km,
                R.string.maintenance_item_cycle_unit_km,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            "Wheel alignment" -> MaintenanceSettingDisplay(
                type,
                R.string.maintenance_title_wheel_alignment,
                R.string.maintenance_item_date_unit_km,
                R.string.maintenance_item_cycle_unit_km,
                buildOdometerSteps(5000, 100000, 5000),
                CycleOptions.DEFAULT_ENTRIES
            )

            else -> null
        }

        // Update fields of the initialized item.
        item?.apply {
            enable.k(data.isEnable)
            // The unqualified value here is the local setting value, because locals take
            // precedence over the receiver's members; this.value is needed to reach the display
            // item's own field.
            val distValue = value.distValue
            this.value.k(distValue)

            // The unit text comes from resources, so it follows the app's locale.
            valueUnit = resources.getString(R.string.maintenance_unit_km)
            date = e_2.b0(data.date, "yyyyMMdd")
            // When called from the fetch mapper for server items, this is replaced afterwards by
            // the payload odometer.
            odometer = data.odometer

            val termValue = value.termValue
            // A null or zero term means no time cycle. For example, cooling water, which the
            // mapper forces to 0, ends with empty cycleEntries and leaves cycle and cycleUnit as
            // they were, while a term of 12 sets cycle to 12 with the month unit.
            if (termValue != null && termValue != 0) {
                val cycleValue = value.termValue
                cycle.k(cycleValue)
                cycleUnit = resources.getString(R.string.unit_month)
            } else {
                // This also clears the default cycle entries chosen in the when above, so the
                // screen offers no cycle choices for this item.
                cycleEntries = emptyList<SpinnerEntry?>()
            }
        }

        return item
    }
}
