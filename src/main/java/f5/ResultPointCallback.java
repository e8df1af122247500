package f5;

/** Told of each point that may belong to a code while a scanned image is searched. */
public interface ResultPointCallback {
    void a(ResultPoint point);
}
