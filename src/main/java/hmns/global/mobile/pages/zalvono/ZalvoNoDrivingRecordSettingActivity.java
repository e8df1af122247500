/*
 * Shows ZalvoNoDrivingRecordSettingFragment with no arguments; the flag is true only on a fresh
 * start, not after a saved-state restore.
 */
package hmns.global.mobile.pages.zalvono;

import android.os.Bundle;

public final class ZalvoNoDrivingRecordSettingActivity extends ConnectActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragmentFromClass(ZalvoNoDrivingRecordSettingFragment.class, savedInstanceState == null, null);
    }
}
