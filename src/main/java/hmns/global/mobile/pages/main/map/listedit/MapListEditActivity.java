/*
 * Keyboard-aware screen that opens MapListEditFragment with the POI, its adapter position and a
 * navigation sync flag, all taken from the launching intent.
 */
package hmns.global.mobile.pages.main.map.listedit;

import android.os.Bundle;

import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

import nb.ArrayHelpers;

public final class MapListEditActivity extends BaseKeyboardControlActivity {
    public MapListEditActivity() {
        super(null);
    }

    /**
     * Hands two fixed view ids to the base class as a list built by ArrayHelpers.S.
     */
    @Override
    public final List getIgnoredViewIds() {
        return ArrayHelpers.S(new Integer[]{2131362574, 2131363650});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean z = bundle == null;
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("poiItem", getIntent().getSerializableExtra("poiItem"));
        // Missing extras fall back to position 0 and a naviSync of false, and a missing poiItem
        // becomes null.
        bundle1.putInt("adapterPosition", getIntent().getIntExtra("adapterPosition", 0));
        bundle1.putBoolean("naviSync", getIntent().getBooleanExtra("naviSync", false));
        initFragmentFromClass(MapListEditFragment.class, z, bundle1);
    }
}
