package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Subscriber;

/**
 * A stream from the source, the kind picking how:
 * 0 each value turned by the function into a stream whose values are merged (flatMap),
 * 2 the source's values, then the other stream's (concatWith).
 */
public final class X_2 extends AppFlowable<Object> {

    final Object source;
    final Object other;
    final int kind;

    public <A> X_2(Object source, Function<A, ?> mapper, int kind) {
        this.source = source;
        this.other = mapper;
        this.kind = kind;
    }

    public X_2(Object source, org.reactivestreams.Publisher<?> next, int kind) {
        this.source = source;
        this.other = next;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        switch (kind) {
            case 0: {
                Function<Object, Object> f = (Function<Object, Object>) other;
                Conv.flowable(source).flatMap(v -> Conv.flowable(f.apply(v))).subscribe(subscriber);
                break;
            }
            case 2:
                Conv.flowable(source).concatWith(Conv.flowable(other)).subscribe(subscriber);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
