package Ma;

import Ba.F_2;
import io.reactivex.rxjava3.core.SingleObserver;

/** A maybe as a single: its value, or NoSuchElementException when it is empty. */
public final class t_2 extends F_2<Object> {

    final Object source;

    public t_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Conv.maybe(source).toSingle().subscribe(observer);
    }
}
