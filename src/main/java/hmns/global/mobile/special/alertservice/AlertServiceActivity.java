/*
 * Hosts an AlertServiceFragment, created once and passed to the BaseActivity constructor.
 */
package hmns.global.mobile.special.alertservice;

import hmns.global.mobile.common.BaseActivity;

public final class AlertServiceActivity extends BaseActivity {

    public AlertServiceActivity() {
        super(new AlertServiceFragment());
    }
}
