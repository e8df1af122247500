/*
 * Hosts in-car payment. No fragment is given at construction; onCreate builds InCarPaymentFragment
 * and passes it the caller's WEB_URL string.
 */
package hmns.global.mobile.pages.main.more.incarpay;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class InCarPaymentActivity extends BaseActivity {
    public InCarPaymentActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // A missing extra is stored as null under the same WEB_URL key.
        bundle.putString("WEB_URL", getIntent().getStringExtra("WEB_URL"));
        initFragmentFromClass(InCarPaymentFragment.class, newInstance, bundle);
    }
}
