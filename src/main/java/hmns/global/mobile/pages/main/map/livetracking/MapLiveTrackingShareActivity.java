/*
 * Screen that hosts a MapLiveTrackingShareFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.map.livetracking;

import hmns.global.mobile.common.BaseActivity;

public final class MapLiveTrackingShareActivity extends BaseActivity {
    public MapLiveTrackingShareActivity() {
        super(new MapLiveTrackingShareFragment());
    }
}
