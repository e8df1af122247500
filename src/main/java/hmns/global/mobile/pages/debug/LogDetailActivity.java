/*
 * Screen that sets its own layout and adds a LogDetailFragment only on first creation. When the
 * activity is recreated with saved state, the fragment is not added again.
 */
package hmns.global.mobile.pages.debug;

import android.os.Bundle;

import com.bumptech.glide.e_2;

import hmns.global.mobile.common.BaseActivity;

public final class LogDetailActivity extends BaseActivity {
    public LogDetailActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558428);
        // A null bundle means a fresh start rather than a restore.
        if (bundle == null) {
            e_2.e0(this, new LogDetailFragment());
        }
    }
}
