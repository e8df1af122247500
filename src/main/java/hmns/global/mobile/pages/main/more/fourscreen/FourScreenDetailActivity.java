/*
 * Hosts the detail view for a chosen four-screen item. It gives the base constructor a
 * FourScreenDetailFragment, and onCreate also passes the fragment class, with the selected item in
 * a Bundle, to initFragmentFromClass.
 */
package hmns.global.mobile.pages.main.more.fourscreen;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class FourScreenDetailActivity extends BaseActivity {
    public FourScreenDetailActivity() {
        super(new FourScreenDetailFragment());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("FOUR_SCREEN_SELECTED_ITEM", getIntent().getSerializableExtra("FOUR_SCREEN_SELECTED_ITEM"));
        initFragmentFromClass(FourScreenDetailFragment.class, newInstance, bundle);
    }
}
