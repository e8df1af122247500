package u3;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement library's client service (shrunk names kept as the callers write
 * them): its shared state (e), session tracker (i), settings (p()), screen (r()) and event log (q()).
 */
public final class I0_2 {
    /** A stored flag: a() sets it. */
    public static final class StoredFlag {
        public boolean value;

        public void a(boolean newValue) {
            value = newValue;
        }
    }

    public static final class ServiceSettings {
        public final StoredFlag A = new StoredFlag();
    }

    /** A pending timer of the tracker: c() cancels it. */
    public static final class Pending {
        public boolean scheduled;

        public void c() {
            scheduled = false;
        }
    }

    /** Tracks the time the app is in front: b is when it was last measured. */
    public static final class Tracker {
        public final I0_2 f;
        public final Pending c = new Pending();
        public long b;
        public boolean lastElapsedLogged;
        public long lastEnd;

        public Tracker(I0_2 service) {
            this.f = service;
        }

        /** Ends a stretch of engagement at time; elapsedLogged tells whether its time went out with an event. */
        public void a(boolean foreground, boolean elapsedLogged, long time) {
            lastElapsedLogged = elapsedLogged;
            lastEnd = time;
            if (!foreground) {
                b = time;
            }
        }
    }

    /** The events logged: w(name, params, origin, eventName) keeps them in order. */
    public static final class EventLog {
        public final List<Object[]> events = new ArrayList<>();

        public void w(String name, Bundle params, String origin, String eventName) {
            events.add(new Object[] {name, params, origin, eventName});
        }
    }

    public final Object e;
    public final Tracker i = new Tracker(this);
    private final V_2.Logger logger;
    private final ServiceSettings settings = new ServiceSettings();
    private final v0_2 screen = new v0_2();
    private final EventLog events = new EventLog();

    public I0_2(V_2 state) {
        this.e = state;
        this.logger = state.l;
    }

    /** Checks that the caller runs where the service may be used. */
    public void m() {
    }

    public V_2.Logger d() {
        return logger;
    }

    public ServiceSettings p() {
        return settings;
    }

    public v0_2 r() {
        return screen;
    }

    public EventLog q() {
        return events;
    }
}
