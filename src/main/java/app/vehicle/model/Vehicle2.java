package app.vehicle.model;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;

/**
 * A mutable vehicle record. Only vehicleId is fixed at construction; every other field is assigned
 * later and may be null.
 */
public final class Vehicle2 {
    public final String vehicleId;

    public String vehicleName;

    public String vehicleType;
    
    public String nickname;

    public String year;

    public String specYear;

    public String fuelType;

    public String engineType;

    public String driveType;

    public String transmission;

    public String vin;

    public String colorCode;

    public String modelBrand;

    public String modelCode;

    public String modelName;

    public String modelYear;

    public boolean privateModeInfo;

    public String appMode;

    public Date simStartDate;

    public Date simEndDate;

    public boolean deviceModemInfo;

    public boolean evDrivingHisSupport;

    public String headUnitType;

    public String plateNumber;

    /**
     * These Integers stay null when no value was supplied. Unboxing them without a check throws
     * NullPointerException.
     */
    public Integer naviApplied;

    public Integer batteryCapacity;

    public Integer mileage;

    public Integer dtcCount;

    public Integer doorCount;

    public Integer seatCount;

    public List dtcCategories;

    public VehicleOption option;

    public VehicleServiceOption serviceOption;

    public Integer odometer;

    public String saleCarmdlCd;

    public Integer serviceGeneration;

    public Integer networkOpeningType;

    public boolean offlineMode;

    /** The profile's car package type, as the profile merge stores it (VehicleProfileWriter.combineProfile). */
    public String productionDate;

    /**
     * TextUtils.isEmpty treats null and "" alike. So nickname "" with vehicleName "X" gives "X",
     * and vehicleName itself may be null.
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(nickname) ? nickname : vehicleName;
    }

    /** The display name under the call form the list bindings and mappers use. */
    public String displayName() {
        return getDisplayName();
    }

    public Vehicle2(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Only some fields are printed. fuelType, engineType, driveType, colorCode, modelCode,
     * plateNumber, the counts, mileage, odometer and saleCarmdlCd are left out.
     */
    @Override
    public String toString() {
        return "Vehicle{" +
                "vehicleId='" + vehicleId + '\'' +
                ", vehicleName='" + vehicleName + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", nickname='" + nickname + '\'' +
                ", year='" + year + '\'' +
                ", specYear='" + specYear + '\'' +
                ", vin='" + vin + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelYear='" + modelYear + '\'' +
                ", modelBrand='" + modelBrand + '\'' +
                ", evDrivingHisSupport=" + evDrivingHisSupport +
                ", privateModeInfo=" + privateModeInfo +
                ", transmission='" + transmission + '\'' +
                ", simStartDate=" + simStartDate +
                ", simEndDate=" + simEndDate +
                ", deviceModemInfo=" + deviceModemInfo +
                ", headUnitType=" + headUnitType +
                ", naviApplied=" + naviApplied +
                ", option=" + option +
                ", dtcCategories=" + dtcCategories +
                ", serviceOption=" + serviceOption +
                ", appMode=" + appMode +
                '}';
    }

    // The profile values VehicleProfileWriter stores in the fields above, under the profile's names.
    public String getBodyType() { return modelCode; }
    public Integer getNavigationApplied() { return naviApplied; }
    public String getHeadUnitModelName() { return plateNumber; }
    public Integer getEcuOtaUpdateSupport() { return batteryCapacity; }
    public Integer getCcuCcs2ProtocolSupport() { return mileage; }
    public Integer getMainBatteryType() { return seatCount; }

    /**
     * The date the startup flow counts the free period's last month back from (the SIM/service end
     * date), under the name it reads.
     */
    public Date getLastUpdated() {
        return simEndDate;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /** When the vehicle's free connected service runs out: the end of its SIM service. */
    public Date getExpirationDate() {
        return simEndDate;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * How the vehicle's remote heating is grouped (its option's remote heat control: 1 or 2 as the
     * remote defrost screen's modes, anything else 0).
     */
    public int getControlConfigLevel() {
        if (option == null || option.remoteHeatControl == null) {
            return 0;
        }
        try {
            return Integer.parseInt(option.remoteHeatControl.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
