package X4;

import android.content.Context;

/** Remote Config's file store: the values are kept as JSON in the app's file b. */
public final class ConfigFileStore {
    public final Context a;
    public final String b;

    public ConfigFileStore(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
