/*
 * Serializable holder of one month string for a report history list, read through a getter and
 * printed in quotes by toString.
 */
package hmns.global.server.model.mhr;

import java.io.Serializable;

public class VehicleMonthlyReportHistory implements Serializable {
    private final String monthlyReportMonth;

    /**
     * The month string is kept as given, with no format check.
     */
    public VehicleMonthlyReportHistory(String monthlyReportMonth) {
        this.monthlyReportMonth = monthlyReportMonth;
    }

    public String getMonthlyReportMonth() {
        return monthlyReportMonth;
    }

    @Override
    public String toString() {
        return "VehicleMonthlyReportHistory{" +
                "monthlyReportMonth='" + getMonthlyReportMonth() + '\'' +
                '}';
    }
}
