/*
 * Builds a new LoaderManagerImpl on every call. The owner must also be a ViewModelStoreOwner, or
 * the cast throws ClassCastException.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderProvider {
    public static LoaderManagerImpl getInstance(LifecycleOwner owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
