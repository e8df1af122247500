package app.base;

import androidx.fragment.app.O_2;

import common.CompositeDisposable;

public abstract class BaseViewState {
    /**
     * Static, so one dialog reference is shared by every subclass and instance.
     */
    public static O_2 dialogFragment;

    public final CompositeDisposable loadingSubject = new CompositeDisposable(0);

    public CompositeDisposable pageSubject = new CompositeDisposable(0);

    public boolean isActive;
    public boolean isPaused;
}
