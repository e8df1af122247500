package connectivity

import app.event.ConnectionType
import network2.NetworkState

/** The connect screen's record of the latest network state reported for each connection type. */
class ConnectivityHelper {
    val payload: HashMap<ConnectionType, NetworkState> = HashMap()
}
