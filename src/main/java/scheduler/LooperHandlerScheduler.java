package scheduler;

import android.os.Handler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** A scheduler that runs its work on the handler's looper (async: as asynchronous messages), as RxAndroid does it. */
public final class LooperHandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;
    private final Scheduler delegate;

    public LooperHandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
        this.delegate = AndroidSchedulers.from(handler.getLooper(), async);
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }
}
