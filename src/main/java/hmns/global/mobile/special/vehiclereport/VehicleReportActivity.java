package hmns.global.mobile.special.vehiclereport;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * Vehicle Report Activity
 */
public final class VehicleReportActivity extends BaseActivity
{
    // METHODS

    public VehicleReportActivity()
    {
        super(new VehicleReportFragment());
    }

    /**
     * @param savedInstanceState previously saved state, or null on first creation
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set Fragment
        final Bundle bundle = new Bundle();
        // SELECTED_TAB defaults to 10 when the intent does not carry it.
        bundle.putInt("SELECTED_TAB", this.getIntent().getIntExtra("SELECTED_TAB", 10));
        // The fragment is initialised only on first creation, when savedInstanceState is null.
        initFragmentFromClass(VehicleReportFragment.class, savedInstanceState == null, bundle);
    }
}
