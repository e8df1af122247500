package Ma;

import io.reactivex.rxjava3.functions.Consumer;

/** The subscriber a maybe is subscribed with: its value to the first consumer, an error to the second. */
public final class b_2 extends Ja.CallbackObserver {
    public b_2(Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        super(5, onSuccess, onError, null);
    }
}
