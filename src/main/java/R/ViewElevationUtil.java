package R;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The app's view elevation helpers, under the name its code calls: set and read a view's elevation
 * (the base z depth that shadows are drawn from).
 */
public final class ViewElevationUtil {
    private ViewElevationUtil() {
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
