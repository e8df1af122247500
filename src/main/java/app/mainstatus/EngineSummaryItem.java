/*
 * Summary counterpart of EngineStatusItem. The on/off flag chooses the same icon and title
 * resource ids as the engine chip, and the two getters return them. There is no colour or type to
 * expose, and equals and hashCode use onOff only.
 */
package app.mainstatus;

import hmns.global.R;

public final class EngineSummaryItem implements SummaryItem {
    public final int iconResId;
    public final int titleResId;
    public final boolean onOff;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineSummaryItem)) {
            return false;
        }
        return this.onOff == ((EngineSummaryItem) obj).onOff;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 when on and 0 when off, consistent with equals.
        boolean onOff = this.onOff;
        if (onOff) {
            return 1;
        }
        return onOff ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "UxMainStatusSummaryEngine(onOff=" + this.onOff + ")";
    }

    /**
     * Every field is final and set here, so an instance never changes after construction.
     */
    public EngineSummaryItem(boolean onOff) {
        this.onOff = onOff;
        StatusType type = StatusType.Engine;
        this.iconResId = onOff ? R.drawable.rp_ic_item_engine_sa_on : R.drawable.rp_ic_item_engine_off;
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
