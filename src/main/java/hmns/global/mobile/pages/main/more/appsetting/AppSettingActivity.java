/*
 * Hosts app settings by passing a new AppSettingFragment to the base constructor.
 */
package hmns.global.mobile.pages.main.more.appsetting;

import hmns.global.mobile.common.BaseActivity;

public final class AppSettingActivity extends BaseActivity {
    public AppSettingActivity() {
        super(new AppSettingFragment());
    }
}
