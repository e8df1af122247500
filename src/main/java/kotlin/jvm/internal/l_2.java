package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class l_2 implements h_2, Serializable {
    private final int arity;

    /**
     * Fixed at construction. getArity returns this value unchanged for the instance's lifetime.
     */
    public l_2(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        x_2.a.getClass();
        // The text produced by y_2.a is passed to k_2.e before it is returned.
        String rendered = y_2.a(this);
        k_2.e(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
