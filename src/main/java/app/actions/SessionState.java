/*
 * Holds session-wide state in static fields, all set in the static initializer: a single instance,
 * the current ConnectionStep starting at NONE, an untyped pending list and a Counter starting at
 * 0.
 */
package app.actions;

import app.common.Counter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class SessionState {
    public static final SessionState INSTANCE;
    public static final ArrayList pending;
    /**
     * Not final, unlike the other fields, so code elsewhere replaces the step by assigning a new
     * value here.
     */
    public static ConnectionStep state;
    public static final Counter counter;
    /** Holds the token refresh subscriptions; the application disposes it on terminate. */
    public static CompositeDisposable compositeDisposable = new CompositeDisposable();

    static {
        SessionState sessionState = new SessionState();
        INSTANCE = sessionState;
        state = ConnectionStep.NONE;
        pending = new ArrayList();
        counter = new Counter(0);
    }
}
