/*
 * Screen that hosts a MapLiveTrackingFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.map.livetracking;

import hmns.global.mobile.common.BaseActivity;

public final class MapLiveTrackingActivity extends BaseActivity {
    public MapLiveTrackingActivity() {
        super(new MapLiveTrackingFragment());
    }
}
