package app.api;

import android.os.Looper;

/** How a client API runs its calls: the looper its answers arrive on (DEFAULT: the main looper). */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
