/*
 * Activity that passes a freshly created ExternalServiceCalendarTermsFragment to the BaseActivity
 * constructor.
 */
package hmns.global.mobile.pages.personalservice.external.calendar;

import hmns.global.mobile.common.BaseActivity;

public final class ExternalServiceCalendarTermsActivity extends BaseActivity {

    public ExternalServiceCalendarTermsActivity() {
        super(new ExternalServiceCalendarTermsFragment());
    }
}
