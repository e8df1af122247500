/*
 * Wraps each value in r_2 and passes it to downstream. Kind 0 treats the value as a Throwable and
 * wraps it in j_2 first, and any other kind wraps the value itself.
 */
package util.functions;

import Ba.r_2;

import Fa.AppConsumer;

import Ua.j_2;

public final class NotificationEmitter implements AppConsumer {
    public final int kind;
    public final AppConsumer downstream;

    public NotificationEmitter(AppConsumer c, int kind) {
        this.kind = kind;
        this.downstream = c;
    }

    @Override
    public final void a(Object v) {
        switch (kind) {
            case 0:
                // A null argument throws NullPointerException before downstream is called.
                Preconditions.requireNonNull(v, "error is null");
                r_2 n = new r_2(new j_2((Throwable) v));
                downstream.a(n);
                break;
            default:
                Preconditions.requireNonNull(v, "value is null");
                r_2 n2 = new r_2(v);
                downstream.a(n2);
                break;
        }

    }
}
