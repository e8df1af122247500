package Ba;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Function;

/**
 * One value or an error: the app's name for RxJava's Single. The short-named members are the
 * operators the app calls; each hands on to the real one.
 */
public abstract class F_2<T> extends Single<T> implements AppSingleSource<T> {

    /** Views any single source as an F_2. */
    @SuppressWarnings("unchecked")
    public static <T> F_2<T> of(SingleSource<? extends T> source) {
        if (source instanceof F_2) return (F_2<T>) source;
        return new Wrapped<>((SingleSource<T>) source);
    }

    static final class Wrapped<T> extends F_2<T> {
        final SingleSource<T> source;

        Wrapped(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** just */
    public static <T> F_2<T> h(T value) {
        return of(Single.just(value));
    }

    /** error */
    public static <T> F_2<T> g(Throwable error) {
        return of(Single.<T>error(error));
    }

    /** zip of two */
    public static <A, B, R> F_2<R> u(SingleSource<? extends A> a, SingleSource<? extends B> b,
            BiFunction<? super A, ? super B, ? extends R> zipper) {
        return of(Single.zip(a, b, zipper));
    }

    /** zip of three */
    public static <A, B, C, R> F_2<R> u(SingleSource<? extends A> a, SingleSource<? extends B> b,
            SingleSource<? extends C> c, Function3<? super A, ? super B, ? super C, ? extends R> zipper) {
        return of(Single.zip(a, b, c, zipper));
    }

    /** zip of four */
    public static <A, B, C, D, R> F_2<R> u(SingleSource<? extends A> a, SingleSource<? extends B> b,
            SingleSource<? extends C> c, SingleSource<? extends D> d,
            Function4<? super A, ? super B, ? super C, ? super D, ? extends R> zipper) {
        return of(Single.zip(a, b, c, d, zipper));
    }

    /** blockingGet */
    public final T a() {
        return blockingGet();
    }

    /** observeOn */
    public final F_2<T> i(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn */
    public final F_2<T> p(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** Starts the single with no one waiting for its result (subscribe()). */
    public final io.reactivex.rxjava3.disposables.Disposable start() {
        return subscribe();
    }

    /** subscribe(onSuccess, onError); the returned subscriber is the Disposable. */
    public final Ja.CallbackObserver m(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Ja.CallbackObserver observer = new Ja.CallbackObserver(1, onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    /** subscribe(): runs the single, its value and error left unread. */
    public final io.reactivex.rxjava3.disposables.Disposable l() {
        return subscribe();
    }

    /** subscribe(observer) */
    public final void n(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** map */
    public final <R> F_2<R> g(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** onErrorResumeNext: on an error, the single that the function gives for it. */
    public final F_2<T> e(Function<? super Throwable, ? extends SingleSource<? extends T>> fallback) {
        return of(onErrorResumeNext(fallback));
    }

    /** compose */
    public final <R> F_2<R> k(io.reactivex.rxjava3.core.SingleTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    /**
     * retryWhen: the handler is given the errors as an AppFlowable and gives the publisher whose every item
     * subscribes again (the MQTT connect waits on the connection this way).
     */
    public final F_2<T> k(Fa.AppFunction<Object, Object> handler) {
        return of(retryWhen(errors -> (org.reactivestreams.Publisher<?>) handler.apply(AppFlowable.of(errors))));
    }

    /** toFlowable */
    public final AppFlowable<T> r() {
        return AppFlowable.of(toFlowable());
    }

    /** toMaybe */
    public final AppMaybe<T> s() {
        return AppMaybe.of(toMaybe());
    }

    /** The success value, waiting for it (blockingGet), under the name the list order store calls. */
    public final T awaitValue() {
        return blockingGet();
    }

    /** toObservable */
    public final AppObservable<T> t() {
        return AppObservable.of(toObservable());
    }
}
