package Sa;

import io.reactivex.rxjava3.functions.Consumer;

/** The subscriber of a single: its value to the first consumer, an error to the second. */
public final class c_2 extends Ja.h_2 {
    public c_2(Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        super(8, onSuccess, onError, null);
    }
}
