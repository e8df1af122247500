package analytics;

import android.os.Bundle;
import android.os.RemoteException;

/** The bound analytics service. The app info argument identifies the calling app. */
public interface VehicleOnlineEvent {
    void setDefaultEventParameters(Bundle params, Object appInfo) throws RemoteException;

    String getAppInstanceId(Object appInfo) throws RemoteException;
}
