package connections;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Binds and unbinds service connections, keeping track of which are bound so an unbind never fails. */
public final class ConnectionRegistry {
    private static final ConnectionRegistry INSTANCE = new ConnectionRegistry();
    private final Set<ServiceConnection> bound = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static ConnectionRegistry getInstance() {
        return INSTANCE;
    }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        boolean ok = context.bindService(intent, connection, flags);
        if (ok) {
            bound.add(connection);
        }
        return ok;
    }

    /** Unbinds the connection if it is bound; an unknown connection is ignored. */
    public void unbind(Context context, ServiceConnection connection) {
        if (!bound.remove(connection)) {
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.w("ConnectionRegistry", "unbind failed", e);
        }
    }
}
