/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk.components.events;

/** An event of the core SDK (its name). */
public class Event {
    private final String name;

    public Event(String name) { this.name = name; }

    public String name() { return name; }
}
