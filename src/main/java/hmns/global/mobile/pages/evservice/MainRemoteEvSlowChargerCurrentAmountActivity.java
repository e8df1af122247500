/*
 * Screen that starts MainRemoteEvSlowChargerCurrentAmountFragment with no arguments, telling the
 * base class whether this is a first creation.
 */
package hmns.global.mobile.pages.evservice;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteEvSlowChargerCurrentAmountActivity extends BaseActivity {
    public MainRemoteEvSlowChargerCurrentAmountActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh start rather than a recreation from saved state.
        boolean z = bundle == null;
        initFragmentFromClass(MainRemoteEvSlowChargerCurrentAmountFragment.class, z, null);
    }
}
