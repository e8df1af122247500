package Y4;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import hmns.global.server.model.base.IndiaDate;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gson adapter of {@link IndiaDate}: the server writes these dates as 14 digits
 * (yyyyMMddHHmmss, the format RetrofitFactory sets for dates) in India's time zone.
 */
public final class a_2 implements JsonSerializer<IndiaDate>, JsonDeserializer<IndiaDate> {
    private static final String PATTERN = "yyyyMMddHHmmss";

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format;
    }

    @Override
    public JsonElement serialize(IndiaDate src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(format().format(src));
    }

    @Override
    public IndiaDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        String text = json.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new IndiaDate(format().parse(text));
        } catch (ParseException e) {
            throw new JsonParseException(text, e);
        }
    }
}
