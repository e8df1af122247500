/*
 * Declares an abstract data-binding base for one notification setting row, with public item and
 * viewModel fields and abstract setters for them; subclasses supply the setter bodies, and the
 * constructor passes its arguments straight to the superclass.
 */
package app.ui.binding;

import android.view.View;

import app.notification.settings.NotificationSettingViewModel;
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem;

public abstract class NotificationSettingItemBinding extends androidx.databinding.x_2 {
    public static final int EMPTY_FLAG = 0;
    public UxNotificationSettingItem item;
    public NotificationSettingViewModel viewModel;

    public abstract void setItem(UxNotificationSettingItem uxNotificationSettingItem);

    public abstract void setViewModel(NotificationSettingViewModel notificationSettingViewModel);

    public NotificationSettingItemBinding(int arg1, View box, Object arg3) {
        super(arg1, box, arg3);
    }
}
