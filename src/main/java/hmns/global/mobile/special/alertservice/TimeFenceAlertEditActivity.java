/*
 * Shows a TimeFenceAlertEditFragment built in onCreate from three intent extras. The index
 * defaults to -1 when absent, while the time fence and the time fence list are null when absent.
 * The bundle == null flag is true only on a start without saved state.
 */
package hmns.global.mobile.special.alertservice;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class TimeFenceAlertEditActivity extends BaseActivity {

    public TimeFenceAlertEditActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = new Bundle();
        args.putInt("EXTRA_INT_INDEX", this.getIntent().getIntExtra("EXTRA_INT_INDEX", -1));
        args.putSerializable("EXTRA_PARCELABLE_TIME_FENCE", this.getIntent().getSerializableExtra("EXTRA_PARCELABLE_TIME_FENCE"));
        args.putSerializable("EXTRA_SERIALIZATION_TIME_FENCE_LIST", this.getIntent().getSerializableExtra("EXTRA_SERIALIZATION_TIME_FENCE_LIST"));
        this.initFragmentFromClass(TimeFenceAlertEditFragment.class, bundle == null, args);
    }
}
