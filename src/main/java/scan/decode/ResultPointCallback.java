package scan.decode;

/**
 * Callback which is invoked when a possible result point is found.
 */
public interface ResultPointCallback
{

    /**
     * Implementations receive each point a detector reports as possible.
     */
    void foundPossibleResultPoint(ResultPoint point);

}
