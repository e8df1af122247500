/*
 * Binds one SignInLoader to an observable holder. g() starts a fresh load task, h() clears the
 * started flag, and j() delivers a value and then resets any pending loader. The constructor
 * registers this object as the loader's sole listener, which LoaderViewModel checks when it
 * unregisters. owner and observer are kept so reobserve() can detach and re-attach the same
 * observer.
 */
package app.loader;

import O2.SignInLoader;

import android.os.Bundle;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;

import app.poi.ResultObserver;

import loading.LoaderTask;

public final class LoaderInfo extends C_2 {

    public final int loaderId;
    public final Bundle args;
    public final SignInLoader loader;

    public SignInLoader pendingLoader;
    public LifecycleOwner owner;
    public ResultObserver observer;

    public LoaderInfo(SignInLoader loader) {
        this.loaderId = 0;
        this.args = null;
        this.loader = loader;
        this.pendingLoader = null;
        // A loader takes one listener, so wrapping a loader that is already registered fails here
        // rather than replacing the first registration.
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.listener = this;
        loader.id = 0;
    }

    // Starts loading once an observer becomes active
    @Override
    public final void g() {
        SignInLoader loader = this.loader;
        loader.started = true;
        loader.reset = false;
        loader.abandoned = false;
        // Permits are drained and the current load is cancelled before a new LoaderTask is
        // assigned and executed, so the load begins from an empty semaphore.
        loader.semaphore.drainPermits();
        loader.cancelLoad();
        loader.task = new LoaderTask(loader);
        loader.executePendingTask();
    }

    @Override
    public final void h() {
        this.loader.started = false;
    }

    @Override
    public final void i(androidx.lifecycle.Observer observer) {
        super.i(observer);
        this.owner = null;
        this.observer = null;
    }

    @Override
    public final void j(Object value) {
        super.j(value);
        // The pending loader is reset only after super.j has delivered the value. It is then
        // dropped, so it is reset once.
        if (this.pendingLoader != null) {
            SignInLoader loader = this.pendingLoader;
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
            this.pendingLoader = null;
        }
    }

    public final void reobserve() {
        LifecycleOwner owner = this.owner;
        ResultObserver observer = this.observer;
        if (owner != null && observer != null) {
            // super.i is used instead of this.i because the override would null owner and observer
            // before e() re-adds them.
            super.i(observer);
            e(owner, observer);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        // For example "LoaderInfo{1a2b3c #0 : SignInLoader{4d5e6f}}", where the closing "}}" ends
        // both the loader's tag and this one.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.loaderId);
        sb.append(" : ");
        androidx.core.util.DebugUtils.buildShortClassTag(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
