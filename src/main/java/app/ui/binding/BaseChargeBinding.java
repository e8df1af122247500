package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.notification.settings.NotificationBaseViewModel;
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem;

/**
 * Base binding of one charge notification setting row: the row's item and the charge notification
 * screen's model, which the row's switch reports to.
 */
public abstract class BaseChargeBinding extends x_2 {
    public UxChargeNotificationSettingItem item;
    public NotificationBaseViewModel viewModel;

    protected BaseChargeBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setItem(UxChargeNotificationSettingItem item);

    public abstract void setViewModel(NotificationBaseViewModel viewModel);
}
