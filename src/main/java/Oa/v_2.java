package Oa;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Each value of the main source combined with the latest value of every other source
 * (withLatestFrom over an array of sources); f is the combiner, given the main value first.
 */
public final class v_2 extends Observable<Object> {
    final ObservableSource<?> source;
    final ObservableSource<?>[] others;
    public final Function<? super Object[], ?> f;

    public v_2(ObservableSource<?> source, ObservableSource<?>[] others, Function<? super Object[], ?> f) {
        this.source = source;
        this.others = others;
        this.f = f;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source)
                .withLatestFrom(others, (Function<? super Object[], Object>) f)
                .subscribe(observer);
    }
}
