/*
 * Activity whose constructor passes a new MainRemoteAlviFenFragment to BaseActivity.
 */
package hmns.global.mobile.pages.main.remote.alvifen;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteAlviFenActivity extends BaseActivity {

    public MainRemoteAlviFenActivity() {
        super(new MainRemoteAlviFenFragment());
    }
}
