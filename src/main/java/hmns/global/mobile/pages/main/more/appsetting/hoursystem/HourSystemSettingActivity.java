/*
 * Hosts the hour-system setting screen by passing a new HourSystemSettingFragment to the base
 * constructor.
 */
package hmns.global.mobile.pages.main.more.appsetting.hoursystem;

import hmns.global.mobile.common.BaseActivity;

public final class HourSystemSettingActivity extends BaseActivity {
    public HourSystemSettingActivity() {
        super(new HourSystemSettingFragment());
    }
}
