package app.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import hmns.global.server.model.cpw.NaviSetupList;
import hmns.global.server.model.cpw.ProfileItem;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Gson adapter of {@link NaviSetupList} (kind 1, the one RetrofitFactory registers): the entry's
 * "value" is one ProfileItem object or a list of them, depending on the key; it is read as such
 * and written back as held, null included.
 */
@SuppressWarnings("unchecked")
public final class NaviAdapter implements JsonSerializer<NaviSetupList>, JsonDeserializer<NaviSetupList> {
    private static final Type ITEMS = new TypeToken<List<ProfileItem>>() { }.getType();

    public final int kind;

    public NaviAdapter(int kind) {
        this.kind = kind;
    }

    private static Field rawValue() {
        try {
            Field field = NaviSetupList.class.getDeclaredField("_value");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public JsonElement serialize(NaviSetupList src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("key", src.getKey());
        try {
            Object value = rawValue().get(src);
            json.add("value", value == null ? JsonNull.INSTANCE : context.serialize(value));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public NaviSetupList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonObject()) {
            throw new JsonParseException("NaviSetupList is not an object: " + json);
        }
        JsonObject object = json.getAsJsonObject();
        NaviSetupList entry = new NaviSetupList();
        JsonElement key = object.get("key");
        entry.setKey(key == null || key.isJsonNull() ? null : key.getAsString());
        JsonElement value = object.get("value");
        Object held = null;
        if (value != null && value.isJsonArray()) {
            held = context.deserialize(value, ITEMS);
        } else if (value != null && value.isJsonObject()) {
            held = context.deserialize(value, ProfileItem.class);
        }
        try {
            rawValue().set(entry, held);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return entry;
    }
}
