/*
 * Activity whose constructor gives BaseActivity a new HereEulaFragment instance.
 */
package hmns.global.mobile.pages.main.more.provideinformation.hereeula;

import hmns.global.mobile.common.BaseActivity;

public final class HereEulaActivity extends BaseActivity {

    public HereEulaActivity() {
        super(new HereEulaFragment());
    }
}
