package hmns.global.mobile.special.alertservice;

import hmns.global.mobile.common.BaseActivity;

/**
 * Hosts a ValetAlertFragment, created once and passed to the BaseActivity constructor.
 */
public final class ValetAlertActivity extends BaseActivity {

    public ValetAlertActivity() {
        super(new ValetAlertFragment());
    }
}
