package events;

import app.base.OneShotEvent;

/** app.base.OneShotEvent under the name this package's callers use: content delivered at most once. */
public class Event extends OneShotEvent {
    public Event(Object content) {
        super(content);
    }
}
