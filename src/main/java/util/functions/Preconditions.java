/*
 * Holds shared, pre-built function instances and static argument checks that throw on bad input.
 */
package util.functions;

import app.support3.AppHelper;
import app.support.AppServiceFactory;
import app.platform.PlatformSupport;
import app.bridge.PlatformAdapter;
import app.callback.ObjectWrapper;

import mapping.ItemMapper;

import Fa.AppBiFunction;

public abstract class Preconditions {
    public static final AppHelper identityMapper = new AppHelper(3);
    /**
     * Kind 0, whose run does nothing.
     */
    public static final StartupRunnable emptyRunnable = new StartupRunnable(0);
    public static final EmptyAction emptyAction = new EmptyAction();
    public static final EmptyOrErrorConsumer emptyConsumer = new EmptyOrErrorConsumer(0);
    /**
     * Kind 1, which passes the Throwable on instead of ignoring it; errorNotImplemented points at
     * this same instance.
     */
    public static final EmptyOrErrorConsumer emptyErrorConsumer = new EmptyOrErrorConsumer(1);
    /** The error consumer of a subscription that handles no error: emptyErrorConsumer under its other name. */
    public static final EmptyOrErrorConsumer errorNotImplemented = emptyErrorConsumer;
    public static final AppServiceFactory objectSupplier = new AppServiceFactory(4);
    public static final PlatformSupport pairFunction = new PlatformSupport(3);
    /**
     * Kind 0, so call returns null.
     */
    public static final SingletonSupplier nullSupplier = new SingletonSupplier(0);
    public static final ItemMapper identityFunction = new ItemMapper(6);
    public static final PlatformAdapter keyComparator = new PlatformAdapter(4);

    /**
     * True when both refer to the same object, including both null, or when o.equals(o2). For
     * example, (null, "x") gives false without calling equals.
     */
    public static boolean equalsNullable(Object o, Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A null f throws NullPointerException with "f is null" before any wrapper is built.
     */
    public static ObjectWrapper wrapAsFlowable(AppBiFunction f) {
        requireNonNull(f, "f is null");
        return new ObjectWrapper(3, f);
    }

    /**
     * Zero counts as invalid. For example, checkPositive(0, "bufferSize") throws with "bufferSize
     * > 0 required but it was 0".
     */
    public static void checkPositive(int i, String s) {
        if (i <= 0) {
            throw new IllegalArgumentException(s + " > 0 required but it was " + i);
        }
    }

    public static void checkPositiveLong(long j, String s) {
        if (j <= 0) {
            throw new IllegalArgumentException(s + " > 0 required but it was " + j);
        }
    }
}
