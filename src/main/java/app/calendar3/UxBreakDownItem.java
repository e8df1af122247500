/*
 * Value holder pairing an IconSpec with a failure flag, giving equality, hashing and a text form
 * over both fields.
 */
package app.calendar3;

import app.zalvono.callbacks.MessageFormatter;

public final class UxBreakDownItem {

    public IconSpec systemName;
    public boolean failureStatus;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UxBreakDownItem)) {
            return false;
        } else {
            UxBreakDownItem other = (UxBreakDownItem) obj;
            // The IconSpec is compared by reference, not by equals, so two distinct IconSpec
            // objects make the items unequal even if they hold the same data.
            if (this.systemName != other.systemName) {
                return false;
            }
            return this.failureStatus == other.failureStatus;
        }
    }

    public int hashCode() {
        // systemName must be non-null here, or this throws NullPointerException.
        int systemHash = this.systemName.hashCode();
        int result = systemHash * 31;
        // A true flag adds 1, so a name hash of 10 gives 311 when failing and 310 otherwise.
        byte flag = (byte) (this.failureStatus ? 1 : 0);
        return result + flag;
    }

    public String toString() {
        return MessageFormatter.appendFlagAndClose(
                new StringBuilder()
                        .append("UxBreakDownItem(systemName=")
                        .append(this.systemName)
                        .append(", failureStatus="), this.failureStatus, ")");
    }
}
