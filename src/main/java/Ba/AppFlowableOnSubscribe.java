package Ba;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/**
 * Produces a flowable through the emitter it is given: RxJava's FlowableOnSubscribe, whose method the app
 * calls a(), so that Flowable.create takes one.
 */
public interface AppFlowableOnSubscribe<T> extends FlowableOnSubscribe<T> {
    void a(AppFlowableEmitter<T> emitter) throws Throwable;

    @Override
    default void subscribe(FlowableEmitter<T> emitter) throws Throwable {
        a(new La.p_2<>(emitter));
    }
}
