/*
 * Builds the request body for starting remote climate control from a stored Vehicle2 row and one
 * ClimateSetting, as a Function2 whose apply emits the finished map through Single.just. The type
 * fixed at construction selects one of four layouts: type 0 and the default nest device options in
 * an "options" map beside "action": "start", while types 1 and 2 put every key in one flat map
 * with "command": "start". In each layout the ControlRepository's AppSettings decide which keys
 * appear, FeatureFlags switch the windshield and seat key variants, and the vehicle's reported
 * seat states choose which seat commands are sent.
 */
package hmns.global.mobile.repositories;

import android.content.SharedPreferences;

import app.binding2.EvreZaSdkUtils;
import climate.ClimateRequestFactory;
import app.locale.FeatureFlags;
import functions.Function2;
import app.vehicle.model.ClimateSetting;
import app.vehicle.model.SeatHeatOptions;
import app.vehicle.model.Vehicle2;
import app.settings.AppSettings;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

public final class ClimateCommandMapper implements Function2 {

    /**
     * Selects the layout; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int type;
    public final ControlRepository repository;
    /**
     * Source of every command value; apply only reads it.
     */
    public final ClimateSetting setting;

    public ClimateCommandMapper(ControlRepository controlRepository, ClimateSetting climateSetting, int i) {
        this.type = i;
        this.repository = controlRepository;
        this.setting = climateSetting;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be the stored Vehicle row, or the cast throws ClassCastException.
        Vehicle2 vehicle = (Vehicle2) obj;
        switch (this.type) {
            case 0:
                ControlRepository controlRepository = this.repository;
                // Outer body for type 0: temperature keys first, then "options" and "action".
                HashMap map = new HashMap();
                AppSettings vehicleStatus = controlRepository.vehicleStatus;
                // Temperature is sent only when air control is not manual and alviFen is 1, so
                // alviFen 0 or 2 starts without a temperature.
                if (!vehicleStatus.isAirControlManual() && this.setting.alviFen == 1) {
                    // Type 0 and the default send the temperature as tempCode formatted by
                    // formatHigh, while types 1 and 2 send hvacTemp formatted by formatValue; in
                    // each case the formatter is chosen from the vehicle type and hvacTempType.
                    map.put("tempCode", ClimateRequestFactory.createFormatter(vehicleStatus.getVehicleType(), this.setting.hvacTempType).formatHigh(this.setting.temperatureValue));
                    map.put("hvacType", this.setting.hvacTempType);
                    map.put("unit", "C");
                }
                // Holds the device options; it is always added under "options", even when it ends
                // up empty.
                HashMap map2 = new HashMap();
                // A steering wheel step puts heating1 as an explicit null plus mirror and wheel
                // heating; without the step, heating1 carries the setting only when PTC is off.
                // With PTC on and no step, no heating key is sent at all.
                if (vehicleStatus.hasSteeringWheelStep()) {
                    map2.put("heating1", null);
                    map2.put("sideRearMirrorHeating", this.setting.sideRearMirrorHeating);
                    map2.put("wheelHeating", this.setting.wheelHeating);
                } else if (!vehicleStatus.isPtcEnabled()) {
                    map2.put("heating1", this.setting.heating1);
                }
                // alviFen 2 also sends alviFen 1, but without purifier or defrost keys. Any value
                // other than 0, 1 or 2 sends no alviFen key at all.
                int i = this.setting.alviFen;
                if (i == 0) {
                    map2.put("alviFen", 0);
                } else if (i == 1) {
                    map2.put("alviFen", 1);
                    if (vehicleStatus.isAirPurifierOn()) {
                        int i2 = this.setting.airPurifierControl;
                        map2.put("airPurifierControl", Integer.valueOf(i2));
                        // With the purifier on, airPurifierControl 1 forces defrost to false, 0
                        // passes the setting's defrost, and any other value sends no defrost key;
                        // for example airPurifierControl 2 adds only "airPurifierControl": 2.
                        if (i2 == 1) {
                            map2.put("defrost", Boolean.FALSE);
                        } else if (i2 == 0) {
                            map2.put("defrost", this.setting.defrost);
                        }
                    } else {
                        map2.put("defrost", this.setting.defrost);
                    }
                } else if (i == 2) {
                    map2.put("alviFen", 1);
                }
                if (FeatureFlags.windshieldHeatingSupported) {
                    // The setting's enabled flag is sent as 1 or 0, and only when windshield
                    // heating is supported.
                    map2.put("frontWindowHeating", Integer.valueOf(this.setting.enabled ? 1 : 0));
                }
                // Type 0 always sends the duration, whereas type 1 sends it only when a stored
                // option allows.
                map2.put("igniOnDuration", this.setting.durationTime);
                // ims is sent only when the stored ims_option_type is non-zero; a missing
                // preference reads as 0 and leaves the key out.
                if (((SharedPreferences) vehicleStatus.backing).getInt("ims_option_type", 0) != 0) {
                    map2.put("ims", this.setting.ims);
                }
                // The seat command, the vehicle's option and its seatHeaterVent must all be
                // non-null; otherwise no seatHeaterVentCMD key is sent.
                if (this.setting.seatHeaterVentCmd != null && vehicle.option != null && vehicle.option.seatHeaterVent != null) {
                    SeatHeatOptions seatHeaterVent = vehicle.option.seatHeaterVent;
                    HashMap map3 = new HashMap();
                    // Each seat key is included only when the vehicle reports a state other than 0
                    // or 7 for that seat (isValidSeatOption), and its value comes from the
                    // setting's matching command. The flag picks driver and assistant keys instead
                    // of front-left and front-right ones.
                    if (FeatureFlags.separateDriverSeatKeys) {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent.drvSeatHeatState)) {
                            map3.put("drvSeatOptCmd", this.setting.seatHeaterVentCmd.drvSeatOptCmd);
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent.astSeatHeatState)) {
                            map3.put("astSeatOptCmd", this.setting.seatHeaterVentCmd.astSeatOptCmd);
                        }
                    } else {
                        // Type 0 sends front-left and front-right commands under their own names,
                        // with no swap by driver position.
                        if (ControlRepository.isValidSeatOption(seatHeaterVent.flSeatHeatState)) {
                            map3.put("flSeatOptCmd", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent.frSeatHeatState)) {
                            map3.put("frSeatOptCmd", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                        }
                    }
                    // Rear seats are checked the same way under either flag.
                    if (ControlRepository.isValidSeatOption(seatHeaterVent.rlSeatHeatState)) {
                        map3.put("rlSeatOptCmd", this.setting.seatHeaterVentCmd.rlSeatOptCmd);
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent.rrSeatHeatState)) {
                        map3.put("rrSeatOptCmd", this.setting.seatHeaterVentCmd.rrSeatOptCmd);
                    }
                    // Added even when no seat passed the check, in which case the nested map is
                    // empty.
                    map2.put("seatHeaterVentCMD", map3);
                }
                map.put("options", map2);
                map.put("action", "start");
                // The map is fully built before Single.just, so settings and flags are read when
                // apply runs, not at subscription.
                return Single.just(map);
            case 1:
                ControlRepository controlRepository2 = this.repository;
                HashMap map4 = new HashMap();
                AppSettings vehicleStatus2 = controlRepository2.vehicleStatus;
                // Unlike types 0 and 2, the temperature here is not gated on alviFen.
                if (!vehicleStatus2.isAirControlManual()) {
                    // Type 1 sends the same temperature under hvacTemp, hvacTempType and tempUnit,
                    // formatted by formatValue.
                    map4.put("hvacTemp", ClimateRequestFactory.createFormatter(vehicleStatus2.getVehicleType(), this.setting.hvacTempType).formatValue(this.setting.temperatureValue));
                    map4.put("hvacTempType", this.setting.hvacTempType);
                    map4.put("tempUnit", "C");
                }
                if (vehicleStatus2.hasSteeringWheelStep()) {
                    map4.put("heating1", null);
                    map4.put("sideRearMirrorHeating", this.setting.sideRearMirrorHeating);
                    // Wheel heating goes under strgWhlHeating here and in type 2, and under
                    // wheelHeating in type 0 and the default.
                    map4.put("strgWhlHeating", this.setting.wheelHeating);
                } else if (!vehicleStatus2.isPtcEnabled()) {
                    map4.put("heating1", this.setting.heating1);
                }
                // Same purifier rules as type 0, but the defrost value goes under
                // windshieldFrontDefogState and does not depend on alviFen.
                if (vehicleStatus2.isAirPurifierOn()) {
                    int i3 = this.setting.airPurifierControl;
                    map4.put("airPurifierControl", Integer.valueOf(i3));
                    if (i3 == 1) {
                        map4.put("windshieldFrontDefogState", Boolean.FALSE);
                    } else if (i3 == 0) {
                        map4.put("windshieldFrontDefogState", this.setting.defrost);
                    }
                } else {
                    map4.put("windshieldFrontDefogState", this.setting.defrost);
                }
                String driverPosition1 = vehicleStatus2.getDriverPosition();
                // drvSeatLoc is sent only for a non-null, non-empty driver position; the same
                // value later decides how the front seats map to driver and passenger keys.
                if (driverPosition1 != null && !driverPosition1.isEmpty()) {
                    map4.put("drvSeatLoc", vehicleStatus2.getDriverPosition());
                }
                // Unlike type 0, seat commands here also require
                // EvreZaSdkUtils.isRestricted(vehicle).
                if (this.setting.seatHeaterVentCmd != null && vehicle.option != null && vehicle.option.seatHeaterVent != null && EvreZaSdkUtils.isRestricted(vehicle)) {
                    SeatHeatOptions seatHeaterVent2 = vehicle.option.seatHeaterVent;
                    HashMap map5 = new HashMap();
                    if (FeatureFlags.separateDriverSeatKeys) {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent2.drvSeatHeatState)) {
                            map5.put("drvSeatClimateState", this.setting.seatHeaterVentCmd.drvSeatOptCmd);
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent2.astSeatHeatState)) {
                            map5.put("psgSeatClimateState", this.setting.seatHeaterVentCmd.astSeatOptCmd);
                        }
                    } else {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent2.flSeatHeatState)) {
                            // Without separate driver keys, a driver position of "R" in any case
                            // sends the front-left command as the passenger state and the
                            // front-right command as the driver state; any other position, null
                            // included, does the reverse. For example, position "r" with a valid
                            // front-left state gives psgSeatClimateState = flSeatOptCmd.
                            if ("R".equalsIgnoreCase(driverPosition1)) {
                                map5.put("psgSeatClimateState", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                            } else {
                                map5.put("drvSeatClimateState", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                            }
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent2.frSeatHeatState)) {
                            if ("R".equalsIgnoreCase(driverPosition1)) {
                                map5.put("drvSeatClimateState", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                            } else {
                                map5.put("psgSeatClimateState", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                            }
                        }
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent2.rlSeatHeatState)) {
                        map5.put("rlSeatClimateState", this.setting.seatHeaterVentCmd.rlSeatOptCmd);
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent2.rrSeatHeatState)) {
                        map5.put("rrSeatClimateState", this.setting.seatHeaterVentCmd.rrSeatOptCmd);
                    }
                    // Seat commands go under seatClimateInfo here and in type 2, and under
                    // seatHeaterVentCMD in type 0 and the default.
                    map4.put("seatClimateInfo", map5);
                }
                if (FeatureFlags.windshieldHeatingSupported) {
                    map4.put("windshieldFrontHeatState", Integer.valueOf(this.setting.enabled ? 1 : 0));
                }
                // ignitionDuration is sent only when the stored clmt_ctrl_option equals 1; a
                // missing preference reads as -1 and leaves the key out.
                if (((SharedPreferences) vehicleStatus2.backing).getInt("clmt_ctrl_option", -1) == 1) {
                    map4.put("ignitionDuration", this.setting.durationTime);
                }
                map4.put("command", "start");
                return Single.just(map4);
            case 2:
                ControlRepository controlRepository3 = this.repository;
                // Type 2 combines type 0's alviFen gating and ims rule with type 1's flat key
                // names, drvSeatLoc and restricted seat check.
                HashMap map6 = new HashMap();
                AppSettings vehicleStatus3 = controlRepository3.vehicleStatus;
                // Same gate as type 0: temperature only when not manual and alviFen is 1.
                if (!vehicleStatus3.isAirControlManual() && this.setting.alviFen == 1) {
                    map6.put("hvacTemp", ClimateRequestFactory.createFormatter(vehicleStatus3.getVehicleType(), this.setting.hvacTempType).formatValue(this.setting.temperatureValue));
                    map6.put("hvacTempType", this.setting.hvacTempType);
                    map6.put("tempUnit", "C");
                }
                if (vehicleStatus3.hasSteeringWheelStep()) {
                    map6.put("heating1", null);
                    map6.put("sideRearMirrorHeating", this.setting.sideRearMirrorHeating);
                    map6.put("strgWhlHeating", this.setting.wheelHeating);
                } else if (!vehicleStatus3.isPtcEnabled()) {
                    map6.put("heating1", this.setting.heating1);
                }
                // hvacCtrl follows the same rules as type 0's alviFen key: 2 is sent as 1 without
                // purifier or defrost keys, and values other than 0, 1 and 2 send nothing.
                int i4 = this.setting.alviFen;
                if (i4 == 0) {
                    map6.put("hvacCtrl", 0);
                } else if (i4 == 1) {
                    map6.put("hvacCtrl", 1);
                    if (vehicleStatus3.isAirPurifierOn()) {
                        int i5 = this.setting.airPurifierControl;
                        map6.put("airPurifierControl", Integer.valueOf(i5));
                        if (i5 == 1) {
                            map6.put("windshieldFrontDefogState", Boolean.FALSE);
                        } else if (i5 == 0) {
                            map6.put("windshieldFrontDefogState", this.setting.defrost);
                        }
                    } else {
                        map6.put("windshieldFrontDefogState", this.setting.defrost);
                    }
                } else if (i4 == 2) {
                    map6.put("hvacCtrl", 1);
                }
                if (FeatureFlags.windshieldHeatingSupported) {
                    map6.put("windshieldFrontHeatState", Integer.valueOf(this.setting.enabled ? 1 : 0));
                }
                // Type 2 always sends ignitionDuration, without the clmt_ctrl_option check that
                // type 1 uses.
                map6.put("ignitionDuration", this.setting.durationTime);
                if (((SharedPreferences) vehicleStatus3.backing).getInt("ims_option_type", 0) != 0) {
                    map6.put("ims", this.setting.ims);
                }
                String driverPosition2 = vehicleStatus3.getDriverPosition();
                if (driverPosition2 != null && !driverPosition2.isEmpty()) {
                    map6.put("drvSeatLoc", vehicleStatus3.getDriverPosition());
                }
                if (this.setting.seatHeaterVentCmd != null && vehicle.option != null && vehicle.option.seatHeaterVent != null && EvreZaSdkUtils.isRestricted(vehicle)) {
                    SeatHeatOptions seatHeaterVent3 = vehicle.option.seatHeaterVent;
                    HashMap map7 = new HashMap();
                    if (FeatureFlags.separateDriverSeatKeys) {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent3.drvSeatHeatState)) {
                            map7.put("drvSeatClimateState", this.setting.seatHeaterVentCmd.drvSeatOptCmd);
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent3.astSeatHeatState)) {
                            map7.put("psgSeatClimateState", this.setting.seatHeaterVentCmd.astSeatOptCmd);
                        }
                    } else {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent3.flSeatHeatState)) {
                            if ("R".equalsIgnoreCase(driverPosition2)) {
                                map7.put("psgSeatClimateState", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                            } else {
                                map7.put("drvSeatClimateState", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                            }
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent3.frSeatHeatState)) {
                            if ("R".equalsIgnoreCase(driverPosition2)) {
                                map7.put("drvSeatClimateState", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                            } else {
                                map7.put("psgSeatClimateState", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                            }
                        }
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent3.rlSeatHeatState)) {
                        map7.put("rlSeatClimateState", this.setting.seatHeaterVentCmd.rlSeatOptCmd);
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent3.rrSeatHeatState)) {
                        map7.put("rrSeatClimateState", this.setting.seatHeaterVentCmd.rrSeatOptCmd);
                    }
                    map6.put("seatClimateInfo", map7);
                }
                map6.put("command", "start");
                return Single.just(map6);
            default:
                ControlRepository controlRepository4 = this.repository;
                HashMap map8 = new HashMap();
                AppSettings vehicleStatus4 = controlRepository4.vehicleStatus;
                // No alviFen check here, and no alviFen key is sent. Defrost is always decided by
                // the purifier branch below.
                if (!vehicleStatus4.isAirControlManual()) {
                    map8.put("tempCode", ClimateRequestFactory.createFormatter(vehicleStatus4.getVehicleType(), this.setting.hvacTempType).formatHigh(this.setting.temperatureValue));
                    map8.put("hvacType", this.setting.hvacTempType);
                    map8.put("unit", "C");
                }
                HashMap map9 = new HashMap();
                if (vehicleStatus4.hasSteeringWheelStep()) {
                    map9.put("heating1", null);
                    map9.put("sideRearMirrorHeating", this.setting.sideRearMirrorHeating);
                    map9.put("wheelHeating", this.setting.wheelHeating);
                } else if (!vehicleStatus4.isPtcEnabled()) {
                    map9.put("heating1", this.setting.heating1);
                }
                if (vehicleStatus4.isAirPurifierOn()) {
                    int i6 = this.setting.airPurifierControl;
                    map9.put("airPurifierControl", Integer.valueOf(i6));
                    if (i6 == 1) {
                        map9.put("defrost", Boolean.FALSE);
                    } else if (i6 == 0) {
                        map9.put("defrost", this.setting.defrost);
                    }
                } else {
                    map9.put("defrost", this.setting.defrost);
                }
                // Unlike the other layouts, frontWindowHeating here also requires PTC to be off.
                if (FeatureFlags.windshieldHeatingSupported && !vehicleStatus4.isPtcEnabled()) {
                    map9.put("frontWindowHeating", Integer.valueOf(this.setting.enabled ? 1 : 0));
                }
                // The driver position is read only to map the front seats; this layout sends no
                // drvSeatLoc.
                String driverPosition = vehicleStatus4.getDriverPosition();
                if (this.setting.seatHeaterVentCmd != null && vehicle.option != null && vehicle.option.seatHeaterVent != null && EvreZaSdkUtils.isRestricted(vehicle)) {
                    SeatHeatOptions seatHeaterVent4 = vehicle.option.seatHeaterVent;
                    HashMap map10 = new HashMap();
                    if (FeatureFlags.separateDriverSeatKeys) {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent4.drvSeatHeatState)) {
                            // Seat keys in this layout are drvSeatHeatState, astSeatHeatState,
                            // rlSeatHeatState and rrSeatHeatState, nested under seatHeaterVentCMD.
                            map10.put("drvSeatHeatState", this.setting.seatHeaterVentCmd.drvSeatOptCmd);
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent4.astSeatHeatState)) {
                            map10.put("astSeatHeatState", this.setting.seatHeaterVentCmd.astSeatOptCmd);
                        }
                    } else {
                        if (ControlRepository.isValidSeatOption(seatHeaterVent4.flSeatHeatState)) {
                            if ("R".equalsIgnoreCase(driverPosition)) {
                                map10.put("astSeatHeatState", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                            } else {
                                map10.put("drvSeatHeatState", this.setting.seatHeaterVentCmd.flSeatOptCmd);
                            }
                        }
                        if (ControlRepository.isValidSeatOption(seatHeaterVent4.frSeatHeatState)) {
                            if ("R".equalsIgnoreCase(driverPosition)) {
                                map10.put("drvSeatHeatState", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                            } else {
                                map10.put("astSeatHeatState", this.setting.seatHeaterVentCmd.frSeatOptCmd);
                            }
                        }
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent4.rlSeatHeatState)) {
                        map10.put("rlSeatHeatState", this.setting.seatHeaterVentCmd.rlSeatOptCmd);
                    }
                    if (ControlRepository.isValidSeatOption(seatHeaterVent4.rrSeatHeatState)) {
                        map10.put("rrSeatHeatState", this.setting.seatHeaterVentCmd.rrSeatOptCmd);
                    }
                    map9.put("seatHeaterVentCMD", map10);
                }
                map8.put("options", map9);
                map8.put("action", "start");
                return Single.just(map8);
        }
    }

}
