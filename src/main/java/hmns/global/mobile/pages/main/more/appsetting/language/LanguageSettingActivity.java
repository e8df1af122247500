/*
 * Hosts the language setting screen by handing a new LanguageSettingFragment to the base
 * constructor.
 */
package hmns.global.mobile.pages.main.more.appsetting.language;

import hmns.global.mobile.common.BaseActivity;

public final class LanguageSettingActivity extends BaseActivity {
    public LanguageSettingActivity() {
        super(new LanguageSettingFragment());
    }
}
