package personalization;

import deferred.BooleanResultCallback;

/** Logs, for a personalized remote-config value that is read, its personalization id (through the analytics connector). */
public class PersonalizationLogger {
    /** Gives the analytics connector (an eventlog.EventSinkImpl) once it is available. */
    public final BooleanResultCallback connectorProvider;

    public PersonalizationLogger(BooleanResultCallback connectorProvider) {
        this.connectorProvider = connectorProvider;
    }
}
