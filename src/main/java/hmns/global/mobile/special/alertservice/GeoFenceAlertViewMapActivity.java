/*
 * Shows a GeoFenceAlertViewMapFragment, built in onCreate with the intent's selected item as its
 * only argument, which is null when the extra is absent. The bundle == null flag tells
 * initFragmentFromClass whether this is a fresh start.
 */
package hmns.global.mobile.special.alertservice;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class GeoFenceAlertViewMapActivity extends BaseActivity {

    public GeoFenceAlertViewMapActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SELECTED_ITEM", this.getIntent().getSerializableExtra("EXTRA_SELECTED_ITEM"));
        this.initFragmentFromClass(GeoFenceAlertViewMapFragment.class, bundle == null, args);
    }
}
