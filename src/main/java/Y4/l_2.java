package Y4;

import com.google.gson.Gson;

/** The app's JSON mapper: c() reads JSON into an object of the class, j() writes an object as JSON, both by Gson. */
public final class l_2 {

    private final Gson gson = new Gson();

    public <T> T c(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String j(Object value) {
        return gson.toJson(value);
    }
}
