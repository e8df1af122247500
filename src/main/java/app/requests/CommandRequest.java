package app.requests;

import app.delegates2.Command;
import evreza.compat.ButtonTask;
import evreza.compat.ListenerRegistration;

/**
 * An RKE command event of the key service (its name and three values). Run against a listener
 * registration, it hands the event to the listener on the framework's executor.
 */
public final class CommandRequest implements Command {
    public final int kind;
    public String name;
    public int first;
    public int second;
    public int third;

    public CommandRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(ListenerRegistration registration) {
        registration.framework.executor.execute(new ButtonTask(registration.listener, name, first, second, third));
    }
}
