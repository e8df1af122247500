package util.functions;

import io.reactivex.rxjava3.disposables.Disposable;

import Fa.a_2;
import Fa.AppConsumer;

import Ga.DisposableSlots;

import Oa.x2_2;

/**
 * kind 0 runs target as a_2 and ignores v. Any other kind passes target and v to DisposableSlots.e. A target
 * of the wrong type throws ClassCastException.
 */
public final class DispatchConsumer implements AppConsumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object v) {
        switch (kind) {
            case 0:
                ((a_2) target).run();
                return;
            default:
                DisposableSlots.e((x2_2) target, (Disposable) v);
        }
    }
}
