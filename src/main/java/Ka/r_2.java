package Ka;

import Ba.F_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

/**
 * A single made with a fallback value, the kind picking how:
 * 0 from a completable: on completion the supplier's value, or the given value when there is no supplier;
 * 3 from a single: on error the function's value for the error, or the given value when there is no function.
 */
public final class r_2 extends F_2<Object> {

    final int kind;
    final Object source;
    final Object supplier;
    final Object value;

    public r_2(int kind, Object source, Object supplier, Object value) {
        this.kind = kind;
        this.source = source;
        this.supplier = supplier;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> result;
        switch (kind) {
            case 0: {
                Completable upstream = Completable.wrap((CompletableSource) source);
                if (supplier == null) {
                    result = upstream.toSingleDefault(value);
                } else if (supplier instanceof Supplier) {
                    result = upstream.toSingle((Supplier<Object>) supplier);
                } else {
                    Callable<Object> callable = (Callable<Object>) supplier;
                    result = upstream.toSingle(callable::call);
                }
                break;
            }
            case 3: {
                Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
                if (supplier == null) {
                    result = upstream.onErrorReturnItem(value);
                } else {
                    Function<Object, Object> f = (Function<Object, Object>) supplier;
                    result = upstream.onErrorReturn(f::apply);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
