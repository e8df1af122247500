package observers;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Observes the responses of a check request: each response goes to accept(); by default the end is
 * ignored and an error goes to RxJava's global error handler.
 */
public abstract class ResponseObserver extends DisposableObserver<Object> {
    public abstract void accept(Object response);

    @Override
    public void onNext(Object response) {
        accept(response);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
