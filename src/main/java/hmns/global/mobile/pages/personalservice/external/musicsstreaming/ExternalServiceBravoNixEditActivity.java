/*
 * Passes null to BaseActivity, then in onCreate forwards the intent's service info string array as
 * fragment arguments while building ExternalServiceBravoNixEditFragment.
 */
package hmns.global.mobile.pages.personalservice.external.musicsstreaming;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ExternalServiceBravoNixEditActivity extends BaseActivity {

    public ExternalServiceBravoNixEditActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args
        final Bundle args = new Bundle();
        // A String array is Serializable, so putSerializable accepts it under the same key; null
        // if absent.
        args.putSerializable("EXTRA_STR_ARRAY_SERVICE_INFO", getIntent().getStringArrayExtra("EXTRA_STR_ARRAY_SERVICE_INFO"));
        // The flag is true on first creation and false when restored from saved state.
        initFragmentFromClass(ExternalServiceBravoNixEditFragment.class, savedInstanceState == null, args);
    }
}
