package app.delegates2;

import android.app.Activity;
import android.content.Context;

import app.api.ApiOptions;
import app.api.ApiSettings;
import app.api.ServiceApi;
import app.platform.PlatformSupport;

import app.support2.TaggedHolder;

import auth.ApiCallbacks;

public final class EvreZaApi extends ServiceApi {

    public EvreZaApi(Context context, Activity activity, TaggedHolder taggedHolder, ApiOptions apiOptions, ApiSettings apiSettings) {
        super(context, activity, taggedHolder, apiOptions, apiSettings);
    }

    /** The digital key service's client, answering on this API's looper. */
    @Override
    protected app.platform.PlatformClient createClient() {
        return new EvreZaClient(context, looper, 0, null, null, null);
    }

    /**
     * Shared API descriptor named EvreZaFramework.API, built once when the class loads.
     */
    public static final TaggedHolder API;

    static {
        API = new TaggedHolder("EvreZaFramework.API", new ApiCallbacks(3), new PlatformSupport(8));


    }

}
