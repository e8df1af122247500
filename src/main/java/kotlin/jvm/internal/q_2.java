/*
 * Arity-0 reference without a receiver whose class comes from its owner's a().
 */
package kotlin.jvm.internal;

public final class q_2 extends r_2 implements Fb.m_2 {
    public q_2(e_2 owner, String name, String signature) {
        super(0, owner.a(), c_2.NO_RECEIVER, name, signature);
    }

    @Override 
    public final Fb.b_2 computeReflected() {
        x_2.a.getClass();
        return this;
    }

    @Override 
    public final void getGetter() {
        ((Fb.m_2) getReflected()).getGetter();
    }

    /**
     * Never returns normally: `throw null` raises NullPointerException after getGetter.
     */
    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }
}
