package app.remote;

import android.os.RemoteException;

/** One call to the key service: writes its arguments to the service binder and completes the result sink. */
public interface RequestCommand {
    void writeToBinder(Object client, Object resultSink) throws RemoteException;
}
