package X4;

import org.json.JSONObject;

/** Remote Config's stored values as read back from the file store (the JSON they were written as). */
public final class d_2 {
    public final JSONObject json;

    private d_2(JSONObject json) {
        this.json = json;
    }

    public static d_2 a(JSONObject json) {
        return new d_2(json);
    }
}
