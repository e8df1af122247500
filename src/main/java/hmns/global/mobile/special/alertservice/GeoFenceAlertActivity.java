/*
 * Hosts a GeoFenceAlertFragment, created once and passed to the BaseActivity constructor.
 */
package hmns.global.mobile.special.alertservice;

import hmns.global.mobile.common.BaseActivity;

public final class GeoFenceAlertActivity extends BaseActivity {
    public GeoFenceAlertActivity() {
        super(new GeoFenceAlertFragment());
    }
}
