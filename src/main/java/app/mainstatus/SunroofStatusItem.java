/*
 * Immutable chip model for the sunroof. The open flag selects the title, background colour and
 * icon resource ids in the constructor, and the getters return them. Type is always Sunroof, so
 * equals and hashCode depend on open alone.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class SunroofStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean open;
    public final StatusType type;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunroofStatusItem)) {
            return false;
        }
        return this.open == ((SunroofStatusItem) obj).open;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 when open and 0 when closed.
        boolean open = this.open;
        if (open) {
            return 1;
        }
        return open ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusSunroofItem(open=" + this.open + ")";
    }

    public SunroofStatusItem(boolean open) {
        this.open = open;
        // Assigned here rather than at the field, but the value is the same for every instance.
        this.type = StatusType.Sunroof;
        // The title reuses the trunk/hood open and close strings, and open uses the open chip
        // background like the hood and trunk items.
        this.titleResId = open ? R.string.ux_main_status_trunk_hood_open : R.string.ux_main_status_trunk_hood_close;
        this.colorResId = open ? R.color.ux_main_status_chip_background_open : R.color.ux_main_status_chip_background_default;
        this.iconResId = this.open ? R.drawable.rp_ic_item_sunroof_on : R.drawable.rp_ic_item_sunroof_off;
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
        // Delegates to AppUtils.getLabel with this item and the given context.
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
