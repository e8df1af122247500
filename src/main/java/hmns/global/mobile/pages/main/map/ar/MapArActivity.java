/*
 * Screen that copies the car POI, the target POI and a type code from its intent into the
 * arguments for MapArFragment.
 */
package hmns.global.mobile.pages.main.map.ar;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class MapArActivity extends BaseActivity {
    /**
     * Equal to the fallback that onCreate uses for the type extra.
     */
    public static final int DEFAULT_TYPE = 0;

    public MapArActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean z = bundle == null;
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("myCarPoiItem", getIntent().getSerializableExtra("myCarPoiItem"));
        bundle1.putSerializable("poiItem", getIntent().getSerializableExtra("poiItem"));
        // A missing type falls back to 0, and missing POI extras become null entries.
        bundle1.putInt("type", getIntent().getIntExtra("type", 0));
        initFragmentFromClass(MapArFragment.class, z, bundle1);
    }
}
