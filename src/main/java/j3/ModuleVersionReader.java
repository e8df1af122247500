package j3;

import android.content.Context;

/** Reads a module's versions: c() the local one, g() the remote one. */
public interface ModuleVersionReader {
    int c(Context context, String moduleId);

    int g(Context context, String moduleId, boolean force);
}
