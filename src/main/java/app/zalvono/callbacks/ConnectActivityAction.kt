/*
 * Dispatches the callbacks of a ConnectActivity through one class, with the kind chosen at
 * construction picking the body. Kind 0 reacts to a Boolean, kind 1 forwards a connection result,
 * kinds 2 and 3 are button handlers, and kind 4 fills a dialog builder whose buttons are new
 * instances of kinds 2 and 3. Any other kind takes a NetworkState, reports it to the
 * ConnectionManager and collects it in the connectivity helper's payload map, keyed by
 * ConnectionType, until every type has reported.
 */
package app.zalvono.callbacks

import android.util.Pair
import app.evreza.SwitchLambda
import app.event.ConnectionManager
import app.event.ConnectionType
import app.popup.AlertDialogHelper
import app.AppUtils
import hmns.global.mobile.pages.zalvono.ConnectActivity
import kotlin.jvm.internal.Lambda
import network2.NetworkState

/**
 * Callbacks of [ConnectActivity]; [kind] selects which body runs.
 */
class ConnectActivityAction(
    @JvmField val activity: ConnectActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every branch returns Unit; the type p1 must have depends on kind, and a value of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val e = activity
        return when (kind) {
            0 -> {
                // On true, the retry and connection dialogs are both dismissed before a new
                // connection dialog is made, so an older one is not left open behind it; on false,
                // only the connection dialog is dismissed.
                if (p1 as Boolean) {
                    e.retryDialog?.dismiss()
                    e.connectionDialog?.dismiss()
                    e.connectionDialog = com.bumptech.glide.d_2.M(e, 2131886510, null, 14)
                } else {
                    e.connectionDialog?.dismiss()
                }
                Unit
            }
            1 -> {
                val result = p1 as Pair<*, *>
                // Both halves are cast to nullable types, so a Pair holding nulls reaches
                // onConnectionResult unchanged.
                e.onConnectionResult(
                    result.first as Boolean?,
                    result.second as Int?)
                Unit
            }
            2 -> {
                AppUtils.logDebug(e.tag + " checkNetwork-() type: 1")
                // The ConnectionManager singleton's network type is set before the subscription
                // below, which is disposed as soon as subscribe returns.
                ConnectionManager.getInstance().networkType = 1
                (e.networkMonitor!!.g_2 as bb.AppBehaviorSubject<*>).subscribe(FunctionConsumer(SwitchLambda(2, e), 20)).dispose()
                Unit
            }
            3 -> {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                e.finishAffinity()
                Unit
            }
            4 -> {
                val builder = p1 as AlertDialogHelper
                builder.setMessage(2131886504)
                // The buttons are bound to fresh instances of this class with kinds 2 and 3,
                // sharing the same activity.
                builder.setPositiveButton(2131886509, ConnectActivityAction(e, 2))
                builder.setNeutralButton(2131886423, ConnectActivityAction(e, 3))
                Unit
            }
            else -> {
                val onReceiveUpdateEvent = p1 as NetworkState
                AppUtils.logDebug(e.tag + " onReceiveNetworkStatus -> $onReceiveUpdateEvent")
                // The ConnectionManager sees every state, including those that arrive after the
                // payload map is already full.
                e.connectionManager.onNetworkChanged(onReceiveUpdateEvent)
                val payload = e.connectivityHelper!!.payload as HashMap<ConnectionType, NetworkState>
                // Once the map holds an entry for each ConnectionType, later states are no longer
                // stored. Type 1 maps to WIFI and type 2 to USB_TETHERING, while any other type
                // goes under NONE. This means two different unknown types overwrite the same
                // entry.
                if (payload.size != ConnectionType.values().size) {
                    payload[
                        when (onReceiveUpdateEvent.type) {
                            1 -> ConnectionType.WIFI
                            2 -> ConnectionType.USB_TETHERING
                            else -> ConnectionType.NONE
                        }
                    ] = onReceiveUpdateEvent

                    // The retry dialog can appear only on the state that completes the map, and
                    // only if none of the stored states is useful; the outer size check then stops
                    // any further calls.
                    if (payload.size == ConnectionType.values().size && payload.values.none { state: NetworkState -> state.useful }) {
                        e.showRetryDialog()
                    }
                }
                Unit
            }
        }
    }
}
