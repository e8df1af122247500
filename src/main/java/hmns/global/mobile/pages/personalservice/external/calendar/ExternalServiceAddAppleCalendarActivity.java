/*
 * Keyboard-control activity that supplies a new ExternalServiceAddAppleCalendarFragment and
 * reports which view ids the base class should ignore.
 */
package hmns.global.mobile.pages.personalservice.external.calendar;

import hmns.global.mobile.R;
import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

import util.CollectionUtils2;

public final class ExternalServiceAddAppleCalendarActivity extends BaseKeyboardControlActivity {

    public ExternalServiceAddAppleCalendarActivity() {
        super(new ExternalServiceAddAppleCalendarFragment());
    }

    /**
     * Returns exactly the two input fields, edt_id and edt_password, in that order.
     */
    @Override
    public final List<Integer> getIgnoredViewIds() {

        return CollectionUtils2.listOf( // Ignore views.
                R.id.edt_id,
                R.id.edt_password
                                 );
    }
}
