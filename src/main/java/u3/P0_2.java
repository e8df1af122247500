package u3;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the measurement library's upload engine (the outside service is not rebuilt; shrunk
 * names kept as the callers write them). Its parts are made and started on the measurement thread
 * (BackgroundTask 16); r counts the parts made and s those started. w() would send the stored
 * events: this stand-in keeps none and sends nothing, it only counts the requests.
 */
public final class P0_2 {
    /** The engine's event store: h0() drops what is out of date (this stand-in stores nothing). */
    public static final class Store {
        public int cleanups;

        public void h0() {
            cleanups++;
        }
    }

    public final V_2 m;
    public final Object d;
    public h_2 f;
    public K_2 g;
    public N0_2 h;
    public U0_2 i;
    public H_2 k;
    public F0_2 l;
    public int r;
    public int s;
    public boolean n;
    public int uploads;
    public int lastResponseCode;
    public IOException lastFailure;
    private final Store store = new Store();

    public P0_2(V_2 measurement, Object context) {
        this.m = measurement;
        this.d = context;
    }

    /** Checks that the part was made before it is used. */
    public static void F(H_2 part) {
        if (part == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** The stand-in runs its parts on the caller's thread: there is no worker thread to check. */
    public void O() {
    }

    public Store J() {
        return store;
    }

    /** Asks for an upload of the stored events. */
    public void w() {
        uploads++;
    }

    /** How an upload request ended. */
    public void q(String key, int code, IOException exception, byte[] bytes, Map<?, ?> map) {
        lastResponseCode = code;
        lastFailure = exception;
    }
}
