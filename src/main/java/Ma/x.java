package Ma;

import Ba.AppMaybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;

/** Another of the app's names for a maybe moved to a scheduler, as x_2 does it. */
public final class x extends AppMaybe<Object> {

    final x_2 moved;

    public x(Object source, Scheduler scheduler, int kind) {
        this.moved = new x_2(source, scheduler, kind);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        moved.subscribe(observer);
    }
}
