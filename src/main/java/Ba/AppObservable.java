package Ba;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A stream of values: the app's name for RxJava's Observable. Its factories (just, fromIterable,
 * zip, timer...) are the real ones, inherited; the short-named members hand on to real operators.
 */
public abstract class AppObservable<T> extends Observable<T> implements AppObservableSource<T> {

    /** Views any observable source as an AppObservable. */
    @SuppressWarnings("unchecked")
    public static <T> AppObservable<T> of(ObservableSource<? extends T> source) {
        if (source instanceof AppObservable) return (AppObservable<T>) source;
        return new Wrapped<>((ObservableSource<T>) source);
    }

    static final class Wrapped<T> extends AppObservable<T> {
        final ObservableSource<T> source;

        Wrapped(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** observeOn */
    public final AppObservable<T> h(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn */
    public final AppObservable<T> p(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** subscribe(onNext, onError) */
    public final Ja.CallbackObserver m(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Ja.CallbackObserver observer = new Ja.CallbackObserver(4, onNext, onError);
        subscribe(observer);
        return observer;
    }

    /** subscribe(observer) */
    public final void k(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        subscribe(observer);
    }
}
