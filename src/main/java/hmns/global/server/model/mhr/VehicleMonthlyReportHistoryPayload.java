/*
 * Wraps the list of VehicleMonthlyReportHistory entries for a history response. The list reference
 * is stored and returned without copying, so changes made through it show in this object.
 */
package hmns.global.server.model.mhr;

import java.util.List;

public class VehicleMonthlyReportHistoryPayload {
    private final List<VehicleMonthlyReportHistory> monthlyReportList;

    public VehicleMonthlyReportHistoryPayload(List<VehicleMonthlyReportHistory> monthlyReportList) {
        this.monthlyReportList = monthlyReportList;
    }

    public List<VehicleMonthlyReportHistory> getMonthlyReportList() {
        return monthlyReportList;
    }

    @Override
    public String toString() {
        return "VehicleMonthlyReportHistoryPayload{" +
                "monthlyReportList=" + getMonthlyReportList() +
                '}';
    }
}
