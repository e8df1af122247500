package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class l_2 implements h_2, FunctionBase<Object>, Serializable {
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
        // The text the reflection factory renders is checked for null before it is returned.
        String rendered = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
