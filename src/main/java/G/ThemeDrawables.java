package G;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource lookups under the shrunk name the callers use: b is a drawable of the context's theme. */
public final class ThemeDrawables {
    private ThemeDrawables() {
    }

    public static Drawable b(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
