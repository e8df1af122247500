// Stand-in: play-services-measurement's stored event builder (the measurement library is not served by
// Maven Central): e is the message being built, f whether it was handed out (d() then copies it before
// a change), i adds a parameter, f() gives the message.
package com.google.android.gms.internal.measurement;

public final class T_2 {
    public Object e;
    public boolean f;

    T_2(U_2 message) {
        this.e = message;
    }

    public void d() {
        e = ((U_2) e).copy();
    }

    public T_2 i(W_2 param) {
        if (f) {
            d();
            f = false;
        }
        ((U_2) e).params.add(param);
        return this;
    }

    public Object f() {
        f = true;
        return e;
    }
}
