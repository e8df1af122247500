/*
 * Passes null to BaseActivity, then in onCreate forwards the intent's register URL string as
 * arguments while building ExternalServiceBravoNixRegisterFragment.
 */
package hmns.global.mobile.pages.personalservice.external.musicsstreaming;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ExternalServiceBravoNixRegisterActivity extends BaseActivity {

    public ExternalServiceBravoNixRegisterActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args
        final Bundle args = new Bundle();
        // A String is Serializable, so putSerializable accepts it under the same key; null when
        // absent.
        args.putSerializable("EXTRA_STR_REGISTER_URL", getIntent().getStringExtra("EXTRA_STR_REGISTER_URL"));
        // The flag is true on first creation and false when recreated from saved state.
        initFragmentFromClass(ExternalServiceBravoNixRegisterFragment.class, savedInstanceState == null, args);

    }
}
