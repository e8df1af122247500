/*
 * Pairs a time string, stored unparsed, with an int section whose intended values are
 * TimeSection.AM (0) and TimeSection.PM (1).
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationTime implements Serializable {
    private String     time;
    /**
     * The annotation has source retention only, so nothing at run time stops another integer from
     * being stored.
     */
    @TimeSection
    private int timeSection;

    public String getTime() {
        return time;
    }

    public int getTimeSection() {
        return timeSection;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeSection(@TimeSection int timeSection) {
        this.timeSection = timeSection;
    }

    @Override
    public String toString() {
        return "ReservationTime{" +
                "time='" + getTime() +
                ", timeSection=" + getTimeSection() +
                '}';
    }
}
