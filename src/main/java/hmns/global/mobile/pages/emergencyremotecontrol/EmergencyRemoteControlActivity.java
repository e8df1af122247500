/*
 * Screen that copies the emergency remote control list from its launching intent into the
 * arguments for EmergencyRemoteControlFragment.
 */
package hmns.global.mobile.pages.emergencyremotecontrol;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class EmergencyRemoteControlActivity extends BaseActivity {
    public EmergencyRemoteControlActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // True only on first creation and false when restored from saved state.
        boolean z = bundle == null;
        Bundle bundle1 = new Bundle();
        // If the intent lacks this extra, null is stored under the same key.
        bundle1.putParcelableArrayList("EXTRA_EMERGENCY_REMOTE_CONTROL_LIST", getIntent().getParcelableArrayListExtra("EXTRA_EMERGENCY_REMOTE_CONTROL_LIST"));
        initFragmentFromClass(EmergencyRemoteControlFragment.class, z, bundle1);
    }
}
