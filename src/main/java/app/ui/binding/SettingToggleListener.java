/*
 * Copies the checked value of an included switch binding back into the bound data. The type field,
 * fixed at construction, picks one of three binding types. For type 0, g writes the value through
 * setTimeOSD into the current UxZalvoNoSettingInfo held in the view model's live state. For type 1
 * and any other value, it writes into the item's ObservableBoolean through J. Any null link on the
 * path ends the call without writing.
 */
package app.ui.binding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem;
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem;

// Writes the switch value of an included binding back to the bound item.
public final class SettingToggleListener extends androidx.databinding.v_2 {
    /**
     * The binding must match the class listed for this type in the constructor comment, or the
     * cast in g throws ClassCastException.
     */
    public final int type;
    public final x_2 binding;

    /**
     * type 0 expects a MainScreenBinding, 1 a UxItemChargeNotificationSettingBinding, and any other value
     * a NotificationItemBinding.
     */
    public SettingToggleListener(x_2 binding, int i) {
        super(2);
        this.type = i;
        this.binding = binding;
    }

    /**
     * Example: with type 1 and switchItemBinding.checked true, true reaches the item's
     * getChecked() through J. If the item or its ObservableBoolean is null, nothing is written.
     */
    @Override
    public final void g() {
        Boolean item;
        ObservableBoolean observableBoolean;
        switch (this.type) {
            case 0:
                MainScreenBinding mainScreenBinding = (MainScreenBinding) this.binding;
                item = mainScreenBinding.thirdSection.checked;
                ZalvoNoViewModel zalvoNoViewModel = mainScreenBinding.viewModel;
                if (zalvoNoViewModel != null) {
                    z_2 liveData = zalvoNoViewModel.getLiveState();
                    if (liveData != null) {
                        // The value is read at call time, so a LiveData without a current value
                        // skips the write.
                        UxZalvoNoSettingInfo uxZalvoNoSettingInfo = (UxZalvoNoSettingInfo) liveData.d();
                        if (uxZalvoNoSettingInfo != null) {
                            uxZalvoNoSettingInfo.setTimeOSD(item);
                        }
                    }
                }
                return;
            case 1:
                UxItemChargeNotificationSettingBinding chargeNotificationItemBinding2 = (UxItemChargeNotificationSettingBinding) this.binding;
                item = chargeNotificationItemBinding2.switchItemBinding.checked;
                UxChargeNotificationSettingItem uxChargeNotificationSettingItem = chargeNotificationItemBinding2.item;
                if (uxChargeNotificationSettingItem != null) {
                    ObservableBoolean observableBoolean2 = uxChargeNotificationSettingItem.getChecked();
                    if (observableBoolean2 != null) {
                        observableBoolean2.J(item);
                    }
                }
                return;
            default:
                NotificationItemBinding notificationItemBinding = (NotificationItemBinding) this.binding;
                item = notificationItemBinding.switchItemBinding.checked;
                UxNotificationSettingItem uxNotificationSettingItem = notificationItemBinding.item;
                if (uxNotificationSettingItem != null) {
                    observableBoolean = uxNotificationSettingItem.getChecked();
                    if (observableBoolean != null) {
                        observableBoolean.J(item);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
