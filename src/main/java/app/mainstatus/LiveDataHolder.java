/*
 * Owns one C_2 instance, created in the constructor and returned by getLiveData on every call, so
 * all callers share it.
 */
package app.mainstatus;

import androidx.lifecycle.C_2;

public final class LiveDataHolder implements LiveDataOwner, StatusDelegate {
    public final C_2 liveData;

    @Override // app.mainstatus.LiveDataOwner
    public C_2 getLiveData() {
        return this.liveData;
    }

    public LiveDataHolder() {
        this.liveData = new C_2();
    }
}
