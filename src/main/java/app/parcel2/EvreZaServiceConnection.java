/*
 * Binds to the framework's service and blocks the caller until the connection is reported or five
 * seconds pass. bindService sends the bind request and then waits on lock. onServiceConnected,
 * called by the system, stores the service, sets connected and notifies that lock. connected and
 * service are volatile because the connection callbacks write them and other threads read them.
 */
package app.parcel2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.binding2.EvreZaSdkUtils;

public final class EvreZaServiceConnection implements ServiceConnection {

    public final EvreZaManager manager;
    /**
     * The monitor that bindService waits on and that onServiceConnected notifies.
     */
    public final java.lang.Object lock;
    public volatile boolean connected;
    /**
     * A local EvreZaService when the binder is in this process, otherwise an EvreZaServiceProxy
     * around the remote binder; null when the system passed a null binder.
     */
    public volatile EvreZaService service;
    

    public EvreZaServiceConnection(EvreZaManager dkfmgr) {
        this.manager = dkfmgr;
        this.lock = new java.lang.Object();
    }

    public final boolean bindService() {
        Intent intent = new Intent();
        intent.setAction("org.solrafen.android.evreza.framework.sdk.IDKFramework");
        intent.setClassName("com.samsung.android.dkey", "com.samsung.android.carkey.ccc.app.service.EvreZaCccService");
        intent.setPackage(manager.context.getPackageName());
        EvreZaSdkUtils.logDebug("packageName: " + manager.context.getPackageName());
        EvreZaSdkUtils.logDebug("connect: bind service");
        // The wait below ends early only if manager.connection is this instance, as
        // EvreZaManager creates it.
        this.manager.context.bindService(intent, this.manager.connection, Context.BIND_AUTO_CREATE);
        // Waits up to 5 seconds for onServiceConnected
        if(!connected) {
            synchronized (lock) {
                try {
                    lock.wait((long)5000);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    // Restores the interrupt flag that the exception cleared, so callers can still
                    // see the interrupt.
                    Thread.currentThread().interrupt();
                }
            }
        }

        EvreZaSdkUtils.logDebug("connect: bind result : " + connected);
        // A false result means no connection was reported during the wait, or the wait was
        // interrupted.
        return connected;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        EvreZaSdkUtils.logDebug("service: onBindingDied :" + componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        EvreZaSdkUtils.logDebug("service: onServiceConnected");
        int stubVersion = EvreZaServiceStub.PROTOCOL_VERSION;
        
        EvreZaService connectedService;
        if(service == null) {
            connectedService = null;
        }
        else {
            // A binder in the same process returns its local object; a remote one returns null
            // here, so it gets wrapped in a proxy.
            IInterface localInterface = service.queryLocalInterface("org.solrafen.android.evreza.framework.sdk.IDKFramework");
            if(localInterface instanceof EvreZaService) {
                connectedService = (EvreZaService)localInterface;
            }
            else {
                EvreZaServiceProxy proxy = new EvreZaServiceProxy();
                connectedService = proxy;
                proxy.binder = service;
            }
        }
        this.service = connectedService;
        
        // Set before the notify, so a woken bindService reads true.
        connected = true;
        synchronized(lock) {
            EvreZaSdkUtils.logDebug("service: onServiceConnected notify all");
            lock.notifyAll();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        EvreZaSdkUtils.logDebug("service: onServiceDisconnected");
        // Only the flag is cleared; the stored service reference stays set.
        connected = false;
    }

}
