package app.base;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function1;

public final class OneShotObserver<T> implements D_2<T> {
    public final Function1<? super T, ?> callback;

    public OneShotObserver(final Function1<? super T, ?> callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void d(final T value) {
        OneShotEvent event = (OneShotEvent) value;
        if (event != null) {
            Object it = null;
            // The event is marked consumed before the callback runs, so later redelivery passes
            // nothing; null content is never passed on.
            if (!event.consumed) {
                event.consumed = true;
                it = event.content;
            }
            if (it != null) {
                this.callback.invoke((T) it);
            }
        }
    }
}
