/*
 * Holds one drive history entry as nullable boxed values filled by Gson or the setters: date,
 * distance, period, regeneration, and power consumption split into motor, electrical devices,
 * climate and battery management. Numeric getters turn a missing value into -1, and
 * getPowerConsumption builds the total that the efficiency ratio and the four share methods divide
 * by. The share methods call each other: the largest consumer, found by checkMaxValueIndex, gets
 * 100 minus the floored shares of the other three, so with all four present the shares add up to
 * exactly 100.
 */
package hmns.global.server.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 주행 이력 정보
 */
public class DriveHistoryInfo implements Serializable {
    /**
     * Positions of each consumer in the array that checkMaxValueIndex builds, in the order motor,
     * electrical devices, climate, battery; findMaxIndex's result is compared against these.
     */
    public static final int MOTOR_INDEX = 0;
    public static final int ELECTRIC_INDEX = 1;
    public static final int CLIMATE_INDEX = 2;
    public static final int BATTERY_INDEX = 3;

    @Expose
    @SerializedName("drivingDate")
    private /* non-final */ String drivingDate;                 // 주행 날짜

    @Expose
    @SerializedName("totalPwrCsp")
    private /* non-final */ Double totalPwrCsp;                     // 전력 소비량

    @Expose
    @SerializedName("motorPwrCsp")
    private /* non-final */ Double motorPwrCsp;                  // 주행 에너지 전력 소비량

    @Expose
    @SerializedName("climatePwrCsp")
    private /* non-final */ Double climatePwrCsp;               // 공조 전력 소비량

    @Expose
    @SerializedName("eDPwrCsp")
    private /* non-final */ Double eDPwrCsp;                    // 전기장치 전력 소비량

    @Expose
    @SerializedName("batteryMgPwrCsp")
    private /* non-final */ Double batteryMgPwrCsp;           // 배터리매니지먼트 전력 소비량

    @Expose
    @SerializedName("regenPwr")
    private /* non-final */ Double regenPwr;                      // 회생제동 전력 소비량

    @Expose
    @SerializedName("calculativeOdo")
    private /* non-final */ Double calculativeOdo;            // 주행거리

    @Expose
    @SerializedName("drivingPeriod")
    private /* non-final */ Integer drivingPeriod;

    public String getDrivingDate() {
        return drivingDate;
    }

    /**
     * Like the other numeric getters, returns -1 as a sentinel when the value was never set or was
     * absent from the JSON.
     */
    public double getTotalPwrCsp() {
        if (totalPwrCsp == null) {
            return -1;
        }

        return totalPwrCsp;
    }

    public double getMotorPwrCsp() {
        if (motorPwrCsp == null) {
            return -1;
        }

        return motorPwrCsp;
    }

    public double getClimatePwrCsp() {
        if (climatePwrCsp == null) {
            return -1;
        }

        return climatePwrCsp;
    }

    public double geteDPwrCsp() {
        if (eDPwrCsp == null) {
            return -1;
        }

        return eDPwrCsp;
    }

    public double getBatteryMgPwrCsp() {
        if (batteryMgPwrCsp == null) {
            return -1;
        }

        return batteryMgPwrCsp;
    }

    /**
     * Unlike the other getters, divides the stored value by 1000, so 2500 becomes 2.5; the -1
     * sentinel is not divided.
     */
    public double getRegenPwr() {
        if (regenPwr == null) {
            return -1;
        }

        return regenPwr / 1000;
    }

    public double getCalculativeOdo() {
        if (calculativeOdo == null) {
            return -1;
        }

        return calculativeOdo;
    }

    public int getDrivingPeriod() {
        if (drivingPeriod == null) {
            return -1;
        }

        return drivingPeriod;
    }

    /**
     * 소비 전력 대비 주행거리 비율을 산출한다.
     *
     * @return 소비 전력 대비 주행거리 비율
     */
    public double getRatioValue() {
        // A zero or -1 consumption is returned as the result, which also keeps the division below
        // from dividing by zero.
        final double csp_sum = getPowerConsumption();
        if (csp_sum <= 0) return csp_sum;

        // Distance per thousand consumption units at 34-digit decimal precision: distance 12 with
        // consumption 2000 gives 12 / 2 = 6.
        return BigDecimal.valueOf(getCalculativeOdo())
                .divide(BigDecimal.valueOf(getPowerConsumption())
                        .divide(BigDecimal.valueOf(1000), MathContext.DECIMAL128), MathContext.DECIMAL128)
                .doubleValue();
    }

