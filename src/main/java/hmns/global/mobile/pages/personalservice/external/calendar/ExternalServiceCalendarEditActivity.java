/*
 * Passes null to BaseActivity, then in onCreate copies the service info extra from the launching
 * intent into a new Bundle and builds ExternalServiceCalendarEditFragment from its class with it.
 */
package hmns.global.mobile.pages.personalservice.external.calendar;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ExternalServiceCalendarEditActivity extends BaseActivity {

    public ExternalServiceCalendarEditActivity() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args
        final Bundle args = new Bundle();
        // The extra keeps its key; an intent without it yields null here.
        args.putSerializable("EXTRA_SERIALIZABLE_SERVICE_INFO", getIntent().getSerializableExtra("EXTRA_SERIALIZABLE_SERVICE_INFO"));
        // The flag is true on first creation and false after recreation from saved state.
        initFragmentFromClass(ExternalServiceCalendarEditFragment.class, savedInstanceState == null, args);
    }
}
