package app.remotelist

import android.content.Context
import app.dispatch.ServiceBundle
import app.remote.model.RemoteItem
import app.selrero.ListOrderUtil

/**
 * The remote commands of the home remote card, in the order the user chose on the remote edit
 * screen. The order is kept in [store] under "KEY_HOME_REMOTE_LIST" as command ids; commands the
 * vehicle offers but the saved order lacks follow it, and without a saved order the default order
 * below is used. [kind] only tells the call sites apart.
 */
class RemoteHelper2(context: Context, private val kind: Int) {
    val store: Any = ListOrderUtil.getInstance(context)
    private val bundle = ServiceBundle.getInstance(context.applicationContext as android.app.Application)

    /** With [ignoreSaved] (a reset on the edit screen) the default order comes back. */
    fun loadCommandOrder(ignoreSaved: Boolean): ArrayList<RemoteItem> {
        val available = availableCommands()
        val util = store as ListOrderUtil
        val saved = if (ignoreSaved) emptyList() else
            util.readList(Int::class.javaObjectType, util.keyFor(KEY)).orEmpty().mapNotNull { id -> RemoteItem.values().getOrNull(id) }
        return ArrayList(saved.filter { it in available } + available.filter { it !in saved })
    }

    /** Electric and plug-in vehicles get climate and charging; others get the engine commands. */
    private fun availableCommands(): List<RemoteItem> {
        val electric = bundle.settings.vehicleType.let { it == "EV" || it == "PE" }
        return if (electric) {
            listOf(RemoteItem.DoorLock, RemoteItem.DoorUnLock, RemoteItem.ClimateStart, RemoteItem.ClimateStop,
                RemoteItem.ChargeStart, RemoteItem.ChargeStop, RemoteItem.HornLight, RemoteItem.Light)
        } else {
            listOf(RemoteItem.DoorLock, RemoteItem.DoorUnLock, RemoteItem.EngineStart, RemoteItem.EngineStop,
                RemoteItem.HornLight, RemoteItem.Light)
        }
    }

    companion object {
        private const val KEY = "KEY_HOME_REMOTE_LIST"

        /** The id a command is stored under: its place in RemoteItem. */
        @JvmStatic
        fun toCommandId(item: RemoteItem): Int = item.ordinal
    }
}
