/*
 * Mutable pair of a time string and an int section code, null and 0 until set.
 */
package hmns.global.server.model.vehiclestatus;

public class Time {
    private String time;
    private int timeSection;

    
    public String getTime() {
        return this.time;
    }

    
    public int getTimeSection() {
        return this.timeSection;
    }

    
    public void setTime(String time) {
        this.time = time;
    }

    
    public void setTimeSection(int timeSection) {
        this.timeSection = timeSection;
    }

    @Override
    public String toString() {
        // The printed label is TimeFence, and the time value is wrapped in single quotes.
        return "TimeFence{time='" + getTime() + '\'' + ", timeSection=" + getTimeSection() + '}';
    }
}
