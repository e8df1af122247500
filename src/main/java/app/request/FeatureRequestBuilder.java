package app.request;

import com.google.android.gms.common.Feature;

/** A query to the digital key service: the features it needs and the call (kind) that is sent. */
public final class FeatureRequestBuilder {
    public Feature[] features;
    public Object kind;

    public static FeatureRequestBuilder builder() {
        return new FeatureRequestBuilder();
    }

    /** The finished query; the call must be set. */
    public FeatureRequestBuilder build() {
        if (kind == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
