/*
 * Consumer whose kind picks the behaviour. Kind 0 ignores the value. Any other kind casts the
 * value to Throwable and hands it, wrapped in Ea.e_2, to d_2.Q.
 */
package util.functions;

import Fa.AppConsumer;

public final class EmptyOrErrorConsumer implements AppConsumer {
    public final int kind;

    public EmptyOrErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object t) {
        switch (kind) {
            case 0:
                break;
            default:
                // A value that isn't a Throwable throws ClassCastException here.
                com.bumptech.glide.d_2.Q(new Ea.e_2((Throwable) t));
                break;
        }

    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "EmptyConsumer";
        }
        return super.toString();
    }
}
