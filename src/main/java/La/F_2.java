package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Subscriber;

/** A stream of the source's values mapped by the function (kind 0: map). */
public final class F_2 extends AppFlowable<Object> {

    final Object source;
    final Function<Object, Object> mapper;
    final int kind;

    @SuppressWarnings("unchecked")
    public <A> F_2(Object source, Function<A, ?> mapper, int kind) {
        this.source = source;
        this.mapper = (Function<Object, Object>) mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        if (kind != 0) throw new IllegalStateException("Unknown kind " + kind);
        Conv.flowable(source).map(mapper).subscribe(subscriber);
    }
}
