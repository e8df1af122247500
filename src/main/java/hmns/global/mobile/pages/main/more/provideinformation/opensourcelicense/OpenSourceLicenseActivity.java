/*
 * Activity that passes a freshly created OpenSourceLicenseFragment to the BaseActivity
 * constructor.
 */
package hmns.global.mobile.pages.main.more.provideinformation.opensourcelicense;

import hmns.global.mobile.common.BaseActivity;

public final class OpenSourceLicenseActivity extends BaseActivity {

    public OpenSourceLicenseActivity() {
        super(new OpenSourceLicenseFragment());
    }
}
