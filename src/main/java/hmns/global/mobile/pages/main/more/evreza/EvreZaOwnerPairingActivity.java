/*
 * Hosts owner pairing. onCreate sets an empty layout and then adds an EvreZaOwnerPairingFragment
 * through e_2.e0.
 */
package hmns.global.mobile.pages.main.more.evreza;

import android.os.Bundle;

import com.bumptech.glide.e_2;

import hmns.global.mobile.R;
import hmns.global.mobile.common.BaseActivity;

public final class EvreZaOwnerPairingActivity extends BaseActivity {
    public EvreZaOwnerPairingActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // Skipped on restore, so a rebuilt activity creates no new fragment here.
        if (savedInstanceState == null) {
            e_2.e0(this, new EvreZaOwnerPairingFragment());
        }
    }
}
