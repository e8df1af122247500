package Ma;

import Ba.AppMaybe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A maybe from a maybe or a single and a function, the kind picking how:
 * 1 the value mapped by the function (map; a null result completes empty),
 * 4 the value turned by the function into the next maybe or single (flatMap).
 */
public final class e_2 extends AppMaybe<Object> {

    final int kind;
    final Object source;
    final Function<Object, Object> function;

    @SuppressWarnings("unchecked")
    public <A> e_2(int kind, Object source, Function<A, ?> function) {
        this.kind = kind;
        this.source = source;
        this.function = (Function<Object, Object>) function;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = Conv.maybe(source);
        Maybe<Object> result;
        switch (kind) {
            case 1:
                result = upstream.flatMap(v -> {
                    Object mapped = function.apply(v);
                    return mapped == null ? Maybe.empty() : Maybe.just(mapped);
                });
                break;
            case 4:
                result = upstream.flatMap(v -> {
                    Object next = function.apply(v);
                    return next instanceof MaybeSource ? (MaybeSource<Object>) next
                            : Conv.maybe((SingleSource<Object>) next);
                });
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
