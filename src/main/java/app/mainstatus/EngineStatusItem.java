/*
 * Immutable chip model for the engine status. The constructor maps one on/off flag to a title,
 * background colour and icon resource id, and the getters return them unchanged. Type is fixed to
 * Engine and isDisabled is always false, so equality and hashing rest on onOff alone.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class EngineStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;
    public final StatusType type = StatusType.Engine;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineStatusItem)) {
            return false;
        }
        return this.onOff == ((EngineStatusItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean onOff = this.onOff;
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusEngineItem(onOff=" + this.onOff + ")";
    }

    public EngineStatusItem(boolean onOff) {
        this.onOff = onOff;
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
        // On uses the plain chip background and off the default one, the same pair AlviFen and
        // DefrostSide use.
        this.colorResId = onOff ? R.color.ux_main_status_chip_background : R.color.ux_main_status_chip_background_default;
        // The on and off icons are differently named drawables, engine_sa_on versus engine_off.
        // EngineSummaryItem picks the same pair, so keep the two in step.
        this.iconResId = this.onOff ? R.drawable.rp_ic_item_engine_sa_on : R.drawable.rp_ic_item_engine_off;
    }

    @Override // app.mainstatus.StatusItem
    public StatusType getType() {
        return this.type;
    }

    @Override // app.mainstatus.StatusItem
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override // app.mainstatus.StatusItem
    public String getLabel(Context context) {
        return AppUtils.getLabel(this, context);
    }

    @Override // app.mainstatus.StatusItem
    public int getIconResId() {
        return this.iconResId;
    }

    @Override // app.mainstatus.StatusItem
    public int getColorResId() {
        return this.colorResId;
    }

    @Override // app.mainstatus.StatusItem
    public boolean isDisabled() {
        return false;
    }
}
