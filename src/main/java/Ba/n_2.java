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
public abstract class n_2<T> extends Maybe<T> implements p_2<T> {

    /** Views any maybe source as an n_2. */
    @SuppressWarnings("unchecked")
    public static <T> n_2<T> of(MaybeSource<? extends T> source) {
        if (source instanceof n_2) return (n_2<T>) source;
        return new Wrapped<>((MaybeSource<T>) source);
    }

    static final class Wrapped<T> extends n_2<T> {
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
    public static <T> n_2<T> f(T value) {
        return of(Maybe.just(value));
    }

    /** error */
    public static <T> n_2<T> e(Throwable error) {
        return of(Maybe.<T>error(error));
    }

    /** subscribe(observer) */
    public final void h(MaybeObserver<? super T> observer) {
        subscribe(observer);
    }

    /** subscribeOn */
    public final n_2<T> j(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** map */
    public final <R> n_2<R> g(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn */
    public final n_2<T> i(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError) */
    public final Ja.h_2 m(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Ja.h_2 observer = new Ja.h_2(3, onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    /** subscribeOn */
    public final n_2<T> p(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toFlowable */
    public final i_2<T> r() {
        return i_2.of(toFlowable());
    }
}
