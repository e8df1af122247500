/*
 * Immutable chip model for the AlviFen status entry. The constructor picks the title, background
 * colour and icon resource ids from one on/off flag, and the getters return those ids unchanged.
 * Every id is derived from onOff, so equals and hashCode look at onOff alone, and two items built
 * with the same flag are interchangeable.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class AlviFenStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;
    /**
     * Fixed for every instance, so getType never varies with onOff.
     */
    public final StatusType type = StatusType.AlviFen;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlviFenStatusItem)) {
            return false;
        }
        // Comparing only onOff is enough because the three resource ids depend on it alone and
        // type is constant.
        return this.onOff == ((AlviFenStatusItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Yields 1 when on and 0 when off, which matches equals since that also depends only on
        // onOff.
        boolean onOff = this.onOff;
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusAlviFenItem(onOff=" + this.onOff + ")";
    }

    public AlviFenStatusItem(boolean onOff) {
        this.onOff = onOff;
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
        this.colorResId = onOff ? R.color.ux_main_status_chip_background : R.color.ux_main_status_chip_background_default;
        this.iconResId = this.onOff ? R.drawable.rp_ic_main_status_air_on : R.drawable.rp_ic_main_status_air_off;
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
