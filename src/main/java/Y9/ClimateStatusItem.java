package Y9;

import android.content.Context;

import app.binding.AppUtils;
import app.mainstatus.StatusItem;
import app.mainstatus.StatusType;
import hmns.global.R;

/**
 * Home chip for the climate (remote air conditioning) state; it counts as engine-on state, so it
 * takes the engine chip type and the engine on/off titles. Every resource follows onOff.
 */
public final class ClimateStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;
    public final StatusType type = StatusType.Engine;

    public ClimateStatusItem(boolean onOff) {
        this.onOff = onOff;
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
        this.colorResId = onOff ? R.color.ux_main_status_chip_background : R.color.ux_main_status_chip_background_default;
        this.iconResId = onOff ? R.drawable.rp_ic_item_engine_sa_on : R.drawable.rp_ic_item_engine_off;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClimateStatusItem)) {
            return false;
        }
        return this.onOff == ((ClimateStatusItem) obj).onOff;
    }

    @Override
    public int hashCode() {
        return this.onOff ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ClimateStatusItem(onOff=" + this.onOff + ")";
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
