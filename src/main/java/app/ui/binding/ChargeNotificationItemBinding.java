/*
 * Abstract binding that carries a notification settings view model and one charge notification
 * setting item as public fields; subclasses implement the two setters, and the constructor hands
 * its view id, root view and component unchanged to the base binding.
 */
package app.ui.binding;

import android.view.View;

import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem;

import app.notification.settings.NotificationBaseViewModel;

public abstract class ChargeNotificationItemBinding extends androidx.databinding.x_2 {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public NotificationBaseViewModel viewModel;

    public UxChargeNotificationSettingItem item;

    public ChargeNotificationItemBinding(int viewId, View root, Object bindingComponent) {
        super(viewId, root, bindingComponent);
    }

    public abstract void setViewModel(NotificationBaseViewModel baseViewModel);

    public abstract void setItem(UxChargeNotificationSettingItem chargeNotificationSettingItem);
}
