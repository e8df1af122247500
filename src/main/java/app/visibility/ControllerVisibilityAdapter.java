package app.visibility;

import app.delegates2.Command;
import app.remote.ResponseHandler;
import evreza.compat.ListenerRegistration;

/**
 * An event of a key service callback on its way to the listener, chosen by kind. Kind 3 hands the
 * event on as it is: a command runs against the listener registration, a response handler reports
 * itself to the listener.
 */
public final class ControllerVisibilityAdapter implements Command, ResponseHandler {
    public final int kind;
    public final Object event;

    public ControllerVisibilityAdapter(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void execute(ListenerRegistration registration) {
        if (event instanceof Command) {
            ((Command) event).execute(registration);
        }
    }

    @Override
    public void handle(Object listener) {
        if (event instanceof ResponseHandler) {
            ((ResponseHandler) event).handle(listener);
        }
    }
}
