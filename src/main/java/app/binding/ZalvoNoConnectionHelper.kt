package app.binding

import android.content.Context
import app.event.ConnectionManager
import com.google.firebase.messaging.n_2

/**
 * The dash-cam connect popup's choice: the connection is checked again over the chosen network
 * (1 Wi-Fi, 2 USB tethering), with the network watchers running so a change of network is seen.
 */
object ZalvoNoConnectionHelper {

    @JvmStatic
    fun applyZalvoNoState(connectionManager: ConnectionManager, watchers: n_2?, context: Context, networkType: Int) {
        connectionManager.networkType = networkType
        watchers?.Q()
        connectionManager.startCheck()
    }
}
