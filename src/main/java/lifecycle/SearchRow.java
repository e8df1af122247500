package lifecycle;

import android.os.Bundle;

/**
 * The lifecycle stage a host has reached (0 none, 1 created, 2 started, 3 resumed, 4 stopped,
 * 5 destroyed) and its saved state, replayed to a callback added late.
 */
public class SearchRow {
    public int state;
    public Bundle savedState;
}
