package analytics;

/**
 * The connection to the bound analytics service ({@link #remoteService}, null while unbound) and the
 * parts of the core its calls use.
 */
public class SpinnerBindingBase {
    public final Object service;
    public volatile VehicleOnlineEvent remoteService;
    /** Number of service calls done since the connection was made. */
    public int serviceCalls;

    public SpinnerBindingBase(SettingsBinding service) {
        this.service = service;
    }

    private SettingsBinding core() {
        return (SettingsBinding) service;
    }

    public ControlCommand logger() {
        return core().logger;
    }

    public BindingBase preferences() {
        return core().settings;
    }

    public SessionState identity() {
        return core().sessionState;
    }

    public EventUtils resultSender() {
        return core().utils;
    }

    /** Counts a finished call on the service. */
    public synchronized void onServiceCallDone() {
        serviceCalls++;
    }
}
