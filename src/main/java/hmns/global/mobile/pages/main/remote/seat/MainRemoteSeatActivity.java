/*
 * Activity whose constructor passes a new MainRemoteSeatFragment to BaseActivity.
 */
package hmns.global.mobile.pages.main.remote.seat;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteSeatActivity extends BaseActivity {

    public MainRemoteSeatActivity() {
        super(new MainRemoteSeatFragment());
    }
}
