/*
 * Passes callable-reference data, or just a receiver, through to r_2.
 */
package kotlin.jvm.internal;

public abstract class o extends r_2 {
    public o(int i, Class cls, Object receiver, String name, String signature) {
        super(i, cls, receiver, name, signature);
    }

    public o(Object receiver) {
        super(receiver);
    }
}
