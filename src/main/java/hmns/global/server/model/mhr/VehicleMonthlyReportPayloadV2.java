/*
 * Pairs an odometer reading with one VehicleMonthlyReportV2 for a report response, both fixed at
 * construction.
 */
package hmns.global.server.model.mhr;

public class VehicleMonthlyReportPayloadV2 {
    /**
     * Boxed Double, so the odometer may be null; unboxing it into a double would then throw
     * NullPointerException.
     */
    private final Double odometer;
    private final VehicleMonthlyReportV2 monthlyReport;

    public VehicleMonthlyReportPayloadV2(Double odometer, VehicleMonthlyReportV2 monthlyReport) {
        this.odometer = odometer;
        this.monthlyReport = monthlyReport;
    }

    public VehicleMonthlyReportV2 getMonthlyReport() {
        return monthlyReport;
    }

    public Double getOdometer() {
        return odometer;
    }

    @Override
    public String toString() {
        return "VehicleMonthlyReportPayload{" +
                "odometer=" + getOdometer() +
                "monthlyReport=" + getMonthlyReport() +
                "}";
    }
}
