package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import org.reactivestreams.Publisher;

/**
 * A completable made from something else, the kind picking how:
 * 0 created by an on-subscribe (CompletableOnSubscribe) given the emitter,
 * 2 from an action run on subscribe,
 * 3 from an observable, completing when it completes and ignoring its values,
 * 4 from any source (single, maybe, observable, flowable or completable), ignoring its value,
 * 6 merging an array of completables, completing when all have.
 */
public final class c_2 extends b_2 {

    final int kind;
    final Object source;

    public c_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /** Kind 2 with a Kotlin lambda as the action. */
    public c_2(int kind, kotlin.jvm.functions.Function0<?> action) {
        this(kind, (Action) action::invoke);
    }

    @SuppressWarnings("unchecked")
    static Completable ignoring(Object source) {
        if (source instanceof CompletableSource) return Completable.wrap((CompletableSource) source);
        if (source instanceof SingleSource) return Completable.fromSingle((SingleSource<Object>) source);
        if (source instanceof MaybeSource) return Completable.fromMaybe((MaybeSource<Object>) source);
        if (source instanceof ObservableSource) return Completable.fromObservable((ObservableSource<Object>) source);
        if (source instanceof Publisher) return Completable.fromPublisher((Publisher<Object>) source);
        throw new IllegalArgumentException("Not a reactive source: " + source);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable result;
        switch (kind) {
            case 0:
                result = Completable.create((CompletableOnSubscribe) source);
                break;
            case 2:
                result = Completable.fromAction((Action) source);
                break;
            case 3:
                // An observable; a stream (Publisher) is taken the same way, ignoring its values.
                result = ignoring(source);
                break;
            case 4:
                result = ignoring(source);
                break;
            case 6:
                result = Completable.mergeArray((CompletableSource[]) source);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }

    /** Completes, then emits the message of the given source (the remote requests' result message). */
    public final <T> Ba.AppMaybe<T> wrap(MaybeSource<T> message) {
        return f(message);
    }

    /** The same as {@link #wrap} under the name the vehicle control requests use. */
    public final <T> Ba.AppMaybe<T> withErrorMessage(MaybeSource<T> message) {
        return f(message);
    }
}
