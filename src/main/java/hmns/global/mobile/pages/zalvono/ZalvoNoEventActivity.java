package hmns.global.mobile.pages.zalvono;

import hmns.global.mobile.common.BaseActivity;

/**
 * Shows ZalvoNoEventFragment, which is handed to BaseActivity on construction.
 */
public final class ZalvoNoEventActivity extends BaseActivity {

    public ZalvoNoEventActivity() {
        super(new ZalvoNoEventFragment());
    }
}
