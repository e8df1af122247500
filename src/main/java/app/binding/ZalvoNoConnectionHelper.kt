package app.binding

import android.content.Context
import app.event.ConnectionManager
import com.google.firebase.messaging.n_2

/**
 * The dash-cam connect popup's choice: [networkType] becomes the manager's pending connection
 * (1 Wi-Fi, 2 the phone's other wireless links), the network watchers start so the change is seen
 * when the user comes back, and the matching settings page opens.
 */
object ZalvoNoConnectionHelper {

    @JvmStatic
    fun applyZalvoNoState(connectionManager: ConnectionManager, watchers: n_2?, context: Context, networkType: Int) {
        connectionManager.pendingFlag = networkType
        watchers?.Q()
        if (networkType == 1) {
            android.support.v4.media.session.h_2.p(context, 0)
        } else {
            android.support.v4.media.session.h_2.r(context)
        }
    }
}
