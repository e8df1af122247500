package provider;

import android.content.Context;

/** Reads an int setting for a key: the value held on the phone, or the one the remote side sent. */
public interface ContextInfoProvider {
    int getLocalValue(Context context, String key);

    int getRemoteValue(Context context, String key, boolean fallbackToLocal);
}
