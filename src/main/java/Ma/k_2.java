package Ma;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * A single made from a maybe or a single, the kind picking how:
 * 0 the maybe's value through a function that returns the next single (flatMapSingle),
 * 1 the maybe's value, or the other single when the maybe is empty (switchIfEmpty),
 * 2 the maybe's value, or the default value when it is empty (defaultIfEmpty),
 * 4 the single's outcome, with an action run once it has ended or been disposed (doFinally); given a
 *   function instead of an action, the value through that function (map).
 */
public final class k_2 extends F_2<Object> {

    final int kind;
    final Object source;
    final Object other;

    public k_2(int kind, Object source, Object other, boolean unused) {
        this.kind = kind;
        this.source = source;
        this.other = other;
    }

    public k_2(int kind, Object source, Action onFinally) {
        this(kind, source, onFinally, false);
    }

    /** Kind 4 with a Kotlin lambda as the final action. */
    public k_2(int kind, Object source, kotlin.jvm.functions.Function0<?> onFinally) {
        this(kind, source, (Action) onFinally::invoke, false);
    }

    public k_2(int kind, Object source, F_2<?> fallback) {
        this(kind, source, fallback, false);
    }

    public <A> k_2(int kind, Object source, Function<A, ?> mapper) {
        this(kind, source, mapper, false);
    }

    public k_2(int kind, Object source, List<?> defaultValue) {
        this(kind, source, defaultValue, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> result;
        switch (kind) {
            case 0: {
                Function<Object, Object> f = (Function<Object, Object>) other;
                result = Conv.maybe(source).flatMapSingle(v -> (SingleSource<Object>) f.apply(v)).toSingle();
                break;
            }
            case 1:
                result = Conv.maybe(source).switchIfEmpty((SingleSource<Object>) other);
                break;
            case 2:
                result = Conv.maybe(source).defaultIfEmpty(other);
                break;
            case 4:
                if (other instanceof Function && !(other instanceof Action)) {
                    result = Single.wrap((SingleSource<Object>) source).map((Function<Object, Object>) other);
                } else {
                    result = Single.wrap((SingleSource<Object>) source).doFinally((Action) other);
                }
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