    /**
     * 총 소비량을 구한다.
     *
     * @return 총 소비량
     */
    public double getPowerConsumption() {
        // When the motor figure is positive the stored total is used as is, and a missing or
        // negative total gives -1 instead of falling back to the sum below.
        if (motorPwrCsp != null && motorPwrCsp > 0) {
            if (totalPwrCsp != null && totalPwrCsp >= 0) {
                return totalPwrCsp;
            }
            return -1;
        }

        // 값이 있는 항목만 합산하고, 하나도 없으면 -1
        double powerConsumption = -1;
        // Each present non-negative part is added to the running value clamped at 0: with climate
        // missing, electrical 2 and battery 3, the sum goes 0 + 2 = 2, then 2 + 3 = 5.
        if (climatePwrCsp != null && climatePwrCsp >= 0) {
            powerConsumption = climatePwrCsp;
        }
        if (eDPwrCsp != null && eDPwrCsp >= 0) {
            powerConsumption = eDPwrCsp + Math.max(powerConsumption, 0);
        }
        if (batteryMgPwrCsp != null && batteryMgPwrCsp >= 0) {
            powerConsumption = batteryMgPwrCsp + Math.max(powerConsumption, 0);
        }

        return powerConsumption;
    }

    /**
     * 주행 에너지의 비율을 구한다.
     *
     * @return 구동 모터(주행 에너지) 비율
     */
    public int getDrivingEnergyRatio() {
        final int ratio;
        // A missing, zero or negative motor figure skips the split and is returned truncated to
        // int, so null yields -1.
        if (getMotorPwrCsp() > 0) {
            int index = checkMaxValueIndex();
            if (index == MOTOR_INDEX) {
                // Motor 5, electrical 1, climate 1 and battery 0.5 of a total of 7.5 floor to
                // shares of 13, 13 and 6, leaving 68 for the motor. Each of the three calls sees
                // the same maximum index and takes its direct floor branch, so none calls back
                // into this method.
                ratio = 100 - Math.max(0, getElectricRadio()) - Math.max(0, getClimateRadio()) - Math.max(0, getBatteryRadio());
            } else {
                // When another consumer is largest, the share is floor(motor × 100 / total): motor
                // 5 of a total of 7.5 gives 66.
                final double appliedValue = getPowerConsumption();
                ratio = appliedValue <= 0
                        ? (int) appliedValue
                        : BigDecimal.valueOf(getMotorPwrCsp()).multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(appliedValue), RoundingMode.FLOOR).intValue();
            }
        } else {
            ratio = (int) getMotorPwrCsp();
        }

