package apiclient;

import android.app.Activity;

import availability.ApiAvailability;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves connection failures on a screen: while {@link #resolving}, a failure is shown to the user
 * (resolution activity or error dialog) before it is reported to the manager.
 */
public class LifecycleConnection {
    public boolean resolving;
    /** The screen that starts resolution activities. */
    public final FragmentHost d;
    public final ApiAvailability apiAvailability;
    public final GoogleApiManager manager;
    /** The failure being resolved, if any. */
    public final AtomicReference<ControlCommand> pendingResult = new AtomicReference<>();
    private final Activity activity;

    public LifecycleConnection(Activity activity, FragmentHost host, ApiAvailability apiAvailability, GoogleApiManager manager) {
        this.activity = activity;
        this.d = host;
        this.apiAvailability = apiAvailability;
        this.manager = manager;
    }

    /** The screen's activity. */
    public Activity a() {
        return activity;
    }
}
