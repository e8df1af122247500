/*
 * Holds one vehicle's profile as a tree of value objects. The top-level profile groups detail,
 * basic, device, option, DTC list, service option and battery sections, and each section is a
 * nested static class whose fields are all final, set once in its constructor and read through
 * getters. No code here computes or checks a value: every getter returns the stored reference or
 * primitive unchanged, and each toString joins getter results into one line. DtcCategory's field
 * carries a Gson annotation, and none of these classes has a no-argument constructor. When Gson
 * builds one of them, a key missing from the JSON leaves a reference field null and a primitive
 * field 0 or false.
 */
package hmns.global.server.model.vehicle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Eight fields come from the constructor. serviceGeneration, networkOpeningType and offlineMode
 * have no constructor parameter and no setter, so a profile created with new keeps them at null,
 * null and false unless reflection, such as Gson, fills them.
 */
public class VehicleProfile {

    /**
     * 세부 모델 상세 정보
     */
    private final DetailInfo detailInfo;
    /**
     * 세부 모델 기본 정보
     */
    private final Basic basic;

    /**
     * 단말 및 MPU 정보
     */
    private final Device device;

    /**
     * 세부 모델 옵션사양
     */
    private final Option option;

    /**
     * 차량 DTC 정보
     */
    private final List<DtcCategory> dtcCategory;

    /**
     * 차량 서비스 옵션사양
     */
    private final ServiceOption serviceOption;

    /**
     * 배터리 종류
     */
    private final BatteryType batteryType;

    /**
     * Filled from the constructor's last argument, appmode, and read back only through getAppMode
     * and toString.
     */
    private final String appMode;

    /** Service generation of the vehicle's telematics unit; absent in older profiles. */
    private Integer serviceGeneration;

    /** A {@link NetworkOpeningType} code; absent when the network is already open. */
    private Integer networkOpeningType;

    /** True when the vehicle is registered for offline use only. */
    private boolean offlineMode;

    /**
     * Stores each argument as given, with no null check and no copy. The dtcCategory list is kept
     * as the caller's own List object, so later changes the caller makes to that list show through
     * getDtcCategory. The three non-final fields are not assigned here and keep their Java
     * defaults.
     */
    public VehicleProfile(DetailInfo detailInfo, Basic basic, Device device, Option option, List<DtcCategory> dtcCategory, ServiceOption serviceOption, BatteryType batteryType, String appmode) {
        this.detailInfo = detailInfo;
        this.basic = basic;
        this.device = device;
        this.option = option;
        this.dtcCategory = dtcCategory;
        this.serviceOption = serviceOption;
        this.batteryType = batteryType;
        this.appMode = appmode;
    }

    public String getAppMode() {
        return appMode;
    }

    public Basic getBasic() {
        return basic;
    }

    public BatteryType getBatteryType() {
        return batteryType;
    }

