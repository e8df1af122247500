/*
 * Captures a vehicle's option flags from the server profile as an immutable snapshot, either
 * copied from a VehicleProfile.Option or given one by one through the long constructor, and
 * re-exposes some of them under the names the profile saver reads. Values are mostly stored as
 * they arrive, nulls included; the one substitution is the seat heater/vent block, which the
 * profile constructor replaces with an all-zero SeatHeatOptions when the profile has none.
 */
package app.vehicle.model;

import hmns.global.server.model.vehicle.VehicleProfile;

public final class VehicleOption {
    public final String drvSeatLoc;
    /**
     * heating1, hvacTempType, remoteControlWaitingTime, imsOption and remoteAirControlOption are
     * primitive ints, so they never hold null.
     */
    public final int heating1;
    /**
     * Kept apart from heatingSteeringWheel; getSteeringWheelStep reads this one.
     */
    public final String strgWhlHeatOption;
    public final String remoteHeatControl;
    public final String heatingSteeringWheel;
    public final String heatingSideMirror;
    public final String heatingRearWindow;
    public final String heatingFrontWindow;
    public final String remoteControl;
    /**
     * getWindShieldHeatRemote reads this value, as getWindShieldHeat reads heatingFrontWindow.
     */
    public final String remoteFrontWindowHeatControl;
    public final int hvacTempType;
    public final int remoteControlWaitingTime;
    public final String airPurifier;
    /**
     * airPurifier is a String, while airPurifierOption and fineDustOption are Integers that may be
     * null.
     */
    public final Integer airPurifierOption;
    public final Integer fineDustOption;
    public final String airControlType;
    public final Integer windowSafetyOption;
    public final Integer windowSafetyOption2;
    /**
     * Never null when built from a profile; the long constructor stores whatever it is given, null
     * included.
     */
    public final SeatHeatOptions seatHeaterVent;
    public final int imsOption;
    /**
     * An Integer that the long constructor always fills from an int, so that path never leaves it
     * null.
     */
    public final Integer svmOptionInfo;
    /**
     * The remaining Integer options are nullable and passed through unchanged by both
     * constructors.
     */
    public final Integer sunRoofOption;
    public final int remoteAirControlOption;
    public final Integer rearWindowCurtainOption;
    public final Integer evAlarmOptionInfo;
    public final Integer batteryPreconditioningOption;
    public final Integer cmsOption;
    public final Integer v2LOption;
    public final Integer v2XOption;
    public final Integer frunkOption;
    public final Integer clmtCtrlOption;
    public final Integer ptcOption;
    public final Integer v2LRemainTimeOption;
    public final Integer dvrsOption;
    public final Integer hornLightAvailable;
    public final Integer lightOnlyAvailable;
    /**
     * Returned by getDkSupportOption.
     */
    public final Integer dalrivo;

    /**
     * Copies each getter's result straight into the matching field with no checks; the option must
     * not be null.
     */
    public VehicleOption(VehicleProfile.Option option) {
        drvSeatLoc = option.getDrvSeatLoc();
        heating1 = option.getHeating1();
        // Kept as the String received; Vehicle2.getControlConfigLevel trims and parses it,
        // treating null or a non-number as 0.
        remoteHeatControl = option.getRemoteHeatControl();
        heatingSteeringWheel = option.getHeatingSteeringWheel();
        heatingSideMirror = option.getHeatingSideMirror();
        heatingRearWindow = option.getHeatingRearWindow();
        // Each copy stands alone, so the order of assignments here need not match the long
        // constructor's parameter order.
        remoteControl = option.getRemoteControl();
        hvacTempType = option.getHvacTempType();
        remoteControlWaitingTime = option.getRemoteControlWaitingTime();
        airPurifier = option.getAirPurifier();
        airPurifierOption = option.getAirPurifierOption();
        fineDustOption = option.getFineDustOption();
        airControlType = option.getAirControlType();
        // A missing seat block becomes SeatHeatOptions(0, 0, 0, 0, 0, 0, 0, 0), so getSeatOption
        // needs no null check for profile-built options.
        seatHeaterVent =
                option.getSeatHeaterVent() != null ? new SeatHeatOptions(option.getSeatHeaterVent()) : new SeatHeatOptions(0, 0, 0, 0, 0, 0, 0, 0);
        windowSafetyOption = option.getWindowSafetyOption();
        windowSafetyOption2 = option.getWindowSafetyOption2();
        imsOption = option.getImsOption();
        svmOptionInfo = option.getSvmOptionInfo();
        heatingFrontWindow = option.getHeatingFrontWindow();
        remoteFrontWindowHeatControl = option.getRemoteFrontWindowHeatControl();
        sunRoofOption = option.getSunRoofOption();
        remoteAirControlOption = option.getRemoteAirControlOption();
        rearWindowCurtainOption = option.getRearWindowCurtainOption();
        evAlarmOptionInfo = option.getEvAlarmOptionInfo();
        batteryPreconditioningOption = option.getBatteryPreconditioningOption();
        cmsOption = option.getCmsOption();
        hornLightAvailable = option.getHornLightAvailable();
        lightOnlyAvailable = option.getLightOnlyAvailable();
        strgWhlHeatOption = option.getStrgWhlHeatOption();
        dalrivo = option.getDalrivo();
        v2LOption = option.getV2LOption();
        v2XOption = option.getV2XOption();
        frunkOption = option.getFrunkOption();
        clmtCtrlOption = option.getClmtCtrlOption();
        ptcOption = option.getPtcOption();
        v2LRemainTimeOption = option.getV2LRaminTimeOption();
        dvrsOption = option.getDvrsOption();
    }

