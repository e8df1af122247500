package app.core.holder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Shared holder type. So far it carries the JSON helper its callers use; the constructors of its
 * other kinds are still to be written by the part that owns it.
 */
public class MultiTypeHolder {
    private static final Gson GSON = new Gson();

    /** As a barcode image: its bits after binarizing (dark modules set); null for the other kinds. */
    private scan.common.BitMatrix binarized;

    /** As the MQTT service-hub requests' holder: the service-hub API (null when MQTT is not supported). */
    public Object first;
    /** As the MQTT service-hub requests' holder: the error mapper their failures go through. */
    public Object second;

    public MultiTypeHolder() {
    }

    /** Kind 22, the RKE listener's register call: the id list (first) and the callback stub (second). */
    public MultiTypeHolder(int kind, java.util.List items, app.delegates2.RkeCallbackStub stub) {
        this.first = items;
        this.second = stub;
    }

    /** The MQTT service-hub requests' holder: the service-hub API (null without MQTT) and the error mapper. */
    public MultiTypeHolder(api.ServiceHubApi serviceHubApi, app.net.error.ErrorMapper errorMapper) {
        this.first = serviceHubApi;
        this.second = errorMapper;
    }

    /** A barcode image of already binarized bits, as the barcode readers take it. */
    /** As the MQTT repository: its service hub API (first; null where MQTT is not served). */
    public Object getApi() {
        return first;
    }

    /** As the MQTT repository: the app's error mapper (second). */
    public Object getErrorMapper() {
        return second;
    }

    public MultiTypeHolder(scan.common.BitMatrix binarized) {
        this.binarized = binarized;
    }

    public scan.common.BitMatrix getBinarizedBitmap() {
        return binarized;
    }

    /** Parses json into type, or gives null when the text is not valid JSON for it. */
    public static <T> T parseJsonOrNull(Class<T> type, String json) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
