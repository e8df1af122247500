package Pa;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A single-value step with a function, the kind picking the step:
 * 0 flatMap (the function returns the next single source),
 * 1 map (the function returns the value),
 * 2 onErrorResumeNext (the function turns the error into a fallback single source).
 */
public final class g extends F_2<Object> {

    final SingleSource<Object> source;
    final Function<Object, Object> mapper;
    final int kind;

    @SuppressWarnings("unchecked")
    public <A> g(SingleSource<?> source, Function<A, ?> mapper, int kind) {
        this.source = (SingleSource<Object>) source;
        this.mapper = (Function<Object, Object>) mapper;
        this.kind = kind;
    }

    /** The same step with a Kotlin function as the mapper. */
    @SuppressWarnings("unchecked")
    public g(SingleSource<?> source, kotlin.jvm.functions.Function1<?, ?> mapper, int kind) {
        this.source = (SingleSource<Object>) source;
        final kotlin.jvm.functions.Function1<Object, Object> function = (kotlin.jvm.functions.Function1<Object, Object>) mapper;
        this.mapper = function::invoke;
        this.kind = kind;
    }

    /** retryWhen: [handler] turns the flow of failures (as Ba.AppFlowable) into the flow whose items retry this single. */
    @SuppressWarnings("unchecked")
    public F_2<Object> k(Function<?, ?> handler) {
        Function<Object, Object> retry = (Function<Object, Object>) handler;
        return F_2.of(retryWhen(errors -> (org.reactivestreams.Publisher<Object>) retry.apply(Ba.AppFlowable.of(errors))));
    }

    /** This single through the app's request step [transformer] (compose). */
    @SuppressWarnings("unchecked")
    public F_2<Object> e(reactive.StreamTransformer transformer) {
        return F_2.of(Single.wrap((SingleSource<Object>) transformer.transform(this)));
    }

    /**
     * The next step once this one has its value: [function] gives the single to go on with (kind 0). A request step
     * that is a stream transformer as well (VehicleRequestFunction: the answer's error mapping and token check) takes
     * this single as a whole (e).
     */
    public g then(Function<?, ?> function) {
        if (function instanceof reactive.StreamTransformer) {
            return new g(e((reactive.StreamTransformer) function), (Function<Object, Object>) value -> value, 1);
        }
        return new g(this, function, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap(source);
        Single<Object> result;
        switch (kind) {
            case 0:
                result = upstream.flatMap(value -> (SingleSource<Object>) mapper.apply(value));
                break;
            case 1:
                result = upstream.map(mapper::apply);
                break;
            case 2:
                result = upstream.onErrorResumeNext(error -> (SingleSource<Object>) mapper.apply(error));
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