    /**
     * Parameters are not in field order: remoteControl comes second, before heating1;
     * seatHeaterVent sits between remoteFrontWindowHeatControl and airPurifier; and the V2L, V2X
     * and frunk group follows dalrivo. Many neighbours share a type (String or Integer), so a
     * positional mix-up compiles silently; check each argument against this list.
     */
    public VehicleOption(String drvSeatLoc, String remoteControl, int heating1, String remoteHeatControl, String heatingSteeringWheel,
                         String heatingSideMirror, String heatingRearWindow, int hvacTempType, int remoteControlWaitingTime,
                         String heatingFrontWindow, String remoteFrontWindowHeatControl, SeatHeatOptions seatHeaterVent, String airPurifier,
                         Integer airPurifierOption, Integer fineDustOption, String airControlType, Integer windowSafetyOption,
                         Integer windowSafetyOption2, int imsOption, int svmOptionInfo, Integer sunRoofOption, int remoteAirControlOption,
                         Integer rearWindowCurtainOption, Integer evAlarmOptionInfo, Integer batteryPreconditioningOption, Integer cmsOption,
                         Integer hornLightAvailable, Integer lightOnlyAvailable, String strgWhlHeatOption, Integer dalrivo,
                         Integer V2LOption,
                         Integer V2XOption, Integer frunkOption, Integer clmtCtrlOption, Integer ptcOption, Integer v2LRemainTimeOption,
                         Integer dvrsOption) {
        this.drvSeatLoc = drvSeatLoc;
        this.remoteControl = remoteControl;
        this.heating1 = heating1;
        this.remoteHeatControl = remoteHeatControl;
        this.heatingSteeringWheel = heatingSteeringWheel;
        this.heatingSideMirror = heatingSideMirror;
        this.heatingRearWindow = heatingRearWindow;
        this.hvacTempType = hvacTempType;
        this.remoteControlWaitingTime = remoteControlWaitingTime;
        this.heatingFrontWindow = heatingFrontWindow;
        this.remoteFrontWindowHeatControl = remoteFrontWindowHeatControl;
        // Stored as given; unlike the profile constructor, this one has no all-zero fallback.
        this.seatHeaterVent = seatHeaterVent;
        this.airPurifier = airPurifier;
        this.airPurifierOption = airPurifierOption;
        this.fineDustOption = fineDustOption;
        this.airControlType = airControlType;
        this.windowSafetyOption = windowSafetyOption;
        this.windowSafetyOption2 = windowSafetyOption2;
        // imsOption and svmOptionInfo arrive as int, so this path can pass no null for them;
        // svmOptionInfo is boxed into its Integer field.
        this.imsOption = imsOption;
        this.svmOptionInfo = svmOptionInfo;
        this.sunRoofOption = sunRoofOption;
        this.remoteAirControlOption = remoteAirControlOption;
        this.rearWindowCurtainOption = rearWindowCurtainOption;
        this.evAlarmOptionInfo = evAlarmOptionInfo;
        this.batteryPreconditioningOption = batteryPreconditioningOption;
        this.cmsOption = cmsOption;
        this.hornLightAvailable = hornLightAvailable;
        this.lightOnlyAvailable = lightOnlyAvailable;
        this.strgWhlHeatOption = strgWhlHeatOption;
        this.dalrivo = dalrivo;
        // The capitalised parameters V2LOption and V2XOption land in v2LOption and v2XOption.
        this.v2LOption = V2LOption;
        this.v2XOption = V2XOption;
        this.frunkOption = frunkOption;
        this.clmtCtrlOption = clmtCtrlOption;
        this.ptcOption = ptcOption;
        this.v2LRemainTimeOption = v2LRemainTimeOption;
        this.dvrsOption = dvrsOption;
    }

