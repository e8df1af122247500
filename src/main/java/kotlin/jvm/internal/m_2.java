/*
 * Property reference built on o that forwards getter, setter and delegate queries to the object
 * getReflected returns. The getter and setter methods here return null rather than the forwarded
 * result.
 */
package kotlin.jvm.internal;

public abstract class m_2 extends o implements Fb.h_2 {
    public m_2(Object receiver) {
        super(receiver);
    }

    /**
     * Returns this instance itself as the reflected form.
     */
    @Override 
    public Fb.b_2 computeReflected() {
        x_2.a.getClass();
        return this;
    }

    /**
     * The reflected getter is requested, but null is returned; getGetter_2 returns null as well.
     */
    @Override 
    public Fb.k_2 getGetter() {
        ((Fb.h_2) getReflected()).getGetter();
        return null;
    }

    public Fb.j_2 getGetter_2() {
        getGetter();
        return null;
    }

    @Override 
    public Fb.g getSetter() {
        ((Fb.h_2) getReflected()).getSetter();
        return null;
    }

    public Fb.f_2 getSetter_2() {
        getSetter();
        return null;
    }

    /**
     * Unlike the getter and setter, the delegate is returned from the reflected object.
     */
    @Override
    public Object getDelegate() {
        return ((Fb.h_2) getReflected()).getDelegate();
    }

    /**
     * Invoking the reference reads its value through get().
     */
    @Override 
    public Object invoke() {
        return get();
    }
}
