/*
 * Immutable monthly report built from five parts: IFO with start and end month strings, a list of
 * BreakDownItemV2, Driving totals, a VehicleStatusReport with the tire pressure lamp, and a list
 * of MaintenanceAlertAlarm. The constructor takes every part at once, and each getter returns the
 * stored reference unchanged. The five outer fields carry @Expose and @SerializedName, so Gson
 * writes them under the keys ifo, breakdown, driving, vehicleStatus and maintenanceAlert. toString
 * walks the same five parts in that order and delegates to each part's own toString.
 */
package hmns.global.server.model.mhr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.vehiclestatus.VehicleStatus;

import java.util.List;

public class VehicleMonthlyReportV2 {
    @Expose
    @SerializedName("ifo")
    private final IFO ifo;

    /**
     * Both lists are stored by reference rather than copied, so a caller that later changes the
     * list it passed in also changes this report.
     */
    @Expose
    @SerializedName("breakdown")
    private final List<BreakDownItemV2> breakdown;  //고장

    @Expose
    @SerializedName("driving")
    private final Driving driving;

    @Expose
    @SerializedName("vehicleStatus")
    private final VehicleStatusReport vehicleStatus;

    @Expose
    @SerializedName("maintenanceAlert")
    private final List<MaintenanceAlertAlarm> maintenanceAlert;

    public VehicleMonthlyReportV2(IFO ifo,
                                  List<BreakDownItemV2> breakdown,
                                  Driving driving,
                                  VehicleStatusReport vehicleStatus,
                                  List<MaintenanceAlertAlarm> maintenanceAlert) {
        this.ifo = ifo;
        this.breakdown = breakdown;
        this.driving = driving;
        this.vehicleStatus = vehicleStatus;
        this.maintenanceAlert = maintenanceAlert;
    }

    public List<BreakDownItemV2> getBreakdown() {
        return breakdown;
    }

    public Driving getDriving() {
        return driving;
    }

    public IFO getIfo() {
        return ifo;
    }

    public List<MaintenanceAlertAlarm> getMaintenanceAlert() {
        return maintenanceAlert;
    }

    public VehicleStatusReport getVehicleStatus() {
        return vehicleStatus;
    }

    /**
     * IFO defines no toString, so ifo prints in Object's default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "VehicleMonthlyReport2{" +
                "ifo=" + getIfo() +
                ", breakdown=" + getBreakdown() +
                ", driving=" + getDriving() +
                ", vehicleStatus=" + getVehicleStatus() +
                ", maintenanceAlert=" + getMaintenanceAlert() +
                '}';
    }

    /**
     * Month range of the report. Both bounds are plain strings with no format or order check, so
     * an end before the start is stored unchanged.
     */
    public static class IFO {
        private final String mvrMonthStart;
        private final String mvrMonthEnd;

        public IFO(String mvrMonthStart, String mvrMonthEnd) {
            this.mvrMonthStart = mvrMonthStart;
            this.mvrMonthEnd = mvrMonthEnd;
        }

        public String getMvrMonthEnd() {
            return mvrMonthEnd;
        }

        public String getMvrMonthStart() {
            return mvrMonthStart;
        }
    }

    public static class Driving {
        private final double runDistance;
        private final long engineStartCount;
        private final double engineOnTime;
        private final double engineIdleTime;
        private final double maximumSpeed;
        private final double averageSpeed;

        /**
         * engineStartCount and maximumSpeed arrive as int and widen on assignment, to long and to
         * double. For example, a maximumSpeed of 120 is stored as 120.0, and both getMaximumSpeed
         * and toString show 120.0.
         */
        public Driving(double runDistance,
                       int engineStartCount,
                       double engineOnTime,
                       double engineIdleTime,
                       int maximumSpeed,
                       double averageSpeed) {
            this.runDistance = runDistance;
            this.engineStartCount = engineStartCount;
            this.engineOnTime = engineOnTime;
            this.engineIdleTime = engineIdleTime;
            this.maximumSpeed = maximumSpeed;
            this.averageSpeed = averageSpeed;
        }

        public double getAverageSpeed() {
            return averageSpeed;
        }

        public double getEngineIdleTime() {
            return engineIdleTime;
        }

        public double getEngineOnTime() {
            return engineOnTime;
        }

        public long getEngineStartCount() {
            return engineStartCount;
        }

        public double getMaximumSpeed() {
            return maximumSpeed;
        }

        public double getRunDistance() {
            return runDistance;
        }

        /**
         * Prints every Driving field through its getter, comma separated, in declaration order.
         */
        @Override
        public String toString() {
            return "Driving{" +
                    "runDistance=" + getRunDistance() +
                    ", engineStartCount=" + getEngineStartCount() +
                    ", engineOnTime=" + getEngineOnTime() +
                    ", engineIdleTime=" + getEngineIdleTime() +
                    ", maximumSpeed=" + getMaximumSpeed() +
                    ", averageSpeed=" + getAverageSpeed() +
                    '}';
        }
    }

    /**
     * Holds one VehicleStatus.TirePressureLamp value exactly as passed; nothing rejects null.
     */
    public static class VehicleStatusReport {
        private final VehicleStatus.TirePressureLamp tirePressure;

        public VehicleStatusReport(VehicleStatus.TirePressureLamp tirePressure) {
            this.tirePressure = tirePressure;
        }

        public VehicleStatus.TirePressureLamp getTirePressure() {
            return tirePressure;
        }

        @Override
        public String toString() {
            return "VehicleStatusReport{" +
                    "tirePressure=" + getTirePressure() +
                    '}';
        }
    }
}
