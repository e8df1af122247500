/*
 * An action performed against a listener registration, such as queuing a task.
 */
package app.delegates2;

import evreza.compat.ListenerRegistration;

public interface Command {


    void execute(ListenerRegistration registration);
}
