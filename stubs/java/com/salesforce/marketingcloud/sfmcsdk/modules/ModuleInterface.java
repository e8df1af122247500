/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk.modules;

/** A module of the SDK (the push module). */
public interface ModuleInterface {
}
