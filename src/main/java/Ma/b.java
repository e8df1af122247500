package Ma;

import io.reactivex.rxjava3.functions.Consumer;

/** Another of the app's names for the subscriber b_2 is: value to the first consumer, error to the second. */
public final class b extends Ja.CallbackObserver {
    public b(Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        super(6, onSuccess, onError, null);
    }
}
