/*
 * Summary counterpart of the AlviFen chip. From a single on/off flag the constructor chooses an
 * icon and a title resource id, which the two getters return. It has no colour, type or label, and
 * equality and hashing use onOff only, since both ids follow from it.
 */
package app.mainstatus;

import hmns.global.R;

public final class AlviFenSummaryItem implements SummaryItem {
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlviFenSummaryItem)) {
            return false;
        }
        return this.onOff == ((AlviFenSummaryItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 for on and 0 for off, consistent with equals.
        boolean onOff = this.onOff;
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusSummaryAlviFen(onOff=" + this.onOff + ")";
    }

    /**
     * Both ids are fixed here and never change, so one instance serves for a given flag.
     */
    public AlviFenSummaryItem(boolean onOff) {
        this.onOff = onOff;
        StatusType type = StatusType.Engine;
        // Uses the same air on/off icons as AlviFenStatusItem, with the engine on/off title
        // strings.
        this.iconResId = onOff ? R.drawable.rp_ic_main_status_air_on : R.drawable.rp_ic_main_status_air_off;
        this.titleResId = onOff ? R.string.ux_main_status_engine_on : R.string.ux_main_status_engine_off;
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
