/*
 * Immutable pair of a before time and an after time, compared by value. equals requires both
 * fields to match. hashCode computes beforeTime times 31 plus afterTime, so (10, 20) gives 330.
 * (1, 0) and (0, 31) both give 31 but are not equal.
 */
package app.zalvono.events;

/**
 * 이벤트 녹화 전/후 시간 범위
 */
public final class EventRecordTimeRange {

    public final int beforeTime;

    public final int afterTime;

    public EventRecordTimeRange(final int beforeTime, final int afterTime) {
        this.beforeTime = beforeTime;
        this.afterTime = afterTime;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventRecordTimeRange)) {
            return false;
        }
        EventRecordTimeRange other = (EventRecordTimeRange) obj;
        if (beforeTime != other.beforeTime) {
            return false;
        }
        return afterTime == other.afterTime;
    }

    @Override
    public int hashCode() {
        return beforeTime * 31 + afterTime;
    }

    @Override
    public String toString() {
        return "UxZalvoNoEventRecordTimeRange(beforeTime=" + beforeTime + ", " +
                "afterTime=" + afterTime + ")";
    }
}
