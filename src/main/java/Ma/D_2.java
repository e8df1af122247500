package Ma;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** A maybe that switches to the fallback when the timer signals before the source has. */
public final class D_2 extends Ba.AppMaybe<Object> {

    final Object source;
    final Object timer;
    final MaybeSource<Object> fallback;

    @SuppressWarnings("unchecked")
    public D_2(Object source, Object timer, MaybeSource<?> fallback) {
        this.source = source;
        this.timer = timer;
        this.fallback = (MaybeSource<Object>) fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Conv.maybe(source).timeout(Conv.maybe(timer), fallback).subscribe(observer);
    }
}
