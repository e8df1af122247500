package Ma;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import org.reactivestreams.Publisher;

/** Views a single or a maybe source (or a stream, by its first value) as a Maybe, for the Ma operators that take either. */
final class Conv {

    private Conv() {
    }

    @SuppressWarnings("unchecked")
    static Maybe<Object> maybe(Object source) {
        if (source instanceof MaybeSource) return Maybe.wrap((MaybeSource<Object>) source);
        if (source instanceof Publisher) return Flowable.fromPublisher((Publisher<Object>) source).firstElement();
        return Single.wrap((SingleSource<Object>) source).toMaybe();
    }
}
