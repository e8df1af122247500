/*
 * Callable reference built on o with a receiver, name and signature.
 */
package kotlin.jvm.internal;

public final class n_2 extends o implements Fb.i_2 {
    public n_2(int i, Class cls, Object receiver, String name, String signature) {
        super(i, cls, receiver, name, signature);
    }

    @Override 
    public final Fb.b_2 computeReflected() {
        x_2.a.getClass();
        return this;
    }

    @Override 
    public final void getGetter() {
        ((n_2) (Fb.i_2) getReflected()).getGetter();
    }

    /**
     * Never returns normally: after getGetter, `throw null` raises NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }
}
