/*
 * Pairs a long amount with an int unit code. toMillis converts the amount to milliseconds by
 * mapping that code onto java.util.concurrent.TimeUnit. Only the four constants below are
 * accepted, and any other code makes toMillis throw.
 */
package hmns.global.server.model.base;

import java.util.concurrent.TimeUnit;

/**
 * Duration 값과 unit type 객체.
 */
public class DurationUnitValue {

    /**
     * These codes are not in size order, since MILLISECOND is 2 and SECOND is 3.
     */
    public static final int HOUR = 0;
    public static final int MINUTE = 1;
    public static final int MILLISECOND = 2;
    public static final int SECOND = 3;

    private final long value;
    private final int unit;

    public DurationUnitValue(long value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }

    public long getValue() {
        return value;
    }

    public long toMillis() {
        TimeUnit tu;

        switch (unit) {
            case HOUR:
                tu = TimeUnit.HOURS;
                break;
            case MINUTE:
                tu = TimeUnit.MINUTES;
                break;
            case SECOND:
                tu = TimeUnit.SECONDS;
                break;
            case MILLISECOND:
                tu = TimeUnit.MILLISECONDS;
                break;
            default:
                // An unknown code fails here instead of falling back to a default unit.
                throw new IllegalStateException("Unknown time unit. unit=" + unit);
        }
        // For example, value 90 with MINUTE gives 5400000. TimeUnit.toMillis clamps to
        // Long.MAX_VALUE or Long.MIN_VALUE on overflow.
        return tu.toMillis(value);
    }

    /**
     * Data class to string
     * @return duration data class to string.
     */
    @Override
    public String toString() {
        return "DurationUnitValue{" +
                "value=" + getValue() +
                ", unit=" + getUnit() +
                '}';
    }
}
