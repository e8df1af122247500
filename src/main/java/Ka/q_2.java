package Ka;

import Ba.AppFlowable;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * A source as a flowable: kind 0 a completable (no values, then its end), kind 2 a single, maybe,
 * observable, flowable or list with its values.
 */
public final class q_2 extends AppFlowable<Object> {

    final int kind;
    final Object source;

    public q_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable<Object> result;
        if (kind == 0) {
            result = Completable.wrap((CompletableSource) source).toFlowable();
        } else if (source instanceof Publisher) {
            result = Flowable.fromPublisher((Publisher<Object>) source);
        } else if (source instanceof SingleSource) {
            result = Single.wrap((SingleSource<Object>) source).toFlowable();
        } else if (source instanceof MaybeSource) {
            result = Maybe.wrap((MaybeSource<Object>) source).toFlowable();
        } else if (source instanceof Iterable) {
            result = Flowable.fromIterable((Iterable<Object>) source);
        } else {
            result = Observable.wrap((ObservableSource<Object>) source).toFlowable(BackpressureStrategy.BUFFER);
        }
        result.subscribe(subscriber);
    }
}
