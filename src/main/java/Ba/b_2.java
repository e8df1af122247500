package Ba;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Completes or fails with no value: the app's name for RxJava's Completable. The short-named
 * members are the operators the app calls; each hands on to the real one.
 */
public abstract class b_2 extends Completable implements AppCompletableSource {

    /** Views any completable source as a b_2. */
    public static b_2 of(CompletableSource source) {
        if (source instanceof b_2) return (b_2) source;
        return new Wrapped(source);
    }

    static final class Wrapped extends b_2 {
        final CompletableSource source;

        Wrapped(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }

    /** subscribe(observer) */
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }

    /** error */
    public static b_2 h(Throwable error) {
        return of(Completable.error(error));
    }

    /** subscribe() with no callbacks; an error goes to RxJavaPlugins. */
    public final Ja.CallbackObserver i() {
        Ja.CallbackObserver observer = new Ja.CallbackObserver(2, null, null, null);
        subscribe(observer);
        return observer;
    }

    /** subscribe(onComplete, onError), the error consumer first as the app passes them. */
    public final Ja.CallbackObserver j(Consumer<? super Throwable> onError, Action onComplete) {
        Ja.CallbackObserver observer = new Ja.CallbackObserver(onError, onComplete);
        subscribe(observer);
        return observer;
    }

    /** subscribe with the error consumer first, the order the app's callers pass them in (as j). */
    public final Ja.CallbackObserver subscribe(Consumer<? super Throwable> onError, Action onComplete) {
        return j(onError, onComplete);
    }

    /** subscribe(onComplete, onError) with a Kotlin function as the completion action. */
    public final Ja.CallbackObserver j(Consumer<? super Throwable> onError, kotlin.jvm.functions.Function0<?> onComplete) {
        return j(onError, (Action) onComplete::invoke);
    }

    /** subscribeOn (its callers name the result "subscribed" and observe it on the main thread after) */
    public final b_2 l(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** subscribeOn */
    public final b_2 n(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** andThen(completable) */
    public final b_2 e(CompletableSource next) {
        return of(andThen(next));
    }

    /** andThen(completable) under the name the vehicle selection chains its next step by. */
    public final b_2 then(CompletableSource next) {
        return e(next);
    }

    /** andThen(maybe) */
    public final <T> AppMaybe<T> f(MaybeSource<T> next) {
        return AppMaybe.of(andThen(next));
    }

    /** compose */
    public final b_2 f(CompletableTransformer transformer) {
        return of(compose(transformer));
    }

    /** andThen(single) */
    public final <T> F_2<T> g(SingleSource<T> next) {
        return F_2.of(andThen(next));
    }
}
