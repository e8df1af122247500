/*
 * Shows ZalvoNoTimeLapsSettingFragment without arguments; the boolean is true when
 * savedInstanceState is null and false when state is restored.
 */
package hmns.global.mobile.pages.zalvono;

import android.os.Bundle;

public final class ZalvoNoTimeLapsSettingActivity extends ConnectActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragmentFromClass(ZalvoNoTimeLapsSettingFragment.class, savedInstanceState == null, null);

    }
}
