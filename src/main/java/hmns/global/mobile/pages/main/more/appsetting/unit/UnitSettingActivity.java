/*
 * Hosts the unit setting screen by passing a new UnitSettingFragment to the base constructor.
 */
package hmns.global.mobile.pages.main.more.appsetting.unit;

import hmns.global.mobile.common.BaseActivity;

public final class UnitSettingActivity extends BaseActivity {
    public UnitSettingActivity() {
        super(new UnitSettingFragment());
    }
}
