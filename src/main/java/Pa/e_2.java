package Pa;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A single with a side effect, the kind picking when the consumer runs:
 * 0 after the value has been delivered (doAfterSuccess),
 * 1 on an error, with the error (doOnError),
 * 2 before the value is delivered (doOnSuccess).
 */
public final class e_2 extends F_2<Object> {

    final SingleSource<Object> source;
    final Consumer<Object> consumer;
    final int kind;

    @SuppressWarnings("unchecked")
    public <A> e_2(SingleSource<?> source, Consumer<A> consumer, int kind) {
        this.source = (SingleSource<Object>) source;
        this.consumer = (Consumer<Object>) consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap(source);
        Single<Object> result;
        switch (kind) {
            case 0:
                result = upstream.doAfterSuccess(consumer);
                break;
            case 1:
                result = upstream.doOnError(consumer::accept);
                break;
            case 2:
                result = upstream.doOnSuccess(consumer);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
