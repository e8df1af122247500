/*
 * Screen that hosts a MainMapSearchDetailFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.map.detail;

import hmns.global.mobile.common.BaseActivity;

public final class MainMapSearchDetailActivity extends BaseActivity {
    public MainMapSearchDetailActivity() {
        super(new MainMapSearchDetailFragment());
    }
}
