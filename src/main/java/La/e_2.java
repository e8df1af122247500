package La;

import Ba.F_2;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

/** All the source's values collected into the container the supplier gives, by the collector (collect). */
public final class e_2 extends F_2<Object> {

    final Object source;
    final Object initial;
    final BiConsumer<Object, Object> collector;

    @SuppressWarnings("unchecked")
    public e_2(Object source, Object initialSupplier, BiConsumer<?, ?> collector) {
        this.source = source;
        this.initial = initialSupplier;
        this.collector = (BiConsumer<Object, Object>) collector;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Supplier<Object> supplier = initial instanceof Supplier
                ? (Supplier<Object>) initial
                : ((Callable<Object>) initial)::call;
        Conv.flowable(source).collect(supplier, collector).subscribe(observer);
    }
}
