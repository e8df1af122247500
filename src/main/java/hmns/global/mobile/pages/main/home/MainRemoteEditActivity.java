/*
 * Screen that hosts a MainRemoteEditFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.home;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteEditActivity extends BaseActivity {
    public MainRemoteEditActivity() {
        super(new MainRemoteEditFragment());
    }
}
