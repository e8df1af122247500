package Ha;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

/**
 * Argument checks and shared do-nothing callbacks for the Rx code, as RxJava's ObjectHelper and
 * Functions hold them.
 */
public final class RxHelpers {

    private RxHelpers() {
    }

    /** A callback that does nothing: an empty Action and an empty Consumer at once. */
    public static final class Empty implements Fa.a_2, Fa.AppConsumer<Object> {
        @Override
        public void run() {
        }

        @Override
        public void a(Object value) {
        }
    }

    /** Sends an error that no one handles to RxJavaPlugins, as subscribe with no onError does. */
    public static final class ErrorNotImplemented implements Fa.AppConsumer<Throwable> {
        @Override
        public void a(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    }

    /** The empty action. */
    public static final Empty c = new Empty();

    /** The empty consumer. */
    public static final Empty d = new Empty();

    /** The consumer for errors that have no handler. */
    public static final ErrorNotImplemented e = new ErrorNotImplemented();

    /** Returns the value, or throws NullPointerException with the message when it is null. */
    public static <T> T b(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    /** Turns a two-argument combiner into one over an array of two values. */
    @SuppressWarnings("unchecked")
    public static <T1, T2, R> Function<Object[], R> c(final BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        Objects.requireNonNull(combiner, "f is null");
        return values -> {
            if (values.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
            }
            return combiner.apply((T1) values[0], (T2) values[1]);
        };
    }

    /** Returns the value when positive, else throws IllegalArgumentException naming it. */
    public static int d(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
