package hmns.global.mobile.pages.zalvono;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ZalvoNoSavedVideoActivity extends BaseActivity {

    public ZalvoNoSavedVideoActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create a Bundle and add the boolean extra to it
        Bundle bundle = new Bundle();
        // Defaults to false when the extra is absent. The bundle is built on every creation but
        // passed with true only the first time.
        boolean b = getIntent().getBooleanExtra("EXTRA_FROM_VEHICLE_SELECT", false);
        bundle.putBoolean("EXTRA_FROM_VEHICLE_SELECT", b);
        // Initialize the fragment with the bundle
        initFragmentFromClass(ZalvoNoSavedVideoFragment.class, savedInstanceState == null, bundle);

    }

}
