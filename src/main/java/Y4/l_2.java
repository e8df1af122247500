package Y4;

import com.google.gson.Gson;

/**
 * The app's JSON mapper, by Gson: c() / fromJson() read JSON into an object of the class, j() /
 * h() / toJson() write an object (or a parsed JSON tree) as JSON.
 */
public final class l_2 {

    private final Gson gson;

    public l_2() {
        this(new Gson());
    }

    l_2(Gson gson) {
        this.gson = gson;
    }

    public <T> T c(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String j(Object value) {
        return gson.toJson(value);
    }

    public String h(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
