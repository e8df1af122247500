/*
 * Hosts an IdleAlertFragment, created once and passed to the BaseActivity constructor.
 */
package hmns.global.mobile.special.alertservice;

import hmns.global.mobile.common.BaseActivity;

public final class IdleAlertActivity extends BaseActivity {

    public IdleAlertActivity() {
        super(new IdleAlertFragment());
    }
}
