/*
 * Screen that hosts EmergencyContactEditFragment, copying the vehicle id, selected contact index
 * and contact list from the launching intent into the fragment's argument bundle.
 */
package hmns.global.mobile.pages.vehicleselect.emergency;

import android.os.Bundle;

import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

public final class EmergencyContactEditActivity extends BaseKeyboardControlActivity {

    @Override
    public final List getIgnoredViewIds() {
        // No list is supplied, so callers of getIgnoredViewIds get null.
        return null;
    }

    public EmergencyContactEditActivity() {
        super(null);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isFirst = bundle == null;
        Bundle bundle2 = new Bundle();
        bundle2.putString("EXTRA_STR_VEHICLE_ID",
                getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));
        // A missing index becomes 0, the first contact; a missing list is passed on as null.
        bundle2.putInt("EXTRA_INT_SELECTED_CONTACT_INDEX",
                getIntent().getIntExtra("EXTRA_INT_SELECTED_CONTACT_INDEX", 0));
        bundle2.putParcelableArrayList("EXTRA_PARCELABLE_ARRAY_CONTACT_LIST",
                getIntent().getParcelableArrayListExtra("EXTRA_PARCELABLE_ARRAY_CONTACT_LIST"));
        initFragmentFromClass(EmergencyContactEditFragment.class, isFirst, bundle2);
    }
}
