/*
 * Owns a four-thread background pool and a main-thread Handler that TaskExecutor creates lazily
 * under lock. createHandler delegates to Api28Handlers.createAsync on API 28 and above. Otherwise
 * it falls back to a plain Handler when reflection fails.
 */
package app.taskexecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.concurrent.PoolThreadFactory;
import app.util.AppUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends AppUtils {
    public final Object lock = new Object();
    /**
     * Fixed pool of four threads made by PoolThreadFactory(2); DispatchExecutor mode 0 submits
     * work here.
     */
    public final ExecutorService ioExecutor = Executors.newFixedThreadPool(4, new PoolThreadFactory(2));
    /**
     * volatile so the double-checked creation in TaskExecutor.postToMainThread publishes a fully
     * built Handler to other threads.
     */
    public volatile Handler mainHandler;

    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Handlers.createAsync(looper);
        }
        // Before API 28 the async Handler constructor is hidden, so it is reached via reflection
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            // A null callback leaves message handling to the Handler itself, and TRUE is the async
            // flag of this constructor.
            Handler handler = constructor.newInstance(looper, null, Boolean.TRUE);
            return handler;
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Reflection failure degrades to an ordinary Handler on the same looper instead of
            // failing the caller.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
