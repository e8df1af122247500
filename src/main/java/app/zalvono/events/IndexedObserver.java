package app.zalvono.events;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands every value, null included, to its callback. index tells the
 * observing sites apart; it does not change what is delivered.
 */
public final class IndexedObserver implements D_2 {
    public final int index;
    public final Function1 callback;

    public IndexedObserver(final int index, final Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void d(final Object value) {
        this.callback.invoke(value);
    }
}
