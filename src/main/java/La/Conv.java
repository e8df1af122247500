package La;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Completable;
import org.reactivestreams.Publisher;

/** Views any reactive source as a Flowable, for the La operators that take several kinds. */
final class Conv {

    private Conv() {
    }

    @SuppressWarnings("unchecked")
    static Flowable<Object> flowable(Object source) {
        if (source instanceof Publisher) return Flowable.fromPublisher((Publisher<Object>) source);
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<Object>) source).toFlowable(BackpressureStrategy.BUFFER);
        }
        if (source instanceof SingleSource) return Single.wrap((SingleSource<Object>) source).toFlowable();
        if (source instanceof MaybeSource) return Maybe.wrap((MaybeSource<Object>) source).toFlowable();
        if (source instanceof CompletableSource) return Completable.wrap((CompletableSource) source).toFlowable();
        throw new IllegalArgumentException("Not a reactive source: " + source);
    }
}
