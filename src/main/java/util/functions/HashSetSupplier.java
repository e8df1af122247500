/*
 * Single enum instance whose call returns a new empty HashSet every time.
 */
package util.functions;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable {
    INSTANCE;

    @Override
    public final Object call() {
        return new HashSet();
    }
}
