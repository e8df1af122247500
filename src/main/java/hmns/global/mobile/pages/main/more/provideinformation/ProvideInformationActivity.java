/*
 * Activity that supplies a newly constructed ProvideInformationFragment to the BaseActivity
 * constructor.
 */
package hmns.global.mobile.pages.main.more.provideinformation;

import hmns.global.mobile.common.BaseActivity;

public final class ProvideInformationActivity extends BaseActivity {

    public ProvideInformationActivity() {
        super(new ProvideInformationFragment());
    }
}
