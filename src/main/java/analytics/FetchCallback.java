package analytics;

import java.util.List;
import java.util.Map;

/** Receives the outcome of a network fetch: status (0 when none), error, body and headers. */
public interface FetchCallback {
    void onFetched(int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
