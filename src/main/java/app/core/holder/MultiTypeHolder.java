package app.core.holder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Shared holder type. So far it carries the JSON helper its callers use; the constructors of its
 * other kinds are still to be written by the part that owns it.
 */
public class MultiTypeHolder {
    private static final Gson GSON = new Gson();

    /** Parses json into type, or gives null when the text is not valid JSON for it. */
    public static <T> T parseJsonOrNull(Class<T> type, String json) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
