package rxfacade;

import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * The transformers a Retrofit call adapter (StationInfoStore) applies to each reactive result, one
 * per stream kind. Raw types: the adapter hands them streams of any element type.
 */
@SuppressWarnings("rawtypes")
public interface RxFacade {
    FlowableTransformer flowable();

    ObservableTransformer observable();

    MaybeTransformer maybe();

    SingleTransformer single();

    CompletableTransformer completable();
}
