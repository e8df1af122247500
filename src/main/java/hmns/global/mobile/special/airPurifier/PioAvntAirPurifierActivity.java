/*
 * Hosts a PioAvntAirPurifierFragment, given to the BaseActivity constructor, and refreshes it when
 * the activity receives a new intent.
 */
package hmns.global.mobile.special.airPurifier;

import android.content.Intent;

import hmns.global.mobile.common.BaseActivity;
import hmns.global.ui.common.UxBaseFragment;

public final class PioAvntAirPurifierActivity extends BaseActivity {

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent, or a current fragment of another type, leaves the screen unchanged; the
        // intent's contents are never read.
        if (intent != null) {
            PioAvntAirPurifierFragment fragment = null;
            UxBaseFragment baseFragment = getCurrentFragment();
            if ((baseFragment instanceof PioAvntAirPurifierFragment)) fragment = (PioAvntAirPurifierFragment) baseFragment;
            if (fragment != null) {
                fragment.updateAirStatus();
            }
        }
    }

    public PioAvntAirPurifierActivity() {
        super(new PioAvntAirPurifierFragment());
    }
}
