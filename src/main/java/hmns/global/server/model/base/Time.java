package hmns.global.server.model.base;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * 시분초 단위로 표기한다.
 */
public class Time implements Serializable {

    /**
     * '초' 가 없는 경우 설정하는 상수
     *
     * @see #Time(int, int, int)
     * @see Time
     */
    public final static int NO_SEC = -1;
    /**
     * 1 시간을 초로 표기하는 경우의 주기 값.
     */
    public final static int HOUR_TO_SEC = 60 * 60;
    /**
     * 1 분을 초로 표기하는 경우의 주기 값.
     */
    public final static int MIN_TO_SEC = 60;

    /**
     * 시간.
     */
    private final int hour;

    /**
     * 분.
     */
    private final int min;

    /**
     * 초.
     */
    private final int sec;

    /**
     * Constructor
     *
     * @param hour 시간(Hour)
     * @param min  분(Minute)
     * @param sec  초(Second). '초'를 사용하지 않을 때는 {@link #NO_SEC}값을 설정한다.
     */
    public Time(int hour, int min, int sec) {
        // No range check: values are stored as given, and sec may be NO_SEC (-1).
        this.hour = hour;
        this.min = min;
        this.sec = sec;
    }

    public static Time from(Date date) {
        // Calendar uses the default time zone, so hour and minute follow the device's zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /**
     * '초' 필드를 사용하지 않는 Time 객체를 생성한다.
     *
     * @param date date
     */
    public static Time fromNoSec(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return new Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), NO_SEC);
    }

    /**
     * '초' 필드를 사용하지 않는 Time 객체를 생성한다.
     *
     * @return 현재 시간의 Time 객체
     */
    public static Time noSecNow() {
        return fromNoSec(new Date());
    }

    public static Time now() {
        return from(new Date());
    }

    /**
     * '초' 필드를 사용하지 않는 Time 객체를 생성한다.
     *
     * @param hour hour.
     * @param min  min.
     */
    public static Time of(int hour, int min) {
        return new Time(hour, min, NO_SEC);
    }

    /**
     * Get hour
     *
     * @return hour
     */
    public int getHour() {
        return hour;
    }

    /**
     * Get minute
     *
     * @return minute
     */
    public int getMin() {
        return min;
    }

    /**
     * Get sec
     *
     * @return sec
     */
    public int getSec() {
        return sec;
    }

    /**
     * Date 객체로 변환한다.
     *
     * @return date.
     */
    public Date toDate() {
        // Starts from the current instant, so the date part is today and milliseconds keep their
        // current value; only hour, minute and second are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, getHour());
        calendar.set(Calendar.MINUTE, getMin());
        // NO_SEC becomes second 0.
        calendar.set(Calendar.SECOND, getSec() != NO_SEC ? getSec() : 0);
        return calendar.getTime();
    }

    /**
     * 초 단위 값을 리턴한다.
     *
     * @return 초단위 값.
     */
    public int toSec() {
        // e.g. 1:30:15 gives 3600 + 1800 + 15 = 5415; with NO_SEC it gives 5400.
        int time = (hour * HOUR_TO_SEC + min * MIN_TO_SEC);
        time += sec != NO_SEC ? sec : 0;
        return time;
    }

    /**
     * Data class to string
     * @return TimeFence data class to string.
     */
    @Override
    public String toString() {
        // Label reads TimeFence, not Time.
        return "TimeFence{" +
                "hour=" + getHour() +
                ", min=" + getMin() +
                ", sec=" + getSec() +
                '}';
    }
}
