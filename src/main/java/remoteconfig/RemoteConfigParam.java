package remoteconfig;

import org.json.JSONObject;

/**
 * A fetched remote-config set: the config values by key, and per key the personalization metadata
 * that is logged when such a value is read.
 */
public final class RemoteConfigParam {
    public final JSONObject configValues;
    public final JSONObject personalizationMetadata;

    public RemoteConfigParam(JSONObject configValues, JSONObject personalizationMetadata) {
        this.configValues = configValues;
        this.personalizationMetadata = personalizationMetadata;
    }
}
