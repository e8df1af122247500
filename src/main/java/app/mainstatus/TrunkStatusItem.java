/*
 * Immutable chip model for a rear opening that is either a trunk or a tailgate. trunkType picks
 * the StatusType, and the open flag picks the title, background colour and icon. equals and
 * hashCode use both open and trunkType, since the reported type depends on trunkType.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class TrunkStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean open;
    public final StatusType type;
    public final TrunkType trunkType;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrunkStatusItem)) {
            return false;
        }
        TrunkStatusItem trunkStatusItem = (TrunkStatusItem) obj;
        return this.open == trunkStatusItem.open && this.trunkType == trunkStatusItem.trunkType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // open adds 31 or 0 to the enum's hashCode, so open and closed items of one type always
        // differ by 31. A null trunkType throws here.
        return ((this.open ? 1 : 0) * 31) + this.trunkType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusTrunkItem(open=" + this.open + ", trunkType=" + this.trunkType + ")";
    }

    public TrunkStatusItem(boolean open, TrunkType trunkType) {
        StatusType statusType;
        this.open = open;
        this.trunkType = trunkType;
        // Only TrunkType.Trunk maps to Trunk. Any other value, including null, becomes Tailgate,
        // so a new TrunkType constant would report as Tailgate.
        if (trunkType == TrunkType.Trunk) {
            statusType = StatusType.Trunk;
        } else {
            statusType = StatusType.Tailgate;
        }
        this.type = statusType;
        // Title, colour and icon do not depend on trunkType, so a trunk and a tailgate look the
        // same apart from their StatusType.
        this.titleResId = open ? R.string.ux_main_status_trunk_hood_open : R.string.ux_main_status_trunk_hood_close;
        this.colorResId = open ? R.color.ux_main_status_chip_background_open : R.color.ux_main_status_chip_background_default;
        this.iconResId = open ? R.drawable.rp_ic_item_trunk_on : R.drawable.rp_ic_item_trunk_off;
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
