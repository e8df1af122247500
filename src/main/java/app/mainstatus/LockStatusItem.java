/*
 * Immutable chip model for the lock status. The locked flag given to the constructor selects the
 * title, background colour and icon resource ids, which the getters return. Type is always Lock
 * and the item is never disabled, so equals and hashCode compare onOff only.
 */
package app.mainstatus;

import android.content.Context;

import app.binding.AppUtils;
import hmns.global.R;

public final class LockStatusItem implements StatusItem {
    public final int colorResId;
    public final int iconResId;
    public final int titleResId;
    /**
     * True means locked, as the title mapping and the lock= label in toString show.
     */
    public final boolean onOff;
    public final StatusType type = StatusType.Lock;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockStatusItem)) {
            return false;
        }
        return this.onOff == ((LockStatusItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 for locked and 0 for unlocked.
        boolean onOff = this.onOff;
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusLockItem(lock=" + this.onOff + ")";
    }

    public LockStatusItem(boolean onOff) {
        this.onOff = onOff;
        this.titleResId = onOff ? R.string.ux_main_status_lock_locked : R.string.ux_main_status_lock_unlocked;
        // The colour mapping is reversed compared with the other items: locked gets the default
        // background and unlocked gets the highlighted chip background.
        this.colorResId = onOff ? R.color.ux_main_status_chip_background_default : R.color.ux_main_status_chip_background;
        this.iconResId = this.onOff ? R.drawable.rp_ic_item_lock_on : R.drawable.rp_ic_item_lock_off;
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
