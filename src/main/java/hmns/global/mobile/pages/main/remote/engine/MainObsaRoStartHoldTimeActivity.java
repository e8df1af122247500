/*
 * Activity that hands a new MainObsaRoStartHoldTimeFragment to the BaseActivity constructor.
 */
package hmns.global.mobile.pages.main.remote.engine;

import hmns.global.mobile.common.BaseActivity;

public final class MainObsaRoStartHoldTimeActivity extends BaseActivity {

    public MainObsaRoStartHoldTimeActivity() {
        super(new MainObsaRoStartHoldTimeFragment());
    }

}
