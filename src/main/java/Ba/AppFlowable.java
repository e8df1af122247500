package Ba;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * A stream of values with back-pressure: the app's name for RxJava's Flowable.
 */
public abstract class AppFlowable<T> extends Flowable<T> {

    /** The default buffer size, as Flowable.bufferSize() gives it. */
    public static final int d = Flowable.bufferSize();

    /** Views any publisher as an AppFlowable. */
    @SuppressWarnings("unchecked")
    public static <T> AppFlowable<T> of(Publisher<? extends T> source) {
        if (source instanceof AppFlowable) return (AppFlowable<T>) source;
        return new Wrapped<>((Publisher<T>) source);
    }

    static final class Wrapped<T> extends AppFlowable<T> {
        final Publisher<T> source;

        Wrapped(Publisher<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            source.subscribe(subscriber);
        }
    }

    /** observeOn */
    public final AppFlowable<T> h(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onNext, onError); the returned subscriber is the Disposable. */
    public final Ja.CallbackObserver j(io.reactivex.rxjava3.functions.Consumer<? super T> onNext,
            io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError) {
        Ja.CallbackObserver observer = new Ja.CallbackObserver(9, onNext, onError);
        toObservable().subscribe(observer);
        return observer;
    }

    /** subscribeOn */
    public final AppFlowable<T> p(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** delay: each value is passed on after the given time. */
    public final AppFlowable<T> c(long time, java.util.concurrent.TimeUnit unit) {
        return of(delay(time, unit));
    }

    /** error */
    public static <T> AppFlowable<T> e(Throwable error) {
        return of(Flowable.<T>error(error));
    }

    /** flatMap: each item is mapped onto a publisher whose items go on. */
    public final <R> AppFlowable<R> f(io.reactivex.rxjava3.functions.Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return of(flatMap(mapper));
    }
}
