package util.functions;

import java.util.concurrent.Callable;

import ab.a_2;
import ab.b_2;
import ab.c_2;
import ab.d_2;

public final class SingletonSupplier implements Callable {
    public final int kind;

    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * kind 0 gives null and 1 to 3 give a_2.a, b_2.a and c_2.a. Every other kind, negatives
     * included, gives d_2.a.
     */
    @Override
    public final Object call() {
        int i = kind;
        if (i == 0) {
            return null;
        }
        if (i == 1) {
            return a_2.a;
        }
        if (i == 2) {
            return b_2.a;
        }
        if (i == 3) {
            return c_2.a;
        }
        return d_2.a;
    }
}
