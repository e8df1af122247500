package La;

import Ba.b_2;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/** Completes when the completables that the function makes for each of the source's values all have (flatMapCompletable). */
public final class M extends b_2 {

    final Object source;
    final Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public <A> M(Object source, Function<A, ?> mapper) {
        this.source = source;
        this.mapper = (Function<Object, Object>) mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Conv.flowable(source).flatMapCompletable(v -> (CompletableSource) mapper.apply(v)).subscribe(observer);
    }
}
