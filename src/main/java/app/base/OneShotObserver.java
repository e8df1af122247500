package app.base;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function1;

public final class OneShotObserver implements D_2 {
    public final Function1 callback;

    public OneShotObserver(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void d(final Object value) {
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
                this.callback.invoke(it);
            }
        }
    }
}
