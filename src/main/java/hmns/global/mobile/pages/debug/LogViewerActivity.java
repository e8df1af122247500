/*
 * Screen that hosts a LogViewerFragment, which it passes to the base activity when constructed.
 */
package hmns.global.mobile.pages.debug;

import hmns.global.mobile.common.BaseActivity;

public final class LogViewerActivity extends BaseActivity {

    public LogViewerActivity() {
        super(new LogViewerFragment());
    }
}
