/*
 * Activity whose constructor hands a new MoreAppsFragment to BaseActivity.
 */
package hmns.global.mobile.pages.main.more.moreapps;

import hmns.global.mobile.common.BaseActivity;

public final class MoreAppsActivity extends BaseActivity {

    public MoreAppsActivity() {
        super(new MoreAppsFragment());
    }
}
