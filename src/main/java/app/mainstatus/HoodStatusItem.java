/*
 * Immutable chip model for a front opening that can be a hood or a front trunk. The HoodType picks
 * the reported StatusType, and the open flag picks the title, background colour and icon. Unlike
 * the single-flag items, equality and hashing use both open and hoodType, because type depends on
 * hoodType.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import app.exception.CompositeFailure;
import hmns.global.R;

public final class HoodStatusItem implements StatusItem {
    public final int colorResId;
    public final HoodType hoodType;
    public final int iconResId;
    public final int titleResId;
    public final boolean open;
    public final StatusType type;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoodStatusItem)) {
            return false;
        }
        HoodStatusItem hoodStatusItem = (HoodStatusItem) obj;
        return this.open == hoodStatusItem.open && this.hoodType == hoodStatusItem.hoodType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // open contributes 31 or 0, which is added to the enum's hashCode. For example, an open
        // item hashes exactly 31 higher than a closed one with the same hoodType.
        return ((this.open ? 1 : 0) * 31) + this.hoodType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusHoodItem(open=" + this.open + ", hoodType=" + this.hoodType + ")";
    }

    public HoodStatusItem(boolean open, HoodType hoodType) {
        StatusType statusType;
        this.open = open;
        this.hoodType = hoodType;
        // The mapping goes by declaration order: ordinal 0 becomes Hood, 1 becomes Frunk, and any
        // further constant throws CompositeFailure. Reordering or adding HoodType constants
        // therefore changes or breaks this mapping. A null hoodType fails earlier, on ordinal().
        int ordinal = hoodType.ordinal();
        if (ordinal == 0) {
            statusType = StatusType.Hood;
        } else if (ordinal == 1) {
            statusType = StatusType.Frunk;
        } else {
            throw new CompositeFailure(14);
        }
        this.type = statusType;
        // Title and icon are the same for Hood and Frunk; only the StatusType differs between
        // them.
        this.titleResId = open ? R.string.ux_main_status_trunk_hood_open : R.string.ux_main_status_trunk_hood_close;
        this.colorResId = open ? R.color.ux_main_status_chip_background_open : R.color.ux_main_status_chip_background_default;
        this.iconResId = open ? R.drawable.rp_ic_item_hood_on : R.drawable.rp_ic_item_hood_off;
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
