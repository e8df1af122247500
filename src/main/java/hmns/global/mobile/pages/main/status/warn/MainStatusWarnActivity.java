/*
 * Activity whose constructor passes a new MainStatusWarnFragment to BaseActivity.
 */
package hmns.global.mobile.pages.main.status.warn;

import hmns.global.mobile.common.BaseActivity;

public final class MainStatusWarnActivity extends BaseActivity {

    public MainStatusWarnActivity() {
        super(new MainStatusWarnFragment());
    }
}
