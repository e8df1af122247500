package O2;

/** What a loader's results are delivered to. */
public interface LoaderResultHandler {
}
