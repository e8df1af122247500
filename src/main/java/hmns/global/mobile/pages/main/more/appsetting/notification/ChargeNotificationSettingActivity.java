/*
 * Hosts the charge-notification settings. No fragment is given at construction; onCreate builds
 * ChargeNotificationSettingFragment and forwards the push-setting extra to it.
 */
package hmns.global.mobile.pages.main.more.appsetting.notification;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ChargeNotificationSettingActivity extends BaseActivity {
    public ChargeNotificationSettingActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // The extra is copied without a cast under the same key it was read from, so any
        // Serializable, or null, passes through.
        bundle.putSerializable("EXTRA_SERIALIZABLE_PUSH_SETTING", getIntent().getSerializableExtra("EXTRA_SERIALIZABLE_PUSH_SETTING"));
        initFragmentFromClass(ChargeNotificationSettingFragment.class, newInstance, bundle);
    }
}
