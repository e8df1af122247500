package mediautil;

/**
 * The time base of a stream segment for cue tracks: periodStartUs is the segment's first sample
 * time (Long.MAX_VALUE when not given), presentationTimeUs the last time handed out
 * (-9223372036854775807 until a sample was timed).
 */
public class SegmentInfo {
    public static final long TIME_UNSET = -9223372036854775807L;

    public long periodStartUs;
    public long presentationTimeUs = TIME_UNSET;

    public SegmentInfo(long periodStartUs) {
        this.periodStartUs = periodStartUs;
    }

    /** The segment's time offset: 0 without a start time, unset until a sample has been timed. */
    public long getTimeUs() {
        if (periodStartUs == Long.MAX_VALUE) return 0L;
        return presentationTimeUs == TIME_UNSET ? TIME_UNSET : periodStartUs;
    }
}
