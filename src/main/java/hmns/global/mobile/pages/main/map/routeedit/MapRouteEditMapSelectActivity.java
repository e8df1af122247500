/*
 * Hosts the map-selection step of route editing. The base constructor gets no fragment; onCreate
 * builds one from the intent's selectDeparture and favoriteType extras.
 */
package hmns.global.mobile.pages.main.map.routeedit;

import android.os.Bundle;

import app.main2.FavoriteType;

import hmns.global.mobile.common.BaseActivity;

public final class MapRouteEditMapSelectActivity extends BaseActivity {
    public MapRouteEditMapSelectActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // The flag defaults to false when the caller did not set it, and favoriteType may be null.
        bundle.putBoolean("selectDeparture", getIntent().getBooleanExtra("selectDeparture", false));
        bundle.putSerializable("favoriteType", (FavoriteType) getIntent().getSerializableExtra("favoriteType"));
        initFragmentFromClass(MapRouteEditMapSelectFragment.class, newInstance, bundle);
    }
}
