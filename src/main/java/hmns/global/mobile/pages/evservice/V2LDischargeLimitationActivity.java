/*
 * Screen that forwards the v2l_type serializable extra from its intent to
 * V2LDischargeLimitationFragment as an argument.
 */
package hmns.global.mobile.pages.evservice;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class V2LDischargeLimitationActivity extends BaseActivity {
    public V2LDischargeLimitationActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean z = bundle == null;
        Bundle bundle1 = new Bundle();
        // If the intent lacks v2l_type, null is stored under the same key for the fragment.
        bundle1.putSerializable("v2l_type", getIntent().getSerializableExtra("v2l_type"));
        initFragmentFromClass(V2LDischargeLimitationFragment.class, z, bundle1);
    }
}
