package Ja;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber that a subscribe call hands back as its Disposable: it passes each value to the
 * value consumer, an error to the error consumer (or to RxJavaPlugins when there is none) and the
 * end to the completion action. It serves every source type. The kind only records which
 * subscribe built it.
 */
public class CallbackObserver extends AtomicReference<Disposable>
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, CompletableObserver, Disposable {

    public final int kind;
    final Consumer<Object> onValue;
    final Consumer<? super Throwable> onError;
    final Action onComplete;

    @SuppressWarnings("unchecked")
    public CallbackObserver(int kind, Consumer<?> onValue, Consumer<? super Throwable> onError, Action onComplete) {
        this.kind = kind;
        this.onValue = (Consumer<Object>) onValue;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    public CallbackObserver(int kind, Consumer<?> onValue, Consumer<? super Throwable> onError) {
        this(kind, onValue, onError, null);
    }

    public CallbackObserver(Consumer<? super Throwable> onError, Action onComplete) {
        this(0, null, onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        if (isDisposed() || onValue == null) return;
        try {
            onValue.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onSuccess(Object t) {
        lazySet(DisposableHelper.DISPOSED);
        if (onValue == null) return;
        try {
            onValue.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (get() == DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        if (onError == null) {
            RxJavaPlugins.onError(e);
            return;
        }
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        if (get() == DisposableHelper.DISPOSED) return;
        lazySet(DisposableHelper.DISPOSED);
        if (onComplete == null) return;
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
