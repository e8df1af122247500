package Ba;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * At most one value, or an error: the app's name for RxJava's Maybe. The short-named members are
 * the operators the app calls; each hands on to the real one.
 */
public abstract class AppMaybe<T> extends Maybe<T> implements AppMaybeSource<T> {

    /** Views any maybe source as an AppMaybe. */
    @SuppressWarnings("unchecked")
    public static <T> AppMaybe<T> of(MaybeSource<? extends T> source) {
        if (source instanceof AppMaybe) return (AppMaybe<T>) source;
        return new Wrapped<>((MaybeSource<T>) source);
    }

    static final class Wrapped<T> extends AppMaybe<T> {
        final MaybeSource<T> source;

        Wrapped(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** just */
    public static <T> AppMaybe<T> f(T value) {
        return of(Maybe.just(value));
    }

    /** error */
    public static <T> AppMaybe<T> e(Throwable error) {
        return of(Maybe.<T>error(error));
    }

    /** subscribe(observer) */
    public final void h(MaybeObserver<? super T> observer) {
        subscribe(observer);
    }

    /** subscribeOn */
    public final AppMaybe<T> j(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** map */
    public final <R> AppMaybe<R> g(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn */
    public final AppMaybe<T> i(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError) */
    public final Ja.CallbackObserver m(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Ja.CallbackObserver observer = new Ja.CallbackObserver(3, onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    /** subscribeOn */
    public final AppMaybe<T> p(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toFlowable */
    public final AppFlowable<T> r() {
        return AppFlowable.of(toFlowable());
    }
}
