/*
 * Screen that hosts EmergencyContactFragment, handing it the vehicle id read from the launching
 * intent as its argument bundle.
 */
package hmns.global.mobile.pages.vehicleselect.emergency;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class EmergencyContactActivity extends BaseActivity {

    public EmergencyContactActivity() {
        super(null);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // True only on a fresh launch, not when recreated from saved state.
        boolean isFirst = bundle == null;
        Bundle bundle2 = new Bundle();
        bundle2.putString("EXTRA_STR_VEHICLE_ID",
                getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));
        initFragmentFromClass(EmergencyContactFragment.class, isFirst, bundle2);
    }
}
