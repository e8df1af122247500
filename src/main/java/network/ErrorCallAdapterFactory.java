package network;

import schedulers.SchedulerPool;

import app.bridge.PlatformAdapter;

import handler.ResponseHandler;

import app.support2.StationInfoStore;

import support.DefaultResponseHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps the RxJava2 call adapters; calls annotated with {@link ItemAction}
 * use the fallback handler instead of the given one.
 */
public final class ErrorCallAdapterFactory extends CallAdapter.Factory {

    public final ResponseHandler delegateFactory;
    public final PlatformAdapter responseMapper;
    /**
     * Created once in the static block and shared by every factory instance.
     */
    public static final DefaultResponseHandler fallbackFactory;
    public final RxJava2CallAdapterFactory rxAdapterFactory;

    public ErrorCallAdapterFactory(ResponseHandler handler) {
        // Calls made through these adapters are subscribed on SchedulerPool.shared.
        this.rxAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(SchedulerPool.shared);
        this.responseMapper = new PlatformAdapter(3);
        this.delegateFactory = handler;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        boolean useDelegate = true;
        // A single ItemAction annotation anywhere in the array is enough to switch to the fallback
        // handler.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == ItemAction.class) {
                useDelegate = false;
            }
        }
        CallAdapter callAdapter = this.rxAdapterFactory.get(type, annotations, retrofit);
        ResponseHandler handler = this.delegateFactory;
        if (!useDelegate) {
            handler = fallbackFactory;
        }
        // Every adapter shares this factory's mapper and gets the handler chosen above.
        return new StationInfoStore(callAdapter, this.responseMapper, handler);
    }

    static {
        fallbackFactory = new DefaultResponseHandler(3);
    }

}
