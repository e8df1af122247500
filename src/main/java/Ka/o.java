package Ka;

import Ba.b_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** A completable that also calls onError on failure and onComplete on success, then passes the end on. */
public final class o extends b_2 {

    final CompletableSource source;
    final Consumer<? super Throwable> onError;
    final Action onComplete;

    public o(CompletableSource source, Consumer<? super Throwable> onError, Action onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
