/*
 * Hosts the GalmeRen alert settings. No fragment is given at construction; onCreate builds
 * GalmeRenSettingFragment and forwards the alert-setting extra in a new Bundle.
 */
package hmns.global.mobile.pages.main.more.appsetting.notification;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class GalmeRenSettingActivity extends BaseActivity {
    public GalmeRenSettingActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // Copied uncast under its own key, so a missing extra simply arrives as null.
        bundle.putSerializable("SERIALIZABLE_ALERT_SETTING", getIntent().getSerializableExtra("SERIALIZABLE_ALERT_SETTING"));
        initFragmentFromClass(GalmeRenSettingFragment.class, newInstance, bundle);
    }
}
