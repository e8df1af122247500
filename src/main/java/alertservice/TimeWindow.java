/*
 * Mutable record of a count with start and end Dates, stored by reference without checks.
 */
package alertservice;

import java.util.Date;

public final class TimeWindow {
    public int count;
    public Date start;
    public Date end;

    public TimeWindow(int count, Date start, Date end) {
        this.count = count;
        this.start = start;
        this.end = end;
    }
}
