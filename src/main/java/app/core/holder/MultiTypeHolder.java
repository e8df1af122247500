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

    public MultiTypeHolder() {
    }

    /** As the services' MQTT repository: the MQTT hub API (null where there is none). */
    public Object first;

    /** As the services' MQTT repository: the ErrorMapper its requests' errors go through. */
    public Object second;

    /**
     * The MQTT repository of the services ([services] is the Application bundle: first the
     * ErrorMapper, third the RealApiStore), as ServiceViewModel keeps it.
     */
    public MultiTypeHolder(app.dispatch.ServiceBundle services) {
        this.first = ((hmns.global.mobile.api.RealApiStore) services.getThird()).getMQTTApi();
        this.second = services.getFirst();
    }

    /** A barcode image of already binarized bits, as the barcode readers take it. */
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
