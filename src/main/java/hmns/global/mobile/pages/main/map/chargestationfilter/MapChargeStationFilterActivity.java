/*
 * Screen that hosts a MapChargeStationFilterFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.map.chargestationfilter;

import hmns.global.mobile.common.BaseActivity;

public final class MapChargeStationFilterActivity extends BaseActivity {
    public MapChargeStationFilterActivity() {
        super(new MapChargeStationFilterFragment());
    }
}
