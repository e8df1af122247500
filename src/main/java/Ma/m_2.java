package Ma;

import Ba.AppMaybe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Function;

/**
 * A maybe step with a function, the kind picking it:
 * 0 flatMap (the function returns the next maybe or single),
 * 1 map (the function returns the value).
 */
public final class m_2 extends AppMaybe<Object> {

    final Object source;
    final Function<Object, Object> function;
    final int kind;

    @SuppressWarnings("unchecked")
    public m_2(Object source, Function<?, ?> function, int kind) {
        this.source = source;
        this.function = (Function<Object, Object>) function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = Conv.maybe(source);
        Maybe<Object> result;
        switch (kind) {
            case 0:
                result = upstream.flatMap(v -> Conv.maybe(function.apply(v)));
                break;
            case 1:
                result = upstream.map(function);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
