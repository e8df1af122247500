/*
 * Summary counterpart of LockStatusItem. The locked flag picks the same icon and title resource
 * ids as the lock chip, exposed through two getters. There is no colour here, so the chip's
 * reversed colour mapping does not apply, and equality and hashing use onOff alone.
 */
package app.mainstatus;

import hmns.global.R;

public final class LockSummaryItem implements SummaryItem {
    public final int iconResId;
    public final int titleResId;
    /**
     * True means locked, matching the title choice and the toString label.
     */
    public final boolean onOff;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockSummaryItem)) {
            return false;
        }
        return this.onOff == ((LockSummaryItem) obj).onOff;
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
        return "UxMainStatusSummaryLock(lock=" + this.onOff + ")";
    }

    public LockSummaryItem(boolean onOff) {
        this.onOff = onOff;
        StatusType type = StatusType.Engine;
        this.iconResId = onOff ? R.drawable.rp_ic_item_lock_on : R.drawable.rp_ic_item_lock_off;
        this.titleResId = onOff ? R.string.ux_main_status_lock_locked : R.string.ux_main_status_lock_unlocked;
    }

    @Override // app.mainstatus.SummaryItem
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override // app.mainstatus.SummaryItem
    public int getIconResId() {
        return this.iconResId;
    }
}
