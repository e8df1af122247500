package client;

import com.google.android.gms.common.ConnectionResult;

/** Told how binding to a Play services service went. */
public interface ConnectionReportCallbacks {
    void onReportServiceBinding(ConnectionResult result);
}
