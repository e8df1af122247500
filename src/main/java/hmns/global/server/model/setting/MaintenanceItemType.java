/*
 * Lists the maintenance item names as fixed display strings. Source retention means the annotation
 * only marks String values at compile time, and nothing checks them at run time. Capitalization
 * differs between entries and matters for any exact comparison.
 */
package hmns.global.server.model.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MaintenanceItemType {
    String AIR_CLEANER           = "Air Cleaner";
    String ANTIMICROBIAL_FILTER  = "Antimicrobial filter";
    String COOLING_WATER         = "Cooling water";
    String ENGINE_OIL            = "Engine oil";
    String FUEL_FILTER           = "Fuel filter";
    String IGNITION_PLUG         = "Ignition plug";
    String OIL_FILTER            = "Oil Filter";
    String TIRE_POSITION_CHANGE  = "Tire position change";
    String WHEEL_ALIGNMENT       = "Wheel alignment";
}
