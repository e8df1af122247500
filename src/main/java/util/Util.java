package util;

import android.content.Context;
import android.os.Build;

/** The player's platform helpers: the Android version it runs on and its user agent. */
public final class Util {
    /** The Android API level of the device. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** The user agent the player's data source sends, named after [applicationName] (see Cleanable). */
    public static String readDemoKey(Context context, String applicationName) {
        return Cleanable.getUserAgent(context, applicationName);
    }
}