    @Override
    public String toString() {
        // Builds a debug string of the fields; Integer and object fields print "null" when absent,
        // and seatHeaterVent prints through its own toString.
        return "VehicleOption{" +
                "drvSeatLoc='" + drvSeatLoc + '\'' +
                ", remoteControl='" + remoteControl + '\'' +
                ", heating1='" + heating1 + '\'' +
                ", remoteHeatControl='" + remoteHeatControl + '\'' +
                ", heatingSteeringWheel='" + heatingSteeringWheel + '\'' +
                ", strgWhlHeatOption='" + strgWhlHeatOption + '\'' +
                ", heatingSideMirror='" + heatingSideMirror + '\'' +
                ", heatingRearWindow='" + heatingRearWindow + '\'' +
                ", hvacTempType=" + hvacTempType +
                ", remoteControlWaitingTime=" + remoteControlWaitingTime +
                ", airPurifier=" + airPurifier +
                ", airPurifierOption=" + String.valueOf(airPurifierOption) +
                ", fineDustOption=" + String.valueOf(fineDustOption) +
                ", seatHeaterVent=" + String.valueOf(seatHeaterVent) +
                ", windowSafetyOption=" + windowSafetyOption +
                ", windowSafetyOption2=" + windowSafetyOption2 +
                ", airControlType=" + airControlType +
                ", windowSafetyOption=" + windowSafetyOption +
                ", imsOption=" + imsOption +
                ", svmOptionInfo=" + svmOptionInfo +
                ", sunRoofOption=" + sunRoofOption +
                ", remoteAirControlOption=" + remoteAirControlOption +
                ", rearWindowCurtainOption=" + rearWindowCurtainOption +
                ", evAlarmOptionInfo=" + evAlarmOptionInfo +
                ", batteryPreconditioningOption=" + batteryPreconditioningOption +
                ", cmsOption=" + cmsOption +
                ", hornLightAvailable" + hornLightAvailable +
                ", lightOnlyAvailable" + lightOnlyAvailable +
                ", dalrivo=" + dalrivo +
                ", V2LOption=" + v2LOption +
                ", V2XOption=" + v2XOption +
                ", frunkOption=" + frunkOption +
                ", clmtCtrlOption=" + clmtCtrlOption +
                ", ptcOption=" + "'" + ptcOption +
                ", v2LRemainTimeOption=" + "'" + v2LRemainTimeOption +
                ", dvrsOption=" + dvrsOption +
                '}';
    }

    // The option values under the names the profile saver reads them by.
    public String getDriverPosition() { return drvSeatLoc; }
    /**
     * Reads strgWhlHeatOption, not heatingSteeringWheel.
     */
    public String getSteeringWheelStep() { return strgWhlHeatOption; }
    /**
     * The windshield values are the front-window heating fields.
     */
    public String getWindShieldHeat() { return heatingFrontWindow; }
    public String getWindShieldHeatRemote() { return remoteFrontWindowHeatControl; }
    /**
     * The two window safety values pass through unchanged, null included.
     */
    public Integer getWindowSafetyOptionType() { return windowSafetyOption; }
    public Integer getWindowSafetyOption2Type() { return windowSafetyOption2; }
    /**
     * The surround-view value is svmOptionInfo.
     */
    public Integer getSurroundViewSupportType() { return svmOptionInfo; }
    /**
     * Boxes the int imsOption, so this never returns null.
     */
    public Integer getImsOptionType() { return imsOption; }
    public Integer getSunroofOptionType() { return sunRoofOption; }
    public Integer getEvAlarmOption() { return evAlarmOptionInfo; }
    public Integer getPtcOptionType() { return ptcOption; }
    public Integer getHornLightAvailableOption() { return hornLightAvailable; }
    public Integer getLightAvailableOption() { return lightOnlyAvailable; }
    /**
     * Returns the dalrivo value.
     */
    public Integer getDkSupportOption() { return dalrivo; }
    /**
     * The V2L, V2X and V2L remain-time values under lower-case profile names.
     */
    public Integer getV2lOption() { return v2LOption; }
    public Integer getV2xOption() { return v2XOption; }
    public Integer getV2lRemainTimeOption() { return v2LRemainTimeOption; }
    /**
     * Returns dvrsOption.
     */
    public Integer getDriveVideoRecordSystemOption() { return dvrsOption; }
    /**
     * Returns the stored SeatHeatOptions itself rather than a copy; for profile-built options
     * lacking seat data, that is the all-zero one.
     */
    public SeatHeatOptions getSeatOption() { return seatHeaterVent; }
}
