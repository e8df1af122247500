/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk.modules;

/** Hands a module, once there is one, to its listener. */
public final class ModuleReadyHandler {
    private final ModuleReadyListener listener;

    public ModuleReadyHandler(ModuleReadyListener listener) { this.listener = listener; }

    public static void a(ModuleReadyHandler handler, ModuleInterface module) {
        if (module != null) handler.listener.ready(module);
    }
}
