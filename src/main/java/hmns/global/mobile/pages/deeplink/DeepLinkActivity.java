/*
 * Screen that hosts a DeepLinkFragment, which it passes to the base activity when constructed.
 */
package hmns.global.mobile.pages.deeplink;

import hmns.global.mobile.common.BaseActivity;

public final class DeepLinkActivity extends BaseActivity {
    public DeepLinkActivity() {
        super(new DeepLinkFragment());
    }
}
