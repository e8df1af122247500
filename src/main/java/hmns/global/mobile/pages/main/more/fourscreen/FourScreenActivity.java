/*
 * Hosts the four-screen list by passing a new FourScreenFragment to the base constructor.
 */
package hmns.global.mobile.pages.main.more.fourscreen;

import hmns.global.mobile.common.BaseActivity;

public final class FourScreenActivity extends BaseActivity {
    public FourScreenActivity() {
        super(new FourScreenFragment());
    }
}
