package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Subscriber;

/** A stream of the source's values mapped by the function (kind 2: map). */
public final class r0_2 extends AppFlowable<Object> {

    final int kind;
    final Object source;
    final Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public <A> r0_2(int kind, Object source, Function<A, ?> mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = (Function<Object, Object>) mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        if (kind != 2) throw new IllegalStateException("Unknown kind " + kind);
        Conv.flowable(source).map(mapper).subscribe(subscriber);
    }
}
