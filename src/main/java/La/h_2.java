package La;

import Ba.AppFlowable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** The latest values of all the sources, combined each time any of them emits (combineLatest). */
public final class h_2 extends AppFlowable<Object> {

    final Publisher<?>[] sources;
    public final Function<? super Object[], ?> combiner;
    final int bufferSize;

    public h_2(Publisher<?>[] sources, Function<? super Object[], ?> combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.combineLatestArray((Publisher<Object>[]) sources, (Function<Object[], Object>) combiner, bufferSize)
                .subscribe(subscriber);
    }
}
