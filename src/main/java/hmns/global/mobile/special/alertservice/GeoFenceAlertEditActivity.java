/*
 * Shows a GeoFenceAlertEditFragment without passing a fragment to the constructor; instead,
 * onCreate copies three intent extras into the fragment's arguments. Missing extras fall back to
 * add mode true and edit index -1, and a missing geo fence stays null. getIgnoredViewIds returns
 * null.
 */
package hmns.global.mobile.special.alertservice;

import android.os.Bundle;

import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

public final class GeoFenceAlertEditActivity extends BaseKeyboardControlActivity {

    public GeoFenceAlertEditActivity() {
        super(null);
    }

    @Override
    public final List getIgnoredViewIds() {
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IS_ADD_MODE", this.getIntent().getBooleanExtra("EXTRA_IS_ADD_MODE", true));
        args.putInt("EXTRA_INT_EDIT_INDEX", this.getIntent().getIntExtra("EXTRA_INT_EDIT_INDEX", -1));
        args.putSerializable("EXTRA_PARCELABLE_GEO_FENCE", this.getIntent().getSerializableExtra("EXTRA_PARCELABLE_GEO_FENCE"));
        this.initFragmentFromClass(GeoFenceAlertEditFragment.class, bundle == null, args);
    }
}
