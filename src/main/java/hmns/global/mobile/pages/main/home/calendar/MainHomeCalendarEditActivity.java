/*
 * Screen that hosts a MainHomeCalendarEditFragment, which it passes to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.main.home.calendar;

import hmns.global.mobile.common.BaseActivity;

public final class MainHomeCalendarEditActivity extends BaseActivity {
    public MainHomeCalendarEditActivity() {
        super(new MainHomeCalendarEditFragment());
    }
}
