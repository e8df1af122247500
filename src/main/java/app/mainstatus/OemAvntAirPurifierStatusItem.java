/*
 * Immutable chip model for the air purifier status. One on/off flag decides the title, background
 * colour and icon resource ids at construction, and the StatusItem getters return them. Type is
 * always OemAvntAirPurifier and isDisabled always false, so onOff is the only state compared by
 * equals and hashCode.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class OemAvntAirPurifierStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    /**
     * Printed as status= in toString although the field is named onOff.
     */
    public final boolean onOff;
    public final StatusType type = StatusType.OemAvntAirPurifier;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OemAvntAirPurifierStatusItem)) {
            return false;
        }
        return this.onOff == ((OemAvntAirPurifierStatusItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 when on and 0 when off, so equal items always hash the same.
        boolean onOff = this.onOff;
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusOemAvntAirPurifierItem(status=" + this.onOff + ")";
    }

    public OemAvntAirPurifierStatusItem(boolean onOff) {
        this.onOff = onOff;
        // The title reuses the engine on/off strings. On uses the "open" chip background, unlike
        // Engine and AlviFen, which use the plain one.
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
        this.colorResId = onOff ? R.color.ux_main_status_chip_background_open : R.color.ux_main_status_chip_background_default;
        // The icon is the only resource in this item that no other status item uses.
        this.iconResId = this.onOff ? R.drawable.rp_ic_item_oem_avnt_air_purifier_on : R.drawable.rp_ic_item_oem_avnt_air_purifier_off;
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
        // The label comes from AppUtils.getLabel with this item, not from the resource fields
        // directly.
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
