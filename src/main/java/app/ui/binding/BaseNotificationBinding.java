package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.notification.settings.NotificationSettingViewModel;
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem;

/**
 * Base binding of one notification setting row: the row's item and the settings screen's model,
 * which the row's switch and click report to.
 */
public abstract class BaseNotificationBinding extends x_2 {
    public UxNotificationSettingItem item;
    public NotificationSettingViewModel viewModel;

    protected BaseNotificationBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setItem(UxNotificationSettingItem item);

    public abstract void setViewModel(NotificationSettingViewModel viewModel);
}