        return ratio;
    }

    /**
     * 공조의 비율을 구한다.
     *
     * @return 공조 비율
     */
    public int getClimateRadio() {
        final double appliedValue = getPowerConsumption();
        // A zero or -1 total is passed back as the result, so a negative share means none could be
        // computed.
        if (appliedValue <= 0) return (int) appliedValue;

        if (checkMaxValueIndex() == CLIMATE_INDEX) {
            return 100 - Math.max(0, getDrivingEnergyRatio()) - Math.max(0, getElectricRadio()) - Math.max(0, getBatteryRadio());
        } else {
            // A missing climate value enters as -1 and gives a negative share, which the remainder
            // formulas clamp to 0 with Math.max.
            final BigDecimal subValue = BigDecimal.valueOf(getClimatePwrCsp()).multiply(BigDecimal.valueOf(100));
            return subValue.divide(BigDecimal.valueOf(appliedValue), RoundingMode.FLOOR).intValue();
        }
    }

    /**
     * 전기 장치 비율을 구한다.
     *
     * @return 전기 장치 비율
     */
    public int getElectricRadio() {
        final double appliedValue = getPowerConsumption();

        if (appliedValue <= 0)
            return (int) appliedValue;

        final int ratio;
        // Only the branch for the largest consumer calls the other three share methods; every
        // other case divides directly.
        if (checkMaxValueIndex() == ELECTRIC_INDEX) {
            ratio = 100 - Math.max(0, getDrivingEnergyRatio()) - Math.max(0, getClimateRadio()) - Math.max(0, getBatteryRadio());
        } else {
            ratio = BigDecimal.valueOf(geteDPwrCsp()).multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(appliedValue), RoundingMode.FLOOR).intValue();
        }

        return ratio;
    }

    /**
     * 배터리 관리기 비율을 구한다.
     *
     * @return 배터리 관리 비율
     */
    public int getBatteryRadio() {
        final double appliedValue = getPowerConsumption();

        if (appliedValue <= 0)
            return (int) appliedValue;

        return checkMaxValueIndex() == BATTERY_INDEX
                ? 100 - Math.max(0, getDrivingEnergyRatio()) - Math.max(0, getClimateRadio()) - Math.max(0, getElectricRadio())
                : BigDecimal.valueOf(getBatteryMgPwrCsp()).multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(appliedValue), RoundingMode.FLOOR).intValue();
    }

    /**
     * 에너지의 최대치가 어떤 곳인지 찾는다.
     *
     * @return 최대 소비 장치
     */
    public int checkMaxValueIndex() {
        // Missing values enter the array as -1, so any present non-negative figure outranks them.
        return findMaxIndex(
                new double[]{
                        getMotorPwrCsp(),
                        geteDPwrCsp(),
                        getClimatePwrCsp(),
                        getBatteryMgPwrCsp()
                }
        );
    }

    /**
     * 배열의 최대 값이 어디에 위치하는지를 찾는다.
     *
     * @param values 전력 값
     *
     * @return 최대 아이템 인덱스
     */
    public static int findMaxIndex(final double[] values) {
        // Starts with the first element as the maximum, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        int i = 0;
        double maxValue = values[0];

        int count = values.length;
        for (int j = 1; j < count; j++) {
            final double currentValue = values[j];
            // The strict comparison keeps the earliest index on ties, so {3, 5, 5, 1} returns 1.
            if (maxValue < currentValue) {
                maxValue = currentValue;
                i = j;
            }
        }

        return i;
    }

    public void setDrivingDate(final String drivingDate) {
        this.drivingDate = drivingDate;
    }

    /**
     * The setters take primitives, so once a field is set through them it is boxed and no longer
     * null.
     */
    public void setTotalPwrCsp(final double totalPwrCsp) {
        this.totalPwrCsp = totalPwrCsp;
    }

    public void setMotorPwrCsp(final double motorPwrCsp) {
        this.motorPwrCsp = motorPwrCsp;
    }

    public void setClimatePwrCsp(final double climatePwrCsp) {
        this.climatePwrCsp = climatePwrCsp;
    }

    public void seteDPwrCsp(final double eDPwrCsp) {
        this.eDPwrCsp = eDPwrCsp;
    }

    public void setBatteryMgPwrCsp(final double batteryMgPwrCsp) {
        this.batteryMgPwrCsp = batteryMgPwrCsp;
    }

    public void setRegenPwr(final double regenPwr) {
        this.regenPwr = regenPwr;
    }

    public void setCalculativeOdo(final double calculativeOdo) {
        this.calculativeOdo = calculativeOdo;
    }

    public void setDrivingPeriod(final int drivingPeriod) {
        this.drivingPeriod = drivingPeriod;
    }

    /**
     * True when any required field is missing or any of the climate, electrical and battery parts
     * is negative; a negative motor figure passes, and the driving period is not checked.
     */
    public boolean includeNulls() {
        return drivingDate == null
                || totalPwrCsp == null
                || motorPwrCsp == null
                || climatePwrCsp == null || climatePwrCsp < 0
                || eDPwrCsp == null || eDPwrCsp < 0
                || regenPwr == null
                || batteryMgPwrCsp == null || batteryMgPwrCsp < 0
                || calculativeOdo == null;
    }
}
