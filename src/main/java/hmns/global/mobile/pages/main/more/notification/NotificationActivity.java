package hmns.global.mobile.pages.main.more.notification;

import hmns.global.mobile.common.BaseActivity;

/**
 * Screen shell whose only content is the notification list.
 */
public final class NotificationActivity extends BaseActivity {

    public NotificationActivity() {
        super(new NotificationFragment());
    }
}
