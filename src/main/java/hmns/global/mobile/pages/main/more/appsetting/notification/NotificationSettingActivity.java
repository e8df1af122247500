/*
 * Hosts the notification settings. No fragment is given at construction; onCreate builds
 * NotificationSettingFragment and forwards the caller's push-setting extra in a new Bundle.
 */
package hmns.global.mobile.pages.main.more.appsetting.notification;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class NotificationSettingActivity extends BaseActivity {
    public NotificationSettingActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // This key differs from the one the charge-notification screen reads, and it is copied
        // unchanged and uncast.
        bundle.putSerializable("EXTRA_SERIALIZATION_PUSH_SETTING", getIntent().getSerializableExtra("EXTRA_SERIALIZATION_PUSH_SETTING"));
        initFragmentFromClass(NotificationSettingFragment.class, newInstance, bundle);
    }
}
