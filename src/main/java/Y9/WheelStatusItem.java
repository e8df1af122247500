package Y9;

import android.content.Context;

import app.binding.AppUtils;
import app.mainstatus.StatusItem;
import app.mainstatus.StatusType;
import hmns.global.R;

/**
 * Home chip for the steering wheel heater; on/off titles as the other heater chips. Every resource
 * follows onOff.
 */
public final class WheelStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;
    public final StatusType type = StatusType.Handle;

    public WheelStatusItem(boolean onOff) {
        this.onOff = onOff;
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
        this.colorResId = onOff ? R.color.ux_main_status_chip_background : R.color.ux_main_status_chip_background_default;
        this.iconResId = onOff ? hmns.global.ui.R.drawable.v2_status_item_camera_handle_on : hmns.global.ui.R.drawable.v2_status_item_camera_handle_off;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelStatusItem)) {
            return false;
        }
        return this.onOff == ((WheelStatusItem) obj).onOff;
    }

    @Override
    public int hashCode() {
        return this.onOff ? 1 : 0;
    }

    @Override
    public String toString() {
        return "WheelStatusItem(onOff=" + this.onOff + ")";
    }

    @Override
    public StatusType getType() {
        return this.type;
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public String getLabel(Context context) {
        return AppUtils.getLabel(this, context);
    }

    @Override
    public int getIconResId() {
        return this.iconResId;
    }

    @Override
    public int getColorResId() {
        return this.colorResId;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }
}
