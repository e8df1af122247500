/*
 * Immutable chip model for the side defrost status. The on/off flag given to the constructor fixes
 * the title, background colour and icon resource ids, and the StatusItem getters return them. Type
 * is always DefrostSide and isDisabled always false, so onOff is the only state, which is why
 * equals and hashCode read nothing else.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class DefrostSideStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;
    public final StatusType type = StatusType.DefrostSide;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefrostSideStatusItem)) {
            return false;
        }
        return this.onOff == ((DefrostSideStatusItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean onOff = this.onOff;
        // Gives 1 when on and 0 when off, so two items built with the same flag are equal and hash
        // alike.
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusDefrostSideItem(onOff=" + this.onOff + ")";
    }

    public DefrostSideStatusItem(boolean onOff) {
        this.onOff = onOff;
        // The title reuses the engine on/off strings; only the icon is specific to side defrost.
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
        this.colorResId = onOff ? R.color.ux_main_status_chip_background : R.color.ux_main_status_chip_background_default;
        this.iconResId = this.onOff ? R.drawable.rp_ic_item_defrost_side_on : R.drawable.rp_ic_item_defrost_side_off;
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
        // Delegates to AppUtils.getLabel with this item, the same call every StatusItem in this
        // package makes, rather than building text from the fields here.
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
