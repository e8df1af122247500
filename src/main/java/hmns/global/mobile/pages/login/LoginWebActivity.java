/*
 * Screen that opens LoginFragment and forwards the isLogout flag from its launching intent as a
 * fragment argument.
 */
package hmns.global.mobile.pages.login;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class LoginWebActivity extends BaseActivity {
    public LoginWebActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean z = bundle == null;
        Bundle bundle1 = new Bundle();
        // The flag defaults to false when the intent does not carry it.
        bundle1.putBoolean("isLogout", getIntent().getBooleanExtra("isLogout", false));
        initFragmentFromClass(LoginFragment.class, z, bundle1);
    }
}
