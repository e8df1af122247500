/*
 * A one-shot Wi-Fi network request callback owned by a WifiMonitor. When a network becomes
 * available, it unregisters itself, reads the current Wi-Fi connection and reports an SSID-based
 * key as a useful Wi-Fi state. If no network is found, it reports an empty, not-useful state.
 */
package network2;

import app.startup.AppBootstrap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Objects;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {

    public final WifiMonitor wifiMonitor;
    public final Context appContext;

    public WifiNetworkCallback(WifiMonitor wifiMonitor, Context appContext) {
        super();
        this.wifiMonitor = wifiMonitor;
        this.appContext = appContext;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // Unregistering first ends this request, so later availability changes no longer reach
        // this callback.
        wifiMonitor.clearNetworkCallback(appContext);
        final WifiInfo connectionInfo = ((WifiManager) appContext.getApplicationContext().getSystemService("wifi")).getConnectionInfo();
        // The key joins the SSID and the platform network id with a dash; for example, an SSID
        // read as "Home" with id 3 gives "Home"-3, quotes included.
        String key = connectionInfo.getSSID() + '-' + connectionInfo.getNetworkId();
        connectionInfo.getSSID();
        connectionInfo.getNetworkId();
        Objects.toString(network);
        String tag = AppBootstrap.TAG;
        wifiMonitor.notifyState(key, true, network);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        String tag = AppBootstrap.TAG;
        // The same empty, not-useful state as a broadcast disconnect is sent, with no Network
        // handle.
        wifiMonitor.notifyState("", false, null);
    }
}
