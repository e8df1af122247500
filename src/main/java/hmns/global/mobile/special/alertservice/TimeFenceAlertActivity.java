/*
 * Hosts a TimeFenceAlertFragment, created once and handed to the BaseActivity constructor.
 */
package hmns.global.mobile.special.alertservice;

import hmns.global.mobile.common.BaseActivity;

public final class TimeFenceAlertActivity extends BaseActivity {

    public TimeFenceAlertActivity() {
        super(new TimeFenceAlertFragment());
    }
}
