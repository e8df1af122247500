package Ma;

import Ba.AppMaybe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A maybe from another source, the kind picking how:
 * 0 with an action run once it has ended or been disposed (doFinally),
 * 2 the other maybe when this one is empty (switchIfEmpty),
 * 3 a single's (or a maybe's) outcome as a maybe (the one-argument form).
 */
public final class g extends AppMaybe<Object> {

    final Object source;
    final Object other;
    final int kind;

    public g(Object source, Action onFinally, int kind) {
        this.source = source;
        this.other = onFinally;
        this.kind = kind;
    }

    public g(Object source, MaybeSource<?> fallback, int kind) {
        this.source = source;
        this.other = fallback;
        this.kind = kind;
    }

    public g(SingleSource<?> single) {
        this.source = single;
        this.other = null;
        this.kind = 3;
    }

    /** Kind 3 from a maybe: the maybe's outcome as it is. */
    public g(MaybeSource<?> maybe) {
        this.source = maybe;
        this.other = null;
        this.kind = 3;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = Conv.maybe(source);
        Maybe<Object> result;
        switch (kind) {
            case 0:
                result = upstream.doFinally((Action) other);
                break;
            case 2:
                result = upstream.switchIfEmpty((MaybeSource<Object>) other);
                break;
            case 3:
                result = upstream;
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
