package Ba;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Produces a stream through the emitter it is given: RxJava's ObservableOnSubscribe, whose method
 * the app calls a(), so that Observable.create takes one.
 */
public interface AppObservableOnSubscribe<T> extends ObservableOnSubscribe<T> {
    void a(Oa.a0_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        a(Oa.a0_2.of(emitter));
    }
}
