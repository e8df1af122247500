package provider;

import android.content.Context;

/** Tells the version of a named module: the one installed on the device (remote) and the one bundled here (local). */
public interface ContextInfoProvider {
    int getRemoteValue(Context context, String name, boolean force);

    int getLocalValue(Context context, String name);
}
