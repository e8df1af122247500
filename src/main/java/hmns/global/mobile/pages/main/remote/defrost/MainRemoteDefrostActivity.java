/*
 * Activity whose constructor passes a new MainRemoteDefrostFragment to BaseActivity.
 */
package hmns.global.mobile.pages.main.remote.defrost;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteDefrostActivity extends BaseActivity {

    public MainRemoteDefrostActivity() {
        super(new MainRemoteDefrostFragment());
    }
}
