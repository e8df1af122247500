package Ba;

import org.reactivestreams.Publisher;

/** Turns a flowable into another publisher (RxJava's FlowableTransformer under the app's names). */
public interface y_2<T, R> {
    Publisher<R> f(AppFlowable<T> upstream);
}
