package extractor;

/** Where a stream can be sought to, and how long it is (-9223372036854775807 when unknown). */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
