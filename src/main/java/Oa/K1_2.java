package Oa;

import Ba.s_2;
import Ba.x_2;
import io.reactivex.rxjava3.core.Observer;

/** A stream cut from a source: kind 2 passes on the source's first n values and then ends (take). */
public final class K1_2<T> extends s_2<T> {
    final x_2<T> source;
    final long n;
    final int kind;

    public K1_2(x_2<T> source, long n, int kind) {
        this.source = source;
        this.n = n;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        s_2.of(source).take(n).subscribe(observer);
    }
}
