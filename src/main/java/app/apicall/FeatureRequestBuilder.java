package app.apicall;

import com.google.android.gms.common.Feature;

/** A request to the digital key service: the features it needs and the call (request) that is sent. */
public final class FeatureRequestBuilder {
    public Feature[] features;
    public Object request;

    public static FeatureRequestBuilder newBuilder() {
        return new FeatureRequestBuilder();
    }

    /** The finished request; the call must be set. */
    public FeatureRequestBuilder build() {
        if (request == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
