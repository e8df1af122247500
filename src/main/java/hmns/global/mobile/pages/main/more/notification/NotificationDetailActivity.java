/*
 * Passes null to BaseActivity, then builds NotificationDetailFragment in onCreate, forwarding the
 * intent's message model extra as fragment arguments.
 */
package hmns.global.mobile.pages.main.more.notification;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class NotificationDetailActivity extends BaseActivity {

    public NotificationDetailActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args
        final Bundle args = new Bundle();
        // The extra is copied under the same key; if the intent lacks it, null is stored.
        args.putSerializable("EXTRA_SERIALIZATION_MESSAGE_MODEL", getIntent().getSerializableExtra("EXTRA_SERIALIZATION_MESSAGE_MODEL"));
        // The flag is true on first creation and false when recreated from saved state.
        initFragmentFromClass(NotificationDetailFragment.class, savedInstanceState == null, args);
    }
}
