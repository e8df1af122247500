/*
 * Screen that hosts a MainHomeEditFragment, which it passes to the base activity when constructed.
 */
package hmns.global.mobile.pages.main.home;

import hmns.global.mobile.common.BaseActivity;

public final class MainHomeEditActivity extends BaseActivity {
    public MainHomeEditActivity() {
        super(new MainHomeEditFragment());
    }
}
