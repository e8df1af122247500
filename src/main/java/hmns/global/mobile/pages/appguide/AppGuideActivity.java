/*
 * Hosts a new AppGuideFragment, which is passed to BaseActivity through the constructor.
 */
package hmns.global.mobile.pages.appguide;

import hmns.global.mobile.common.BaseActivity;

public final class AppGuideActivity extends hmns.global.mobile.common.BaseActivity {

    public AppGuideActivity() {
        super(new AppGuideFragment());
    }
}
