package u3;

import android.os.Bundle;

/** Stand-in for the measurement library's screen helper: z() adds the current screen to event params. */
public final class v0_2 {
    public String screenName;
    public String screenClass;

    public v0_2 w(boolean current) {
        return this;
    }

    public static void z(v0_2 screen, Bundle params, boolean overwrite) {
        if (screen == null) {
            return;
        }
        if (overwrite || !params.containsKey("_sn")) {
            if (screen.screenName != null) {
                params.putString("_sn", screen.screenName);
            }
            if (screen.screenClass != null) {
                params.putString("_sc", screen.screenClass);
            }
        }
    }
}
