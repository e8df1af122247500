/*
 * A Retrofit call-adapter factory that wraps every adapted call in a StationInfoStore, which pairs
 * Retrofit's RxJava 3 adapter with a PlatformAdapter and a ResponseHandler. get() picks the
 * handler for each method: by default it uses the one given to the constructor, and it uses the
 * shared static fallback when the method carries ItemAction. For the return types F_2,
 * AppObservable and b_2, it first maps the type to the matching RxJava type so Retrofit's lookup
 * can find an adapter. AppTypeAdapter then converts the adapted source back into the declared
 * type.
 */
package network;

import schedulers.SchedulerPool;

import app.bridge.PlatformAdapter;

import handler.ResponseHandler;

import app.support2.StationInfoStore;

import support.DefaultResponseHandler;

import Ba.F_2;
import Ba.b_2;
import Ba.AppObservable;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Wraps the RxJava2 call adapters; calls annotated with {@link ItemAction}
 * use the fallback handler instead of the given one.
 */
public final class ErrorCallAdapterFactory extends CallAdapter.Factory {

    public final ResponseHandler delegateFactory;
    public final PlatformAdapter responseMapper;
    public static final DefaultResponseHandler fallbackFactory;
    public final RxJava3CallAdapterFactory rxAdapterFactory;

    public static DefaultResponseHandler getFallbackFactory() {
        return fallbackFactory;
    }

    public ErrorCallAdapterFactory(ResponseHandler handler) {
        // createWithScheduler makes each call returned by Retrofit's adapter subscribe on
        // SchedulerPool.shared by default, instead of running on the subscribing thread.
        this.rxAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(SchedulerPool.shared);
        this.responseMapper = new PlatformAdapter(3);
        this.delegateFactory = handler;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        boolean useDelegate = true;
        // The loop does not stop at the first match. Any ItemAction annotation in the array
        // switches to the fallback, and repeated annotations change nothing.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == ItemAction.class) {
                useDelegate = false;
            }
        }
        // The API methods return the app's own Single, Observable and Completable subclasses:
        // Retrofit's adapter is asked for the RxJava type and its result is wrapped back.
        Class<?> rawType = getRawType(type);
        CallAdapter callAdapter = this.rxAdapterFactory.get(toRxType(type, rawType), annotations, retrofit);
        ResponseHandler handler = this.delegateFactory;
        if (!useDelegate) {
            handler = fallbackFactory;
        }
        CallAdapter adapter = new StationInfoStore(callAdapter, this.responseMapper, handler);
        // Only these three raw types are wrapped. Any other return type, such as a plain RxJava
        // Single, gets the StationInfoStore adapter directly.
        if (rawType == F_2.class || rawType == AppObservable.class || rawType == b_2.class) {
            return new AppTypeAdapter(adapter, rawType);
        }
        return adapter;
    }

    private static Type toRxType(Type type, Class<?> rawType) {
        // b_2 carries no element type, so it maps to Completable whatever type arguments are
        // present.
        if (rawType == b_2.class) {
            return io.reactivex.rxjava3.core.Completable.class;
        }
        // For example, F_2<User> becomes Single<User> and AppObservable<User> becomes
        // Observable<User>. A raw F_2 or AppObservable is not a ParameterizedType, so it falls
        // through and its declared type is passed on unchanged.
        if ((rawType == F_2.class || rawType == AppObservable.class) && type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            return TypeToken.getParameterized(rawType == F_2.class ? Single.class : Observable.class, element).getType();
        }
        return type;
    }

    /** Hands the adapted RxJava source on as the app type the method declares. */
    private static final class AppTypeAdapter implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, Object> delegate;
        private final Class<?> appType;

        @SuppressWarnings("unchecked")
        AppTypeAdapter(CallAdapter delegate, Class<?> appType) {
            this.delegate = delegate;
            this.appType = appType;
        }

        /**
         * The response type comes from the delegate, so Retrofit converts the body to the element
         * type found by the RxJava lookup.
         */
        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call<Object> call) {
            Object source = delegate.adapt(call);
            // get() only builds this adapter for the three app types, so anything that is neither
            // F_2 nor AppObservable here is b_2.
            if (appType == F_2.class) {
                return F_2.of((SingleSource<Object>) source);
            }
            if (appType == AppObservable.class) {
                return AppObservable.of((ObservableSource<Object>) source);
            }
            return b_2.of((CompletableSource) source);
        }
    }

    static {
        // Created once when the class loads and shared by every factory instance, whatever handler
        // each one was given.
        fallbackFactory = new DefaultResponseHandler(3);
    }

}
