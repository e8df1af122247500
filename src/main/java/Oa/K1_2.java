package Oa;

import Ba.AppObservable;
import Ba.AppObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** A stream cut from a source: kind 2 passes on the source's first n values and then ends (take). */
public final class K1_2<T> extends AppObservable<T> {
    final AppObservableSource<T> source;
    final long n;
    final int kind;

    public K1_2(AppObservableSource<T> source, long n, int kind) {
        this.source = source;
        this.n = n;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        AppObservable.of(source).take(n).subscribe(observer);
    }
}
