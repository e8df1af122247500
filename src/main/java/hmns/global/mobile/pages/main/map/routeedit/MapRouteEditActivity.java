/*
 * Hosts the route-edit screen. onCreate copies the caller's favoriteType extra into a new Bundle
 * and hands it, with the fragment class, to initFragmentFromClass. getIgnoredViewIds gives the
 * keyboard-control base the id of the additional-info edit field.
 */
package hmns.global.mobile.pages.main.map.routeedit;

import android.os.Bundle;

import app.main2.FavoriteType;

import util.AppUtils;

import hmns.global.mobile.R;
import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

public final class MapRouteEditActivity extends BaseKeyboardControlActivity {
    public MapRouteEditActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean newInstance = savedInstanceState == null;
        Bundle bundle = new Bundle();
        // A missing extra becomes null, which the cast lets through. An extra of any other type
        // fails the cast.
        bundle.putSerializable("favoriteType", (FavoriteType) getIntent().getSerializableExtra("favoriteType"));
        initFragmentFromClass(MapRouteEditFragment.class, newInstance, bundle);
    }

    @Override
    public final List<Integer> getIgnoredViewIds() {
        return AppUtils.singletonList2(R.id.additionalInfoTextEdit);
    }
}
