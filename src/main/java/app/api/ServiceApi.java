package app.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

/**
 * A client API of a Play services service: the context and activity it works for, the API's
 * descriptor, its options and the looper its answers arrive on.
 */
public abstract class ServiceApi {
    public final Context context;
    public final Activity activity;
    public final Object api;
    public final ApiOptions options;
    public final ApiSettings settings;
    public final Looper looper;

    protected ServiceApi(Context context, Activity activity, Object api, ApiOptions options, ApiSettings settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.looper = settings.looper;
    }
}
