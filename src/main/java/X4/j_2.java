package X4;

import android.content.Context;

/** Remote Config's file store: the values are kept as JSON in the app's file b. */
public final class j_2 {
    public final Context a;
    public final String b;

    public j_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
