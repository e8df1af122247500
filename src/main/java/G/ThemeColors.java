package G;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resource lookups under the shrunk name the callers use: c is a colour of the context's theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int c(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
