package remote

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.charge.RemoteCommandController
import app.remote.model.RemoteItem
import control.ControlType
import polling.RequestType

/** The main screen's way into the shared [RemoteCommandController]: the polls it asks for and the floating button's command. */
class RemoteRequestManager private constructor() {

    /** Polls [type] with no popup actions. */
    fun request(activity: FragmentActivity, type: RequestType) =
        RemoteCommandController.getInstance().startPolling(activity, type)

    /**
     * Sends the remote command of the floating control [control] (engine or climate start, the
     * remote item of the same name): [onSuccess] runs on its result, [onError] when it is not sent.
     */
    fun requestRemote(context: Context, control: ControlType, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val item = RemoteItem.values().firstOrNull { it.name == control.name }
        if (item == null) {
            onError(IllegalArgumentException("No remote command for $control"))
            return
        }
        RemoteCommandController.getInstance().sendCommand(
            context,
            item,
            onItemSelectCommand = { onSuccess() },
            onItemFailCommand = { onError(IllegalStateException("Remote command $item was not sent")) }
        )
    }

    companion object {
        @Volatile
        private var shared: RemoteRequestManager? = null

        @JvmStatic
        fun getInstance(): RemoteRequestManager = synchronized(this) {
            shared ?: RemoteRequestManager().also { shared = it }
        }
    }
}
