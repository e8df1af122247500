package e4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Parsing and resource look-ups: D() parses JSON text, q() a colour state list, s() a drawable. */
public final class a_2 {

    private a_2() {
    }

    public static JsonElement D(String json) {
        return JsonParser.parseString(json);
    }

    public static ColorStateList q(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static Drawable s(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
