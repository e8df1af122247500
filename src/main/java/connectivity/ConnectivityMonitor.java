package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.support2.TaggedHolder;

/**
 * Follows whether the phone is online for the image loads: the connectivity receiver (kind 3)
 * updates connected and, once back online, restarts the loads that holder's request tracker left
 * unfinished.
 */
public final class ConnectivityMonitor {
    public boolean connected;
    public final TaggedHolder holder;

    public ConnectivityMonitor(Context context, TaggedHolder holder) {
        this.holder = holder;
        this.connected = isConnected(context);
    }

    /** Whether a network is connected now; without the permission to ask, it is taken as connected. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return true;
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
