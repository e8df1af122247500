/*
 * Mutable value holding a valet ActiveState and whether remote valet activation is supported,
 * compared and hashed on both fields.
 */
package app.main2;

import app.zalvono.callbacks.MessageFormatter;
import valet.ActiveState;

public final class ValetModeItem {
    public ActiveState valetMode;
    public boolean supportRemoteValetAct;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.main2.ValetModeItem)) return false;
        app.main2.ValetModeItem item = (app.main2.ValetModeItem) obj;
        // valetMode is compared by reference, so two null modes count as equal.
        if (this.valetMode != item.valetMode) return false;
        return this.supportRemoteValetAct == item.supportRemoteValetAct;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException while valetMode is null, even though equals accepts null. A
        // true flag adds 1 to 31 times the mode's hash.
        return (this.valetMode.hashCode() * 31) + (this.supportRemoteValetAct ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces UxMainHomeValetModeItem(valetMode=…, supportRemoteValetAct=…), with
        // MessageFormatter appending the flag and the closing bracket.
        return MessageFormatter.appendFlagAndClose(new StringBuilder("UxMainHomeValetModeItem(valetMode=").append(this.valetMode)
                .append(", supportRemoteValetAct="), this.supportRemoteValetAct, ")");
    }
}
