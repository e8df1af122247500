package Fb;

/** A mutable property with no receiver: its getter, setter, delegate, and invoke() reads it. */
public interface h_2 extends b_2 {
    k_2 getGetter();

    g getSetter();

    Object getDelegate();

    Object invoke();
}