    public DetailInfo getDetailInfo() {
        return detailInfo;
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this profile's list too. It is null if the constructor was given null.
     */
    public List<DtcCategory> getDtcCategory() {
        return dtcCategory;
    }

    public Option getOption() {
        return option;
    }

    public ServiceOption getServiceOption() {
        return serviceOption;
    }

    /**
     * Integer rather than int, so a missing value stays null instead of reading as 0. A profile
     * made only through the constructor returns null here, so check for null before unboxing.
     */
    public Integer getServiceGeneration() {
        return serviceGeneration;
    }

    /**
     * Null for any profile made only through the constructor; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getNetworkOpeningType() {
        return networkOpeningType;
    }

    /**
     * Returns false for any profile made only through the constructor, since no code in this class
     * assigns offlineMode.
     */
    public boolean isOfflineMode() {
        return offlineMode;
    }

    @Override
    public String toString() {
        return "VehicleProfile{"
                + "basic=" + getBasic()
                + ", device=" + getDevice()
                + ", option=" + getOption()
                + ", dtcCategory=" + getDtcCategory()
                + ", serviceOption" + getServiceOption()
                + ", batteryType=" + getBatteryType()
                + ", appMode=" + getAppMode()
                + '}';
    }

    /**
     * Six String fields describing the sold model. The constructor and toString both use the same
     * field order, and no value is checked, trimmed or parsed.
     */
    public static class DetailInfo {

        private final String bodyType;

        private final String outColor;

        private final String saleCarmdlCd;

        private final String saleCarmdlEnNm;

        private final String saleSpecYearCd;

        private final String carPackageType;

        /**
         * All six parameters are Strings, so swapping two of them still compiles and puts a value
         * in the wrong field; keep the call in field order. Null arguments are stored as null.
         */
        public DetailInfo(String bodyType, String outColor, String saleCarmdlCd, String saleCarmdlEnNm, String saleSpecYearCd, String carPackageType) {
            this.bodyType = bodyType;
            this.outColor = outColor;
            this.saleCarmdlCd = saleCarmdlCd;
            this.saleCarmdlEnNm = saleCarmdlEnNm;
            this.saleSpecYearCd = saleSpecYearCd;
            this.carPackageType = carPackageType;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getCarPackageType() {
            return carPackageType;
        }

        public String getOutColor() {
            return outColor;
        }

        public String getSaleCarmdlCd() {
            return saleCarmdlCd;
        }

        public String getSaleCarmdlEnNm() {
            return saleCarmdlEnNm;
        }

        public String getSaleSpecYearCd() {
            return saleSpecYearCd;
        }

        /**
         * Wraps each value in single quotes, so an empty field prints as '' and a null one as
         * 'null', which lets a log reader tell the two apart.
         */
        @Override
        public String toString() {
            return "DetailInfo{" +
                    "bodyType='" + getBodyType() + '\'' +
                    ", outColor='" + getOutColor() + '\'' +
                    ", saleCarmdlCd='" + getSaleCarmdlCd() + '\'' +
                    ", saleCarmdlEnNm='" + getSaleCarmdlEnNm() + '\'' +
                    ", saleSpecYearCd='" + getSaleSpecYearCd() + '\'' +
                    ", carPackageType='" + getCarPackageType() + '\'' +
                    '}';
        }
    }

    /**
     * Identity data and capability flags for the vehicle. Two flags are primitive booleans, which
     * have no null state. The others are Integer codes, such as the 1 and 0 values documented on
     * enabled and ecuOtaUpdateSupport.
     */
    public static class Basic {
        /**
         * 차량 식별번호
         */
        private final String vin;

        /**
         * 세부모델명
         */
        private final String modelName;

        /**
         * 모델 연식
         */
        private final String modelYear;

        /**
         * 모델 타입
         */
        private final String modelType;

        /**
         * 스펙 연식
         */
        private final String specYear;

        /**
         * 브랜드
         */
        private final String brand;
        /**
         * Primitive booleans: when Gson builds a Basic without these keys, both read false, the
         * same as an explicit false.
         */
        private final boolean evDrivingHisSupport;
        private final boolean privateModeInfo;
        /**
         * 차량 변속기(M/A)
         */
        private final String transmission;
        /**
         * 활성화: 1 / 비활성화 :  0
         */
        private final Integer enabled;
        /**
         * 서비스 가능 여부
         * ECU OTA Update 지원:  1/ 미지원: 0
         */
        private final Integer ecuOtaUpdateSupport;

        /**
         * CCS2 Protocol
         * Off :0 ,On : 1
         */
        private final Integer ccuCCS2ProtocolSupport;


        /**
         * enabled is taken as int and boxed into the Integer field, so a Basic built here never
         * has a null enabled. Passing a null Integer for it throws NullPointerException at the
         * call. ecuOtaUpdateSupport and ccuCCS2ProtocolSupport stay Integer and may be stored as
         * null. The first six parameters are all Strings, so their order must match the field
         * order.
         */
        public Basic(
                String vin,
                String modelName,
                String modelYear,
                String modelType,
                String specYear,
                String brand,
                boolean evDrivingHisSupport,
                boolean privateModeInfo,
                String transmission,
                int enabled,
                Integer ecuOtaUpdateSupport,
                Integer ccuCCS2ProtocolSupport
        ) {
            this.vin = vin;
            this.modelName = modelName;
            this.modelYear = modelYear;
            this.modelType = modelType;
            this.specYear = specYear;
            this.brand = brand;
            this.evDrivingHisSupport = evDrivingHisSupport;
            this.privateModeInfo = privateModeInfo;
            this.transmission = transmission;
            this.enabled = enabled;
            this.ecuOtaUpdateSupport = ecuOtaUpdateSupport;
            this.ccuCCS2ProtocolSupport = ccuCCS2ProtocolSupport;
        }

        public String getBrand() {
            return brand;
        }

        /**
         * May be null, because the constructor accepts a null Integer here; compare it with equals
         * or check it for null before unboxing to int.
         */
        public Integer getCcuCCS2ProtocolSupport() {
            return ccuCCS2ProtocolSupport;
        }

        public Integer getEcuOtaUpdateSupport() {
            return ecuOtaUpdateSupport;
        }

        /**
         * Non-null when built through the constructor, because the int parameter is boxed. A Basic
         * that Gson builds without an enabled key returns null.
         */
        public Integer getEnabled() {
            return enabled;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelType() {
            return modelType;
        }

        public String getModelYear() {
            return modelYear;
        }

        public String getSpecYear() {
            return specYear;
        }

        public String getTransmission() {
            return transmission;
        }

        public String getVin() {
            return vin;
        }

        public boolean isEvDrivingHisSupport() {
            return evDrivingHisSupport;
        }

        public boolean isPrivateModeInfo() {
            return privateModeInfo;
        }

        /**
         * Quotes the String fields but prints the booleans and Integer codes bare, so a null
         * Integer shows as null without quotes.
         */
        @Override
        public String toString() {
            return "Basic{" +
                    "vin='" + getVin() + '\'' +
                    ", modelName='" + getModelName() + '\'' +
                    ", modelYear='" + getModelYear() + '\'' +
                    ", modelType='" + getModelType() + '\'' +
                    ", specYear='" + getSpecYear() + '\'' +
                    ", brand='" + getBrand() + '\'' +
                    ", evDrivingHisSupport=" + isEvDrivingHisSupport() +
                    ", privateModelInfo=" + isPrivateModeInfo() +
                    ", transmission='" + getTransmission() + '\'' +
                    ", enabled=" + getEnabled() +
                    ", ecuOtaUpdateSupport=" + getEcuOtaUpdateSupport() +
                    '}';
        }
    }

    /**
     * SIM, modem and head-unit data. The SIM dates are kept as raw Strings and never parsed, so
     * their format is whatever the source supplied. naviApplied and privacySettingSupport are
     * nullable Integers.
     */
    public static class Device {
        /**
         * SIM 가입일자
         */
        private final String simStartDate;
        /**
         * SIM 만료일자
         */
        private final String simEndDate;
        /**
         * SIM 정보
         */
        private final String deviceModemInfo;
        /**
         * 단말기
         */
        private final String headUnitType;
        /**
         * 내비게이션 장착여부
         */
        private final Integer naviApplied;

        /**
         * 단말기
         */
        private final String headUnitModelName;

        /**
         * 개인정보활용동의지원여부
         */
        private final Integer privacySettingSupport;

        /**
         * Five Strings and two Integers in mixed order. The first two Strings go to simStartDate
         * and then simEndDate, so swapping them compiles and silently reverses the date range.
         */
        public Device(String simStartDate, String simEndDate, String deviceModemInfo, String headUnitType, Integer naviApplied, String headUnitModelName, Integer privacySettingSupport) {
            this.simStartDate = simStartDate;
            this.simEndDate = simEndDate;
            this.deviceModemInfo = deviceModemInfo;
            this.headUnitType = headUnitType;
            this.naviApplied = naviApplied;
            this.headUnitModelName = headUnitModelName;
            this.privacySettingSupport = privacySettingSupport;
        }

        public String getDeviceModemInfo() {
            return deviceModemInfo;
        }

        public String getHeadUnitModelName() {
            return headUnitModelName;
        }

        public String getHeadUnitType() {
            return headUnitType;
        }

        public Integer getNaviApplied() {
            return naviApplied;
        }

        public Integer getPrivacySettingSupport() {
            return privacySettingSupport;
        }

        public String getSimEndDate() {
            return simEndDate;
        }

        public String getSimStartDate() {
            return simStartDate;
        }

        /**
         * Quotes every value, the Integers included, so a naviApplied of 1 prints as
         * naviApplied='1' and a null one as naviApplied='null'.
         */
        @Override
        public String toString() {
            return "Device{" +
                    "simStartDate='" + getSimStartDate() + '\'' +
                    ", simEndDate='" + getSimEndDate() + '\'' +
                    ", deviceModemInfo='" + getDeviceModemInfo() + '\'' +
                    ", headUnitType='" + getHeadUnitType() + '\'' +
                    ", naviApplied='" + getNaviApplied() + '\'' +
                    ", headUnitModelName='" + getHeadUnitModelName() + '\'' +
                    ", privacySettingSupport='" + getPrivacySettingSupport() + '\'' +
                    '}';
        }
    }


    /**
     * The widest section: heating, remote control, air, window, EV and accessory options. Fields
     * mix String, int and Integer. An int field reads 0 both when the value is 0 and when Gson
     * found no key for it. An Integer field tells those two cases apart with null.
     */
    public static class Option {
        /**
         * 운전석위치
         */
        private final String drvSeatLoc;

        /**
         * 원격제어 옵션
         */
        private final String remoteControl;

        /**
         * getHeating1 returns int, so callers never receive null from it and need no null check.
         */
        private final int heating1;
        private final String remoteHeatControl;

        private final String heatingSteeringWheel;
        private final String heatingSideMirror;
        private final String heatingRearWindow;

        private final String remoteFrontWindowHeatControl;

        private final String heatingFrontWindow;

        /**
         * 원격제어대기시간
         */
        private final int remoteControlWaitingTime;
        /**
         * Primitive int, so a hvacTempType of 0 cannot be told apart from a value Gson did not
         * find in the JSON.
         */
        private final int hvacTempType;

        /**
         * Nested object with eight int seat and armrest values. It can itself be null, and
         * getSeatHeaterVent then returns null, so check it before reading its fields.
         */
        private final SeatHeaterVent seatHeaterVent;

        /**
         * 공기청정기 옵션
         */
        private final String airPurifier;
        /**
         * Integer code kept beside the String airPurifier. The two are stored and returned
         * independently; neither is derived from the other.
         */
        private final Integer airPurifierOption;

        /**
         * 미세먼지 정화기 옵션
         */
        private final Integer fineDustOption;

        /**
         * 공기조화 컨트롤 유형
         */
        private final String airControlType;

        /**
         * 창 안전 옵션
         */
        private final Integer windowSafetyOption;
        /**
         * Stored independently of windowSafetyOption; no code here links, compares or copies the
         * two.
         */
        private final Integer windowSafetyOption2;
        private final int imsOption;

        /**
         * Surround View Monitoring Option
         */
        private final int svmOptionInfo;

        /**
         * 선루프창 옵션
         */
        private final Integer sunRoofOption;

        private final int remoteAlviFenControlOption;

        private final Integer rearWindowCurtainOption;

        /**
         * EV 옵션
         */
        private final Integer evAlarmOptionInfo;

        private final Integer batteryPreconditioningOption;

        private final Integer cmsOption;

        private final Integer hornLightAvailable;
        private final Integer lightOnlyAvailable;

        /**
         * Stored separately from heatingSteeringWheel, which is also a String. Each has its own
         * getter, and nothing here derives one from the other.
         */
        private final String strgWhlHeatOption;

        /**
         * Digital Key2.0 지원
         */
        private final Integer dalriVo;

        /**
         * Under Gson's default field naming, the JSON keys for V2LOption and V2XOption start with
         * a capital V, while v2LRemainTimeOption starts lowercase. The constructor parameters use
         * a lowercase v for all three.
         */
        private final Integer V2LOption;
        private final Integer V2XOption;
        private final Integer frunkOption;
        private final Integer clmtCtrlOption;
        private final Integer ptcOption;
        private final Integer v2LRemainTimeOption;
        /**
         * Separate from ServiceOption's dvrsAlarmService; no code here compares or copies between
         * the two.
         */
        private final Integer dvrsOption;

        /**
         * Every argument is positional, and many neighbours share a type. Swapping two Integer or
         * two String arguments still compiles and moves a value into the wrong field, so keep the
         * call in the same order as the field list. The six int parameters (heating1,
         * remoteControlWaitingTime, hvacTempType, imsOption, svmOptionInfo,
         * remoteAlviFenControlOption) cannot hold null. Passing a null Integer to one of them
         * throws NullPointerException at the call site when it is unboxed. Every other argument is
         * stored as given, null included.
         */
        public Option(
                String drvSeatLoc,
                String remoteControl,
                int heating1,
                String remoteHeatControl,
                String heatingSteeringWheel,
                String heatingSideMirror,
                String heatingRearWindow,
                String remoteFrontWindowHeatControl,
                String heatingFrontWindow,
                int remoteControlWaitingTime,
                int hvacTempType,
                SeatHeaterVent seatHeaterVent,
                String airPurifier,
                Integer airPurifierOption ,
                Integer fineDustOption ,
                String airControlType ,
                Integer windowSafetyOption ,
                Integer windowSafetyOption2,
                int imsOption,
                int svmOptionInfo,
                Integer sunRoofOption ,
                int remoteAlviFenControlOption,
                Integer rearWindowCurtainOption ,
                Integer evAlarmOptionInfo ,
                Integer batteryPreconditioningOption ,
                Integer cmsOption,
                Integer hornLightAvailable,
                Integer lightOnlyAvailable,
                String strgWhlHeatOption,
                Integer dalriVo,
                Integer v2LOption,
                Integer v2XOption,
                Integer frunkOption,
                Integer clmtCtrlOption,
                Integer ptcOption,
                Integer v2LRemainTimeOption,
                Integer dvrsOption
        ) {
            // Assigns in parameter order. No value is range-checked or given a default, so a null
            // Integer argument stays null in its field.
            this.drvSeatLoc = drvSeatLoc;
            this.remoteControl = remoteControl;
            this.heating1 = heating1;
            this.remoteHeatControl = remoteHeatControl;
            this.heatingSteeringWheel = heatingSteeringWheel;
            this.heatingSideMirror = heatingSideMirror;
            this.heatingRearWindow = heatingRearWindow;
            this.remoteFrontWindowHeatControl = remoteFrontWindowHeatControl;
            this.heatingFrontWindow = heatingFrontWindow;
            this.remoteControlWaitingTime = remoteControlWaitingTime;
            this.hvacTempType = hvacTempType;
            this.seatHeaterVent = seatHeaterVent;
            this.airPurifier = airPurifier;
            this.airPurifierOption = airPurifierOption;
            this.fineDustOption = fineDustOption;
            this.airControlType = airControlType;
            this.windowSafetyOption = windowSafetyOption;
            this.windowSafetyOption2 = windowSafetyOption2;
            this.imsOption = imsOption;
            this.svmOptionInfo = svmOptionInfo;
            this.sunRoofOption = sunRoofOption;
            this.remoteAlviFenControlOption = remoteAlviFenControlOption;
            this.rearWindowCurtainOption = rearWindowCurtainOption;
            this.evAlarmOptionInfo = evAlarmOptionInfo;
            this.batteryPreconditioningOption = batteryPreconditioningOption;
            this.cmsOption = cmsOption;
            this.hornLightAvailable = hornLightAvailable;
            this.lightOnlyAvailable = lightOnlyAvailable;
            this.strgWhlHeatOption = strgWhlHeatOption;
            this.dalriVo = dalriVo;
            // The lowercase parameters v2LOption and v2XOption land in the capitalised fields
            // V2LOption and V2XOption. Renaming either side needs the other updated to match.
            this.V2LOption = v2LOption;
            this.V2XOption = v2XOption;
            this.frunkOption = frunkOption;
            this.clmtCtrlOption = clmtCtrlOption;
            this.ptcOption = ptcOption;
            this.v2LRemainTimeOption = v2LRemainTimeOption;
            this.dvrsOption = dvrsOption;
        }

        public String getAirControlType() {
            return airControlType;
        }

        public String getAirPurifier() {
            return airPurifier;
        }

        public Integer getAirPurifierOption() {
            return airPurifierOption;
        }

        public Integer getBatteryPreconditioningOption() {
            return batteryPreconditioningOption;
        }

        public Integer getClmtCtrlOption() {
            return clmtCtrlOption;
        }

        public Integer getCmsOption() {
            return cmsOption;
        }

        /**
         * Returns dalriVo. The getter uses a lowercase k, so callers must match that spelling.
         */
        public Integer getDalrivo() {
            return dalriVo;
        }

        public String getDrvSeatLoc() {
            return drvSeatLoc;
        }

        public Integer getDvrsOption() {
            return dvrsOption;
        }

        public Integer getEvAlarmOptionInfo() {
            return evAlarmOptionInfo;
        }

        public Integer getFineDustOption() {
            return fineDustOption;
        }

        public Integer getFrunkOption() {
            return frunkOption;
        }

        public int getHeating1() {
            return heating1;
        }

        public String getHeatingFrontWindow() {
            return heatingFrontWindow;
        }

        public String getHeatingRearWindow() {
            return heatingRearWindow;
        }

        public String getHeatingSideMirror() {
            return heatingSideMirror;
        }

        public String getHeatingSteeringWheel() {
            return heatingSteeringWheel;
        }

        public Integer getHornLightAvailable() {
            return hornLightAvailable;
        }

        public int getHvacTempType() {
            return hvacTempType;
        }

        public int getImsOption() {
            return imsOption;
        }

        public Integer getLightOnlyAvailable() {
            return lightOnlyAvailable;
        }

        public Integer getPtcOption() {
            return ptcOption;
        }

        public Integer getRearWindowCurtainOption() {
            return rearWindowCurtainOption;
        }

        /**
         * Returns remoteAlviFenControlOption under a getter name that differs from the field name.
         */
        public int getRemoteAirControlOption() {
            return remoteAlviFenControlOption;
        }

        public String getRemoteControl() {
            return remoteControl;
        }

        public int getRemoteControlWaitingTime() {
            return remoteControlWaitingTime;
        }

        public String getRemoteFrontWindowHeatControl() {
            return remoteFrontWindowHeatControl;
        }

        public String getRemoteHeatControl() {
            return remoteHeatControl;
        }

        public SeatHeaterVent getSeatHeaterVent() {
            return seatHeaterVent;
        }

        public String getStrgWhlHeatOption() {
            return strgWhlHeatOption;
        }

        public Integer getSunRoofOption() {
            return sunRoofOption;
        }

        public int getSvmOptionInfo() {
            return svmOptionInfo;
        }

        public Integer getV2LOption() {
            return V2LOption;
        }

        /**
         * This getter name is the only accessor for v2LRemainTimeOption, and toString reads the
         * value through it as well.
         */
        public Integer getV2LRaminTimeOption() {
            return v2LRemainTimeOption;
        }

        public Integer getV2XOption() {
            return V2XOption;
        }

        public Integer getWindowSafetyOption() {
            return windowSafetyOption;
        }

        public Integer getWindowSafetyOption2() {
            return windowSafetyOption2;
        }

        /**
         * Follows the field order closely but prints strgWhlHeatOption right after
         * heatingSteeringWheel. The nested seatHeaterVent is printed through its own toString, and
         * a null one prints as null.
         */
        @Override
        public String toString() {
            return "Option{" +
                    "drvSeatLoc='" + getDrvSeatLoc() + '\'' +
                    ", remoteControl='" + getRemoteControl() + '\'' +
                    ", heating1='" + getHeating1() + '\'' +
                    ", remoteHeatControl='" + getRemoteHeatControl() + '\'' +
                    ", heatingSteeringWheel='" + getHeatingSteeringWheel() + '\'' +
                    ", strgWhlHeatOption='" + getStrgWhlHeatOption() + '\'' +
                    ", heatingSideMirror='" + getHeatingSideMirror() + '\'' +
                    ", heatingRearWindow='" + getHeatingRearWindow() + '\'' +
                    ", remoteControlWaitingTime='" + getRemoteControlWaitingTime() + '\'' +
                    ", hvacTempType=" + getHvacTempType() + "'" +
                    ", seatHeaterVent=" + getSeatHeaterVent() + "'" +
                    ", airPurifier=" + getAirPurifier() + "'" +
                    ", airPurifierOption=" + getAirPurifierOption() + "'" +
                    ", fineDustOption=" + getFineDustOption() + "'" +
                    ", airControlType=" + getAirControlType() + "'" +
                    ", windowSafetyOption=" + getWindowSafetyOption() + "'" +
                    ", imsOption=" + getImsOption() + "'" +
                    ", sunRoofOption" + getSunRoofOption() + "'" +
                    ", remoteAlviFenControlOption" + getRemoteAirControlOption() + "'" +
                    ", rearWindowCurtainOption" + getRearWindowCurtainOption() + "'" +
                    ", evAlarmOptionInfo" + getEvAlarmOptionInfo() + "'" +
                    ", batteryPreconditioningOption" + getBatteryPreconditioningOption() + "'" +
                    ", cmsOption" + getCmsOption() + "'" +
                    ", hornLightAvailable" + getHornLightAvailable() + "'" +
                    ", lightOnlyAvailable" + getLightOnlyAvailable() + "'" +
                    ", dalriVo" + getDalrivo() + "'" +
                    ", V2LOption" + getV2LOption() + "'" +
                    ", V2XOption" + getV2XOption() + "'" +
                    ", frunkOption" + getFrunkOption() + "'" +
                    ", clmtCtrlOption" + getClmtCtrlOption() + "'" +
                    ", ptcOption='" + getPtcOption() + '\'' +
                    ", v2LRemainTimeOption='" + getV2LRaminTimeOption() + '\'' +
                    ", dvrsOption='" + getDvrsOption() + '\'' +
                    '}';
        }

    }


    /**
     * Service availability flags, every one a nullable Integer, plus a list of media streaming
     * status codes and two nested objects. Nothing here turns the codes into booleans. A caller
     * testing a flag should use Integer.valueOf(1).equals(value), which is false for null, rather
     * than unboxing, which throws NullPointerException on null.
     */
    public static class ServiceOption {
        /**
         * 충전
         */
        private final Integer ccsPhase;
        /**
         * Like every flag in this class, it has no primitive fallback: a missing value is null,
         * never 0.
         */
        private final Integer batteryWarningService;
        /**
         * 예약 연결 서비스 지원 여부
         */
        private final Integer scheduleLinkService;
        private final Integer centerUserProfileOption;
        /**
         * 여행지 통지 서비스 여부
         */
        private final Integer finalDestinationNoti;
        /**
         * 공전 시간 알림 지원 여부
         */
        private final Integer engineIdleTimeNotification;
        /**
         * 공전 시간 알림 설정 서비스 여부
         */
        private final Integer idleAlertSettingService;
        /**
         * Valet Parking Service Supported
         */
        private final Integer valetServiceOption;
        private final Integer notificationSupport;
        /**
         * Remote Valet Mode Activation
         */
        private final Integer remoteValetActOption;

        /**
         * 차량충전창작동지원여부
         */
        private final Integer chargePortDoorOption;
        /**
         * 차창제어 지원 여부
         */
        private final Integer windowControlOption;

        private final Integer dvrsAlarmService;

        /**
         * 알림 서비스지원여부
         */
        private final Integer alertServiceOption;

        /**
         * 충전 전류 설정서비스
         */
        private final Integer chargingCurrentSupport;

        /**
         * V2L 충전 목표 SOC 설정 서비스 기능
         */
        private final Integer v2LSocSetServiceOption;

        /**
         * 미디어 서비스 선택 지원 여부 플래그
         */
        private final Integer mediaStreamingSelectionOption;
        /**
         * 미디어 서비스 유료화 상태 리스트
         */
        private final List<Integer> mediaStreamingService;

        /**
         * Nested object with four nullable Integer payment flags. It can itself be null, so check
         * getInCarPayment before reading its getters.
         */
        private final InCarPayment inCarPayment;

        private final NaviUserDataSupport naviUserDataSupport;

        /**
         * Twenty positional arguments, the first seventeen all Integer, so a shifted argument
         * compiles and lands in the wrong field. mediaStreamingService is stored as the caller's
         * own List object, not a copy.
         */
        public ServiceOption(
                Integer ccsPhase,
                Integer batteryWarningService,
                Integer scheduleLinkService,
                Integer centerUserProfileOption,
                Integer finalDestinationNoti,
                Integer engineIdleTimeNotification,
                Integer idleAlertSettingService,
                Integer valetServiceOption,
                Integer notificationSupport,
                Integer remoteValetActOption,
                Integer chargePortDoorOption,
                Integer windowControlOption,
                Integer dvrsAlarmService,
                Integer alertServiceOption,
                Integer chargingCurrentSupport,
                Integer v2LSocSetServiceOption,
                Integer mediaStreamingSelectionOption,
                List<Integer> mediaStreamingService,
                InCarPayment inCarPayment,
                NaviUserDataSupport naviUserDataSupport
        ) {
            this.ccsPhase = ccsPhase;
            this.batteryWarningService = batteryWarningService;
            this.scheduleLinkService = scheduleLinkService;
            this.centerUserProfileOption = centerUserProfileOption;
            this.finalDestinationNoti = finalDestinationNoti;
            this.engineIdleTimeNotification = engineIdleTimeNotification;
            this.idleAlertSettingService = idleAlertSettingService;
            this.valetServiceOption = valetServiceOption;
            this.notificationSupport = notificationSupport;
            this.remoteValetActOption = remoteValetActOption;
            this.chargePortDoorOption = chargePortDoorOption;
            this.windowControlOption = windowControlOption;
            this.dvrsAlarmService = dvrsAlarmService;
            this.alertServiceOption = alertServiceOption;
            this.chargingCurrentSupport = chargingCurrentSupport;
            this.v2LSocSetServiceOption = v2LSocSetServiceOption;
            this.mediaStreamingSelectionOption = mediaStreamingSelectionOption;
            this.mediaStreamingService = mediaStreamingService;
            this.inCarPayment = inCarPayment;
            this.naviUserDataSupport = naviUserDataSupport;
        }

        public Integer getAlertServiceOption() {
            return alertServiceOption;
        }

        public Integer getBatteryWarningService() {
            return batteryWarningService;
        }

        public Integer getCcsPhase() {
            return ccsPhase;
        }

        public Integer getCenterUserProfileOption() {
            return centerUserProfileOption;
        }

        public Integer getChargePortDoorOption() {
            return chargePortDoorOption;
        }

        public Integer getChargingCurrentSupport() {
            return chargingCurrentSupport;
        }

        public Integer getDvrsAlarmService() {
            return dvrsAlarmService;
        }

        public Integer getEngineIdleTimeNotification() {
            return engineIdleTimeNotification;
        }

        public Integer getFinalDestinationNoti() {
            return finalDestinationNoti;
        }

        public Integer getIdleAlertSettingService() {
            return idleAlertSettingService;
        }

        public InCarPayment getInCarPayment() {
            return inCarPayment;
        }

        public Integer getMediaStreamingSelectionOption() {
            return mediaStreamingSelectionOption;
        }

        /**
         * Returns the stored List itself. A null list comes back as null, so check it before
         * iterating.
         */
        public List<Integer> getMediaStreamingService() {
            return mediaStreamingService;
        }

        public NaviUserDataSupport getNaviUserDataSupport() {
            return naviUserDataSupport;
        }

        public Integer getNotificationSupport() {
            return notificationSupport;
        }

        public Integer getRemoteValetActOption() {
            return remoteValetActOption;
        }

        public Integer getScheduleLinkService() {
            return scheduleLinkService;
        }

        public Integer getV2LSocSetServiceOption() {
            return v2LSocSetServiceOption;
        }

        public Integer getValetServiceOption() {
            return valetServiceOption;
        }

        public Integer getWindowControlOption() {
            return windowControlOption;
        }

        /**
         * Lists every Integer option in field order, then the media list, which List.toString
         * renders as, for example, [0, 1]. inCarPayment and naviUserDataSupport are not included
         * in this output.
         */
        @Override
        public String toString() {
            return "ServiceOption{"
                    + "ccsPhase=" + getCcsPhase()
                    + ", batteryWarningService=" + getBatteryWarningService()
                    + ", scheduleLinkService=" + getScheduleLinkService()
                    + ", centerUserProfileOption=" + getCenterUserProfileOption()
                    + ", finalDestinationNoti=" + getFinalDestinationNoti()
                    + ", engineIdleTimeNotification=" + getEngineIdleTimeNotification()
                    + ", idleAlertSettingService=" + getIdleAlertSettingService()
                    + ", valetServiceOption=" + getValetServiceOption()
                    + ", notificationSupport=" + getNotificationSupport()
                    + ", remoteValetActOption=" + getRemoteValetActOption()
                    + ", chargePortDoorOption=" + getChargePortDoorOption()
                    + ", windowControlOption=" + getWindowControlOption()
                    + ", dvrsAlarmService=" + getDvrsAlarmService()
                    + ", alertServiceOption=" + getAlertServiceOption()
                    + ", chargingCurrentSupport=" + getChargingCurrentSupport()
                    + ", v2LSocSetServiceOption=" + getV2LSocSetServiceOption()
                    + ", mediaStreamingSelectionOption=" + getMediaStreamingSelectionOption()
                    + ", mediaStreamingService=" + getMediaStreamingService()
                    + '}';
        }

        /**
         * Four nullable Integer flags for in-car payment, one per kind of venue. ServiceOption
         * holds one of these and returns it through getInCarPayment.
         */
        public static class InCarPayment {
            /**
             * 주차 차량 내 결제지원여부
             */
            private final Integer parking;
            /**
             * 주유소 차량 내 결제지원여부
             */
            private final Integer fuelStation;
            /**
             * 충전소 차량 내 결제지원여부
             */
            private final Integer chargingStation;
            /**
             * Drive Thru 차량 내 결제지원여부
             */
            private final Integer driveThru;

            /**
             * Four Integer parameters in the order parking, fuelStation, chargingStation,
             * driveThru. Because they share one type, the compiler cannot catch a swap.
             */
            public InCarPayment(Integer parking, Integer fuelStation, Integer chargingStation, Integer driveThru) {
                this.parking = parking;
                this.fuelStation = fuelStation;
                this.chargingStation = chargingStation;
                this.driveThru = driveThru;
            }

            public Integer getChargingStation() {
                return chargingStation;
            }

            public Integer getDriveThru() {
                return driveThru;
            }

            public Integer getFuelStation() {
                return fuelStation;
            }

            public Integer getParking() {
                return parking;
            }

            /**
             * Prints each flag bare, so a missing flag shows as null, for example
             * InCarPayment{parking=1, fuelStation=null, chargingStation=0, driveThru=null}.
             */
            @Override
            public String toString() {
                return "InCarPayment{" +
                        "parking=" + getParking() +
                        ", fuelStation=" + getFuelStation() +
                        ", chargingStation=" + getChargingStation() +
                        ", driveThru=" + getDriveThru() +
                        '}';
            }
        }
    }
    /**
     * Two nullable Integer codes, main battery first and auxiliary second. They are kept as
     * numbers; nothing here maps them to names.
     */
    public static class BatteryType {

        /**
         * 메인 배터리 타입
         */
        private final Integer mainbatteryType;

        /**
         * 보조 배터리 타입
         */
        private final Integer auxbatteryType;

        public BatteryType(Integer mainbatteryType, Integer auxbatteryType) {
            this.mainbatteryType = mainbatteryType;
            this.auxbatteryType = auxbatteryType;
        }

        public Integer getAuxbatteryType() {
            return auxbatteryType;
        }

        public Integer getMainbatteryType() {
            return mainbatteryType;
        }

        /**
         * Reads the fields directly instead of through the getters. With only the main code set,
         * it prints BatteryType{mainbatteryType=1, auxbatteryType=null}.
         */
        @Override
        public String toString() {
            return "BatteryType{" +
                    "mainbatteryType=" + mainbatteryType +
                    ", auxbatteryType=" + auxbatteryType +
                    '}';
        }
    }

    /**
     * One entry of the profile's DTC list: an ECU identifier string and an int factory value. The
     * constructor accepts any int for factoryValue, not only VALUE_OFF or VALUE_ON.
     */
    public static class DtcCategory{

        /**
         * Public compile-time constants. Java inlines them into every class that reads them, so
         * changing the numbers needs those classes recompiled too.
         */
        public static final int VALUE_OFF = 0;
        public static final int VALUE_ON = 1;

        /**
         * Gson reads this field from a JSON key named either ecuId or ecuIdx and always writes it
         * back as ecuId. For example, an object with ecuIdx set to A1 and one with ecuId set to A1
         * both give getEcuId() equal to A1. If one JSON object carries both keys, the value Gson
         * processes last is kept.
         */
        @SerializedName(value = "ecuId" , alternate = "ecuIdx")
        private final String ecuId;
        /**
         * Primitive int, so when Gson builds an entry without this key, factoryValue reads 0,
         * which equals VALUE_OFF.
         */
        private final int factoryValue;

        /**
         * Stores both values as given; ecuId may be null, and factoryValue is not limited to the
         * two named constants.
         */
        public DtcCategory(String ecuId, int factoryValue) {
            this.ecuId = ecuId;
            this.factoryValue = factoryValue;
        }

        public String getEcuId() {
            return ecuId;
        }

        public int getFactoryValue() {
            return factoryValue;
        }


        /**
         * Labels the identifier as ecuIdx, the alternate JSON key, while the getter and the
         * serialized name use ecuId.
         */
        @Override
        public String toString() {
            return "DtcCategory{" +
                    "ecuIdx='" + getEcuId() + '\'' +
                    ", factoryValue=" + getFactoryValue() +
                    '}';
        }

    }

    /**
     * Eight int values, one per seat or armrest position. All are primitive, so none can be null,
     * and a value Gson did not find reads 0.
     */
    public static class SeatHeaterVent {
        private final int drvSeatHeat;
        private final int astSeatHeat;
        private final int flSeatHeat;
        private final int frSeatHeat;
        private final int rlSeatHeat;
        private final int rrSeatHeat;
        private final int frArmrestHeatOption;
        private final int rrArmrestHeatOption;

        /**
         * Eight int parameters in a row, in the order drvSeatHeat, astSeatHeat, flSeatHeat,
         * frSeatHeat, rlSeatHeat, rrSeatHeat, frArmrestHeatOption, rrArmrestHeatOption. Position
         * alone decides which field a value lands in, and the compiler cannot catch a swap.
         */
        public SeatHeaterVent(int drvSeatHeat, int astSeatHeat, int flSeatHeat, int frSeatHeat, int rlSeatHeat, int rrSeatHeat, int frArmrestHeatOption, int rrArmrestHeatOption) {
            this.drvSeatHeat = drvSeatHeat;
            this.astSeatHeat = astSeatHeat;
            this.flSeatHeat = flSeatHeat;
            this.frSeatHeat = frSeatHeat;
            this.rlSeatHeat = rlSeatHeat;
            this.rrSeatHeat = rrSeatHeat;
            this.frArmrestHeatOption = frArmrestHeatOption;
            this.rrArmrestHeatOption = rrArmrestHeatOption;
        }

        public int getAstSeatHeat() {
            return astSeatHeat;
        }

        public int getDrvSeatHeat() {
            return drvSeatHeat;
        }

        public int getFlSeatHeat() {
            return flSeatHeat;
        }

        public int getFrArmrestHeatOption() {
            return frArmrestHeatOption;
        }

        public int getFrSeatHeat() {
            return frSeatHeat;
        }

        public int getRlSeatHeat() {
            return rlSeatHeat;
        }

        public int getRrArmrestHeatOption() {
            return rrArmrestHeatOption;
        }

        public int getRrSeatHeat() {
            return rrSeatHeat;
        }

        /**
         * Prints all eight values bare, in constructor order, for example drvSeatHeat=0 for a seat
         * whose value is 0.
         */
        @Override
        public String toString() {
            return "SeatHeaterVent{" +
                    "drvSeatHeat=" + getDrvSeatHeat() +
                    ", astSeatHeat=" + getAstSeatHeat() +
                    ", flSeatHeat=" + getFlSeatHeat() +
                    ", frSeatHeat=" + getFrSeatHeat() +
                    ", rlSeatHeat=" + getRlSeatHeat() +
                    ", rrSeatHeat=" + getRrSeatHeat() +
                    ", frArmrestHeatOption=" + getFrArmrestHeatOption() +
                    ", rrArmrestHeatOption=" + getRrArmrestHeatOption() +
                    '}';
        }
    }

}
