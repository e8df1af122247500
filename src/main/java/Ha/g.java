package Ha;

import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

/** Gives the same value on every call (kind 0: the value held). */
public final class g implements Callable<Object>, Supplier<Object> {
    public final int kind;
    final Object value;

    public g(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }
}
