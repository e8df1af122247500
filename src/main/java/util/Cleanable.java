package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The player's user agent: the app name and version and the Android release. */
public final class Cleanable {
    private Cleanable() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
