package event;

import app.base.OneShotEvent;

/**
 * app.base.OneShotEvent under the name this package's callers use: content that observers deliver at most
 * once.
 */
public class Event extends OneShotEvent {
    public Event(Object content) {
        super(content);
    }
}
