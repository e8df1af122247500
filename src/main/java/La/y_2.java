package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.functions.Action;
import org.reactivestreams.Subscriber;

/** The source's values, with an action run once it has ended or been cancelled (kind 0: doFinally). */
public final class y_2 extends AppFlowable<Object> {

    final Object source;
    final Action onFinally;
    final int kind;

    public y_2(Object source, Action onFinally, int kind) {
        this.source = source;
        this.onFinally = onFinally;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Conv.flowable(source).doFinally(onFinally).subscribe(subscriber);
    }
}
