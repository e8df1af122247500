/*
 * Activity whose constructor gives BaseActivity a new VersionFragment.
 */
package hmns.global.mobile.pages.main.more.version;

import hmns.global.mobile.common.BaseActivity;

public final class VersionActivity extends BaseActivity {

    public VersionActivity() {
        super(new VersionFragment());
    }
}
