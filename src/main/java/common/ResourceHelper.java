package common;

import android.content.Context;

/** Looks up resources by name. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /**
     * The id of the named resource of the given type in the app's package; 0 when there is none.
     */
    public static int getStringResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
