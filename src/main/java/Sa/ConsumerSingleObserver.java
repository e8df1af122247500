package Sa;

import io.reactivex.rxjava3.functions.Consumer;

/** The subscriber of a single: its value to the first consumer, an error to the second. */
public final class ConsumerSingleObserver extends Ja.CallbackObserver {
    public ConsumerSingleObserver(Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        super(8, onSuccess, onError, null);
    }
}
