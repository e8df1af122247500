/*
 * Immutable, serializable value describing one calendar row: its id, owning account type, label,
 * title, sort position and whether it is checked. Every field is set once in the constructor.
 * Callers pass position second, after calendarId, not in field order.
 */
package app.calendar;

import java.io.Serializable;
import java.util.Objects;

public final class CalendarItem implements Serializable {
    public final int calendarId;
    public final String accountType;
    public final String label;
    public final int position;
    public final String title;
    public final boolean checked;

    public CalendarItem(int calendarId, int position, String title, String accountType, String label, boolean checked) {
        this.calendarId = calendarId;
        this.title = title;
        this.checked = checked;
        this.accountType = accountType;
        this.label = label;
        this.position = position;
    }

    /**
     * Compares calendarId, checked, title, accountType and label but not position. Title,
     * accountType and label must be non-null on this side, since their equals is called.
     */
    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarItem)) {
            return false;
        }
        CalendarItem other = (CalendarItem) obj;
        return this.calendarId == other.calendarId && this.checked == other.checked && this.title.equals(other.title) && this.accountType.equals(other.accountType) && this.label.equals(other.label);
    }

    /**
     * Hashes only fields that equals also compares (label is left out), so equal items always
     * produce the same hash.
     */
    @Override 
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.calendarId), this.title, Boolean.valueOf(this.checked), this.accountType);
    }

    public final String toString() {
        return "CalendarItemModel{calendarId=" + this.calendarId + ", title='" + this.title + "', isCheck=" + this.checked + ", accountType='" + this.accountType + "'}";
    }

    /** The calendar's place in the provider's order, which the settings list sorts by. */
    public int getOrder() {
        return position;
    }
}
