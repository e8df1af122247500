/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk.modules;

/** The callback of a module's set-up: passes the ready module on to the listener. */
public final class Module$initModule$1 {
    public static void a(Module$initModule$1 self, Module module, Config config, ModuleReadyListener listener, ModuleInterface ready) {
        listener.ready(ready);
    }
}
