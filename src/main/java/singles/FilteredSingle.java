package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** A single whose error is first handed to onErrorCallback, then passed on (doOnError). */
public final class FilteredSingle extends Single<Object> {
    public final SingleSource<Object> source;
    public final Consumer<Object> onErrorCallback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public FilteredSingle(SingleSource<?> source, Consumer<?> onErrorCallback, int kind) {
        this.source = (SingleSource<Object>) source;
        this.onErrorCallback = (Consumer<Object>) onErrorCallback;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).doOnError(onErrorCallback::accept).subscribe(observer);
    }
}
