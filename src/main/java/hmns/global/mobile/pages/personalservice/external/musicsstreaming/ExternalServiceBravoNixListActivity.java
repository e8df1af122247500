/*
 * Passes null to BaseActivity, then in onCreate copies the service info string array from the
 * intent into arguments for ExternalServiceBravoNixListFragment.
 */
package hmns.global.mobile.pages.personalservice.external.musicsstreaming;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ExternalServiceBravoNixListActivity extends BaseActivity {

    public ExternalServiceBravoNixListActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args
        final Bundle args = new Bundle();
        // Stored with putStringArray under the same key; an intent without the extra gives null.
        args.putStringArray("EXTRA_STR_ARRAY_SERVICE_INFO", getIntent().getStringArrayExtra("EXTRA_STR_ARRAY_SERVICE_INFO"));
        // The flag is true on first creation and false after recreation from saved state.
        initFragmentFromClass(ExternalServiceBravoNixListFragment.class, savedInstanceState == null, args);
    }
}
