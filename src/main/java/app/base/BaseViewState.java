/*
 * Base view state holding a static FragmentManager, one fixed and one replaceable
 * CompositeDisposable, and active and paused flags.
 */
package app.base;

import androidx.fragment.app.FragmentManager;

import disposable.CompositeDisposable;

public abstract class BaseViewState {
    public static FragmentManager dialogFragment;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable(0);

    public CompositeDisposable pollingDisposable = new CompositeDisposable(0);

    public boolean isActive;
    public boolean isPaused;
}
