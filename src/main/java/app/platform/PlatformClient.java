package app.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' service client base (not served): binds to the service that answers
 * the client's start action and keeps the interface the client makes from its binder, which the
 * requests then call (getProxy).
 */
public abstract class PlatformClient implements ServiceConnection {
    protected final Context context;
    private IInterface proxy;
    private boolean bound;

    protected PlatformClient(Context context) {
        this.context = context;
    }

    public abstract String getStartAction();

    public abstract String getServiceDescriptor();

    public abstract IInterface createInterface(IBinder binder);

    /** Binds to the service; the interface is there once it has connected. */
    public boolean connect() {
        Intent intent = new Intent(getStartAction()).setPackage("com.google.android.gms");
        boolean ok = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        bound |= ok;
        return ok;
    }

    public void disconnect() {
        proxy = null;
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
    }

    public boolean isConnected() {
        return proxy != null;
    }

    /** The service interface; throws while the service is not connected. */
    public IInterface getProxy() throws DeadObjectException {
        if (proxy == null) {
            throw new DeadObjectException();
        }
        return proxy;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        proxy = createInterface(service);
        java.util.List<Runnable> ready = new java.util.ArrayList<>(whenConnected);
        whenConnected.clear();
        for (Runnable call : ready) {
            call.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        proxy = null;
    }

    private final java.util.List<Runnable> whenConnected = new java.util.ArrayList<>();

    /** Runs [call] once the service is connected (at once when it already is). */
    public void runWhenConnected(Runnable call) {
        if (isConnected()) {
            call.run();
        } else {
            whenConnected.add(call);
        }
    }
}
