package D4;

import android.os.Bundle;

/** Logs a crash-report event to analytics; k takes the event's parameters. */
public interface a_2 {
    void k(Bundle params);
}
