/*
 * Diagnosis history screen that hosts one VehicleReportDiagnosisHistoryFragment, passed to
 * BaseActivity when the activity is constructed.
 */
package hmns.global.mobile.special.vehiclereport;

import hmns.global.mobile.common.BaseActivity;

/**
 * Vehicle Report Diagnosis History Activity
 */
public final class VehicleReportDiagnosisHistoryActivity extends BaseActivity
{
    // CONSTRUCTORS

    public VehicleReportDiagnosisHistoryActivity()
    {
        super(new VehicleReportDiagnosisHistoryFragment());
    }
}
