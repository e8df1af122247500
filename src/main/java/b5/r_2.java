package b5;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import hmns.global.server.model.base.Time;

import java.lang.reflect.Type;

/**
 * Gson adapter of {@link Time}: a time of day as digits, "HHmm" (no seconds, {@link Time#NO_SEC})
 * or "HHmmss", like the 14-digit dates whose tail it is.
 */
public final class r_2 implements JsonSerializer<Time>, JsonDeserializer<Time> {

    @Override
    public JsonElement serialize(Time src, Type typeOfSrc, JsonSerializationContext context) {
        String text = String.format(java.util.Locale.US, "%02d%02d", src.getHour(), src.getMin());
        if (src.getSec() != Time.NO_SEC) {
            text += String.format(java.util.Locale.US, "%02d", src.getSec());
        }
        return new JsonPrimitive(text);
    }

    @Override
    public Time deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        String text = json.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        if ((text.length() != 4 && text.length() != 6) || !text.chars().allMatch(Character::isDigit)) {
            throw new JsonParseException("not a time: " + text);
        }
        int hour = Integer.parseInt(text.substring(0, 2));
        int min = Integer.parseInt(text.substring(2, 4));
        int sec = text.length() == 6 ? Integer.parseInt(text.substring(4, 6)) : Time.NO_SEC;
        return new Time(hour, min, sec);
    }
}
