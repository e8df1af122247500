package support;

import handler.ResponseHandler;

import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * The fallback handler of ErrorCallAdapterFactory: results pass unchanged, with no token refresh.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DefaultResponseHandler implements ResponseHandler {
    public final int kind;

    public DefaultResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public FlowableTransformer flowable() {
        return upstream -> upstream;
    }

    @Override
    public ObservableTransformer observable() {
        return upstream -> upstream;
    }

    @Override
    public MaybeTransformer maybe() {
        return upstream -> upstream;
    }

    @Override
    public SingleTransformer single() {
        return upstream -> upstream;
    }

    @Override
    public CompletableTransformer completable() {
        return upstream -> upstream;
    }
}
