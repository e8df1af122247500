package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * A completable step, the kind picking it:
 * 0 the source as it is (one-argument form),
 * 1 doFinally(action),
 * 3 onErrorResumeNext(function from the error to a fallback completable),
 * 4 flatMapCompletable on a maybe (an empty maybe completes),
 * 5 flatMapCompletable on a single.
 */
public final class a_2 extends b_2 {

    final int kind;
    final Object source;
    final Object function;

    public a_2(int kind, Object source, Object function, boolean unused) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    /** Kind 1: the source with a final action. */
    public a_2(int kind, CompletableSource source, Action action) {
        this(kind, source, action, false);
    }

    /** Kind 1 with a Kotlin lambda as the final action. */
    public a_2(int kind, CompletableSource source, kotlin.jvm.functions.Function0<?> action) {
        this(kind, source, (Action) action::invoke, false);
    }

    /** Kinds 3, 4 and 5: the source with a function. */
    public <A> a_2(int kind, Object source, Function<A, ?> function) {
        this(kind, source, function, false);
    }

    public a_2(CompletableSource source) {
        this(0, source, null, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable result;
        switch (kind) {
            case 0:
                result = Completable.wrap((CompletableSource) source);
                break;
            case 1:
                result = Completable.wrap((CompletableSource) source).doFinally((Action) function);
                break;
            case 3: {
                Function<Object, Object> f = (Function<Object, Object>) function;
                result = Completable.wrap((CompletableSource) source)
                        .onErrorResumeNext(error -> (CompletableSource) f.apply(error));
                break;
            }
            case 4: {
                Function<Object, Object> f = (Function<Object, Object>) function;
                Maybe<Object> upstream = source instanceof MaybeSource
                        ? Maybe.wrap((MaybeSource<Object>) source)
                        : Single.wrap((SingleSource<Object>) source).toMaybe();
                result = upstream.flatMapCompletable(value -> (CompletableSource) f.apply(value));
                break;
            }
            case 5: {
                Function<Object, Object> f = (Function<Object, Object>) function;
                result = Single.wrap((SingleSource<Object>) source)
                        .flatMapCompletable(value -> (CompletableSource) f.apply(value));
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
