/*
 * Plain value pairing a day-of-month label with that day's trip count; MonthlyTrip holds a list of
 * these.
 */
package hmns.global.server.model.trip;

public class MonthlyDayTrip {
    // 월의 일
    private final String tripDayInMonth;
    // 주행일정에 대한 주행횟수
    private final int tripCntDay;

    /**
     * No validation: the day keeps whatever string format the caller passes, and a negative count
     * is accepted.
     */
    public MonthlyDayTrip( final String tripDayInMonth, final int tripCntDay ) {
        this.tripDayInMonth = tripDayInMonth;
        this.tripCntDay = tripCntDay;
    }

    public int getTripCntDay() {
        return tripCntDay;
    }

    public String getTripDayInMonth() {
        return tripDayInMonth;
    }

    @Override
    public String toString() {
        return "MonthlyDayTrip{" +
                "tripDayInMonth='" + getTripDayInMonth() + '\'' +
                ", tripCntDay=" + getTripCntDay() +
                '}';
    }
}
