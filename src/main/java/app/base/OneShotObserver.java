/*
 * Delivers each OneShotEvent's content to the callback at most once: the first delivery marks the
 * event consumed and invokes the callback, while null events, consumed events and null content are
 * ignored.
 */
package app.base;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function1;

public final class OneShotObserver<T> implements D_2<OneShotEvent<? extends T>> {
    public final Function1<? super T, ?> callback;

    public OneShotObserver(final Function1<? super T, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void d(final OneShotEvent<? extends T> event) {
        if (event != null) {
            T it = null;
            if (!event.consumed) {
                event.consumed = true;
                it = event.content;
            }
            if (it != null) {
                this.callback.invoke(it);
            }
        }
    }
}
