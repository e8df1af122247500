/*
 * Shows ZalvoNoRecordTimeSettingFragment with no arguments; the flag is true only when there is no
 * saved state to restore.
 */
package hmns.global.mobile.pages.zalvono;

import android.os.Bundle;

public final class ZalvoNoRecordTimeSettingActivity extends ConnectActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragmentFromClass(ZalvoNoRecordTimeSettingFragment.class, savedInstanceState == null, null);
    }
}
