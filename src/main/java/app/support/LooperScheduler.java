/*
 * Starts a background HandlerThread and a single-thread executor for each instance, and exposes a
 * Handler-backed scheduler on that thread's Looper along with an ActivityCallback built around the
 * executor. The shared INSTANCE builds one such pair when the class is loaded. Because the
 * constructor is public, each further instance starts another thread and another executor.
 */
package app.support;

import callback.ActivityCallback;

import scheduler.LooperHandlerScheduler;
import scheduler.SchedulerHolder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a scheduler bound to a dedicated "LOOPER_SCHEDULER" thread and a
 * wrapper around a single-thread executor.
 */
public final class LooperScheduler {

    /**
     * Created during class initialisation, so the first access to LooperScheduler starts the
     * thread.
     */
    public static final LooperScheduler INSTANCE = new LooperScheduler();
    public final LooperHandlerScheduler handler;
    public final ActivityCallback executor;

    public LooperScheduler() {
        HandlerThread handlerThread = new HandlerThread("LOOPER_SCHEDULER");
        // start() must come before getLooper(). getLooper blocks until the thread has prepared its
        // Looper, and it returns null if the thread is not alive, which the check below turns into
        // a NullPointerException.
        handlerThread.start();
        synchronized (handlerThread) {
            Looper looper = handlerThread.getLooper();
            LooperHandlerScheduler sharedScheduler = SchedulerHolder.instance;
            if (looper == null) {
                throw new NullPointerException("looper == null");
            }
            this.handler = new LooperHandlerScheduler(new Handler(looper), false);
        }
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = new ActivityCallback(executorServiceNewSingleThreadExecutor);
    }

}
