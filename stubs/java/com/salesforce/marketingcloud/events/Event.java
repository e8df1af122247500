/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.events;

import java.util.Collections;
import java.util.Map;

/** A named analytics event with its attributes. */
public class Event {
    private final String name;
    private final Map<String, Object> attributes;

    public Event(String name, Map<String, Object> attributes) {
        this.name = name;
        this.attributes = attributes == null ? Collections.<String, Object>emptyMap() : attributes;
    }

    public String name() { return name; }
    public Map<String, Object> attributes() { return attributes; }
}
