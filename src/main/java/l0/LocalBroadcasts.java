package l0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The app's in-process broadcasts, handed on to LocalBroadcastManager (which is final). */
public final class LocalBroadcasts {

    private final LocalBroadcastManager manager;

    private LocalBroadcasts(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** The broadcaster of the application the context belongs to. */
    public static LocalBroadcasts a(Context context) {
        return new LocalBroadcasts(LocalBroadcastManager.getInstance(context));
    }

    /** registerReceiver */
    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /** sendBroadcast; true when some receiver matched. */
    public boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    /** unregisterReceiver */
    public void d(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
