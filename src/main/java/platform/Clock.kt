package platform

import android.net.ConnectivityManager
import android.net.NetworkRequest

/** Network requests of the connectivity watcher. */
object Clock {
    @JvmStatic
    fun requestNetwork(manager: ConnectivityManager, request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        manager.requestNetwork(request, callback)
    }
}
