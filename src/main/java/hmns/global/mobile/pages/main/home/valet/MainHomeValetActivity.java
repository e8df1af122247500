/*
 * Screen that hosts a MainHomeValetFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.home.valet;

import hmns.global.mobile.common.BaseActivity;

public final class MainHomeValetActivity extends BaseActivity {
    public MainHomeValetActivity() {
        super(new MainHomeValetFragment());
    }
}
