/*
 * Callable whose kind, fixed at construction, picks the value call returns. It reads the chosen
 * holder's static field a on each call instead of caching it. Preconditions.nullSupplier uses kind
 * 0.
 */
package util.functions;

import java.util.concurrent.Callable;

import ab.ComputationSchedulerHolder;
import ab.IoSchedulerHolder;
import ab.NewThreadSchedulerHolder;
import ab.SingleSchedulerHolder;

public final class SingletonSupplier implements Callable {
    public final int kind;

    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * kind 0 gives null and 1 to 3 give ComputationSchedulerHolder.a, IoSchedulerHolder.a and NewThreadSchedulerHolder.a. Every other kind, negatives
     * included, gives SingleSchedulerHolder.a.
     */
    @Override
    public final Object call() {
        int i = kind;
        // The checks run in order. Kind 2 skips the first two and returns IoSchedulerHolder.a,
        // while kind 7 or -1 reaches the final return.
        if (i == 0) {
            return null;
        }
        if (i == 1) {
            return ComputationSchedulerHolder.a;
        }
        if (i == 2) {
            return IoSchedulerHolder.a;
        }
        if (i == 3) {
            return NewThreadSchedulerHolder.a;
        }
        return SingleSchedulerHolder.a;
    }
}
