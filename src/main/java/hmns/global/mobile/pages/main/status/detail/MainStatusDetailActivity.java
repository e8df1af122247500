/*
 * Passes null to BaseActivity and instead builds MainStatusDetailFragment in onCreate, forwarding
 * the intent's status type extra as its arguments.
 */
package hmns.global.mobile.pages.main.status.detail;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class MainStatusDetailActivity extends BaseActivity {

    public MainStatusDetailActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args
        final Bundle args = new Bundle();
        args.putSerializable("EXTRA_STR_STATUS_TYPE", getIntent().getSerializableExtra("EXTRA_STR_STATUS_TYPE"));
        // The flag is true on first creation and false when recreated from saved state.
        initFragmentFromClass(MainStatusDetailFragment.class, savedInstanceState == null, args);
    }
}
