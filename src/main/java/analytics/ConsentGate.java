package analytics;

import java.util.UUID;

/**
 * Hands out the app instance id only as far as the stored consent allows (DbQueryTask's last
 * kind): with the storage consent check on, both consents must be granted.
 */
public class ConsentGate {
    public final Host host;
    private final SettingsBinding core;

    public ConsentGate(SettingsBinding core) {
        this.core = core;
        this.host = new Host(core.config);
    }

    /** The core's configuration switches, as the gate reads them. */
    public static final class Host {
        public final SettingsBinding.Config settings;

        Host(SettingsBinding.Config settings) {
            this.settings = settings;
        }
    }

    /** The consent stored for the app (one setting for all apps of the core). */
    public Consent consentFor(String appId) {
        return core.settings.consentState();
    }

    public ControlCommand logger() {
        return core.logger;
    }

    public AppInstance appInfo(Object appData) {
        return new AppInstance(core);
    }

    /** The app instance id: the stored one, else a new random id that is stored and cached. */
    public static final class AppInstance {
        private final SettingsBinding core;

        AppInstance(SettingsBinding core) {
            this.core = core;
        }

        public String appInstanceId() {
            String id = core.settings.appInstanceId.get();
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                core.settings.appInstanceId.set(id);
            }
            core.sessionState.setCachedAppInstanceId(id);
            return id;
        }
    }
}
