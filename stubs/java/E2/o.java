/*
 * Stand-in for ExoPlayer's TimestampAdjuster (ExoPlayer is not served by Maven Central): a is the first
 * sample timestamp, in microseconds, that the adjuster maps stream timestamps from.
 */
package E2;

public final class o {
    public final long a;

    public o(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }
}
