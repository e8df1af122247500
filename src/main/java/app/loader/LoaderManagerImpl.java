package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

/** The loader manager of a screen: the lifecycle its loaders follow and the store they are kept in. */
public final class LoaderManagerImpl {
    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
