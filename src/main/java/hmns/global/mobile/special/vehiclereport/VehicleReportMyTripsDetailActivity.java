/*
 * Trip detail screen that passes a serializable trip-day extra from its launching intent into a
 * Bundle. That bundle is used to build a VehicleReportMyTripsDetailFragment after BaseActivity's
 * creation step.
 */
package hmns.global.mobile.special.vehiclereport;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * Vehicle Report MyTrips Detail Activity
 */
public final class VehicleReportMyTripsDetailActivity extends BaseActivity
{
    // METHODS

    public VehicleReportMyTripsDetailActivity()
    {
        super(null);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set Fragment
        final Bundle bundle = new Bundle();
        // getSerializableExtra returns null when the extra is absent, and that null is stored
        // under the same key rather than left out.
        bundle.putSerializable("EXTRA_STR_TRIP_DAY", this.getIntent().getSerializableExtra("EXTRA_STR_TRIP_DAY"));
        initFragmentFromClass(VehicleReportMyTripsDetailFragment.class, savedInstanceState == null, bundle);
    }
}
