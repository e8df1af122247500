package app.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.platform.PlatformClient;
import app.remote.RequestCommand;
import app.tasks.TaskResultSink;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * A client API of a Play services service: the context and activity it works for, the API's
 * descriptor, its options and the looper its answers arrive on. Each request binds the service
 * (once) and, when it is connected, writes the request's call to it; the task completes with the
 * service's answer, or fails when the service cannot be bound.
 */
public abstract class ServiceApi {
    public final Context context;
    public final Activity activity;
    public final Object api;
    public final ApiOptions options;
    public final ApiSettings settings;
    public final Looper looper;
    private PlatformClient client;
    /** The API manager listener removals are queued on (stand-in). */
    public final app.apicall.ApiManager apiManager = app.apicall.ApiManager.INSTANCE;

    protected ServiceApi(Context context, Activity activity, Object api, ApiOptions options, ApiSettings settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.looper = settings.looper;
    }

    /** The client that binds this API's service. */
    protected abstract PlatformClient createClient();

    /** Sends a request (app.apicall or app.request form) whose answer changes the service's state. */
    public Task<Object> request(int flags, Object call) {
        return run(call);
    }

    /** Sends a query (app.request or app.apicall form) that only reads from the service. */
    public Task<Object> query(int flags, Object call) {
        return run(call);
    }

    /** Registers a listener (n_2 registration); without the outside service it completes as not connected. */
    public Task<Object> registerListener(Object registration) {
        TaskResultSink sink = new TaskResultSink();
        sink.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return sink.getTask();
    }

    private Task<Object> run(Object call) {
        final TaskResultSink sink = new TaskResultSink();
        final Object command = call instanceof app.request.FeatureRequestBuilder
                ? ((app.request.FeatureRequestBuilder) call).kind
                : ((app.apicall.FeatureRequestBuilder) call).request;
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (client == null) {
                    client = createClient();
                }
                final PlatformClient bound = client;
                if (!bound.isConnected() && !bound.connect()) {
                    sink.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
                    return;
                }
                bound.runWhenConnected(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ((RequestCommand) command).writeToBinder(bound, sink);
                        } catch (Exception e) {
                            sink.trySetException(e);
                        }
                    }
                });
            }
        });
        return sink.getTask();
    }
}
