/*
 * Screen that reads the isCcuCcs2Supported preference from app settings and starts one of two
 * charge-finish notification fragments. A TRUE value opens the MQTT fragment with no arguments,
 * and a FALSE value opens the other fragment with the alarm type forwarded from the intent.
 */
package hmns.global.mobile.pages.evservice;

import app.dispatch.ServiceBundle;

import app.settings.AppSettings;

import android.os.Bundle;

import hmns.global.mobile.application.MyApplication;
import hmns.global.mobile.common.BaseActivity;

public final class ChargeFinishNotificationSettingActivity extends BaseActivity {
    public ChargeFinishNotificationSettingActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Boolean isCcuCcs2Supported = ((AppSettings) ServiceBundle.getInstance((MyApplication) getApplicationContext()).getPreferences()).isCcuCcs2Supported();
        boolean z = false;
        if (isCcuCcs2Supported.equals(Boolean.TRUE)) {
            boolean z2 = bundle == null;
            initFragmentFromClass(ChargeFinishNotificationSettingMQTTFragment.class, z2, null);
        } else if (isCcuCcs2Supported.equals(Boolean.FALSE)) {
            // Since z is always false, this reduces to bundle == null, the same first-creation
            // flag used in the other branch.
            boolean z3 = bundle == null ? true : z;
            Bundle bundle1 = new Bundle();
            // If the intent lacks the alarm type, null is stored under the key.
            bundle1.putSerializable("EXTRA_SERIALIZE_ALARM_TYPE", getIntent().getSerializableExtra("EXTRA_SERIALIZE_ALARM_TYPE"));
            initFragmentFromClass(ChargeFinishNotificationSettingFragment.class, z3, bundle1);
        }
    }
}
