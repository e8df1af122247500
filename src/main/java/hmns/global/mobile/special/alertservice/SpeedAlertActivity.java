/*
 * Hosts a SpeedAlertFragment, created once and passed to the BaseActivity constructor.
 */
package hmns.global.mobile.special.alertservice;

import hmns.global.mobile.common.BaseActivity;

public final class SpeedAlertActivity extends BaseActivity {

    public SpeedAlertActivity() {
        super(new SpeedAlertFragment());
    }
}
