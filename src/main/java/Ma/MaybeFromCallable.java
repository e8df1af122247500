package Ma;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import java.util.concurrent.Callable;

/** A maybe with the Callable's return value, empty when it returns null, failing when it throws. */
public final class MaybeFromCallable extends Ba.AppMaybe<Object> {

    final Callable<?> callable;

    public MaybeFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.<Object>fromCallable(callable).subscribe(observer);
    }
}
