package evreza.compat;

import app.core.holder.MultiTypeHolder;
import app.parcel2.EvreZaManager;
import request.ClimateRequestFactory;

/**
 * Receives the outcome of the EvreZaManager instance request and records it on the owning
 * SamsungFramework before notifying the caller.
 */
public final class FrameworkCallback extends ClimateRequestFactory {
    public final SamsungFramework owner;
    public final FrameworkCallback2 callback;

    public FrameworkCallback(
            SamsungFramework owner,
            FrameworkCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        // Stored before initialized is set, so a caller woken by onFrameworkReady already sees a
        // usable manager.
        this.owner.framework = (EvreZaManager) o;
        this.owner.initialized = true;
        this.callback.onFrameworkReady();
    }

    @Override
    public final void onFailure(RuntimeException e) {
        // The manager reference is left as it was; every guarded method still throws because
        // initialized is false.
        owner.initialized = false;
        this.callback.onFrameworkError(e);
    }
}
