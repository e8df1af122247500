package adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * The Gson form of a Date in the local database's JSON columns: epoch milliseconds both ways (as the Room converters
 * store dates); a null stays null. kind names the converter that registered it.
 */
public final class NaviAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    public final int kind;

    public NaviAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json == null || json.isJsonNull() ? null : new Date(json.getAsLong());
    }
}
