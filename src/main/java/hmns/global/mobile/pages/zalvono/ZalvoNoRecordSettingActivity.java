/*
 * Picks the record-setting fragment that matches the camera generation and shows it only on a
 * first creation; after a saved-state restore, initFragmentFromClass is not called here.
 */
package hmns.global.mobile.pages.zalvono;

import app.startup.AppBootstrap;

import android.os.Bundle;

public final class ZalvoNoRecordSettingActivity extends ConnectActivity {

    /**
     * Always set to 1 by the constructor, so onCreate always chooses the Gen1 fragment.
     */
    public final int cameraGeneration;

    public ZalvoNoRecordSettingActivity() {
        // Reading the field makes sure AppBootstrap is initialized; the value is not used
        String tag = AppBootstrap.TAG;
        this.cameraGeneration = 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            Class<? extends ZalvoNoRecordSettingBaseFragment> fragmentClass;

            // Generation 2 selects the Gen2 fragment; generation 1 and any other value fall back
            // to the Gen1 fragment.
            if (cameraGeneration == 1) {
                fragmentClass = ZalvoNoRecordSettingGen1Fragment.class;
            } else if (cameraGeneration == 2) {
                fragmentClass = ZalvoNoRecordSettingGen2Fragment.class;
            } else {
                fragmentClass = ZalvoNoRecordSettingGen1Fragment.class;
            }

            // Initialize the fragment using the implemented method
            initFragmentFromClass(fragmentClass, true, null);
        }
    }
}
