/*
 * Shows ZalvoNoSettingFragment with no arguments; the flag is true only on a first creation, not
 * after a restore.
 */
package hmns.global.mobile.pages.zalvono;

import android.os.Bundle;

public final class ZalvoNoSettingActivity extends ConnectActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragmentFromClass(ZalvoNoSettingFragment.class, savedInstanceState == null, null);
    }
}
