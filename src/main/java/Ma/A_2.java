package Ma;

import Ba.AppMaybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Consumer;

/** The maybe's outcome, with the first consumer told of the subscription and the second of the value. */
public final class A_2 extends AppMaybe<Object> {

    final Object source;
    final Consumer<Object> onSubscribe;
    final Consumer<Object> onSuccess;

    @SuppressWarnings("unchecked")
    public A_2(Object source, Consumer<?> onSubscribe, Consumer<?> onSuccess) {
        this.source = source;
        this.onSubscribe = (Consumer<Object>) onSubscribe;
        this.onSuccess = (Consumer<Object>) onSuccess;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Conv.maybe(source).doOnSubscribe(onSubscribe::accept).doOnSuccess(onSuccess).subscribe(observer);
    }
}
