package loading;

import O2.SignInLoader;

/**
 * One background load of a loader: run on the background pool, it finishes the load and hands the
 * result (the sign-in loader produces no data, so null) to the loader's LoaderInfo on the main
 * thread. A load that was cancelled or replaced meanwhile (the loader's task is no longer this one),
 * or whose loader was abandoned or reset, delivers nothing.
 */
public final class LoaderTask implements Runnable {
    private final SignInLoader loader;

    public LoaderTask(SignInLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        synchronized (loader) {
            if (loader.task != this || loader.abandoned || loader.reset || loader.listener == null) {
                return;
            }
            loader.task = null;
            loader.contentChanged = false;
        }
        loader.listener.postValue(null);
    }
}
