package app.map.viewmodel

import androidx.lifecycle.D_2
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment

/**
 * Observer of the list and event LiveData of the map, remote and valet screens; [kind] picks what
 * a new value does. With three arguments (kinds 0 to 2) it fills the route-edit lists as
 * [ActionCallback] of the same kind does. With one: kind 1 redraws an adapter's rows (edit mode
 * switched), kind 14 shows a new vehicle status on the status tab, kind 16 reloads the valet screen's vehicle
 * info, kind 18 hands the value to a function, kind 13 posts the remote tab's lamp banner. The other kinds
 * (12: refresh notices of the more tab) have nothing to run here.
 */
class ObserverDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val context: Any?
) : D_2<Any?>, (Any?) -> Unit {

    constructor(kind: Int, target: Any?) : this(kind, target, null, null)

    private val listAction: ActionCallback? =
        if (payload != null && kind in 0..2) ActionCallback(kind, target, payload, context) else null

    override fun d(value: Any?) {
        invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (listAction != null) {
            listAction.invoke(value)
            return
        }
        when (kind) {
            1 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            14 -> (target as hmns.global.mobile.pages.main.MainStatusFragment).showVehicleStatus()
            // The remote tab's lamp banner from the status just taken: its tap opens the lamps' screen.
            13 -> (target as hmns.global.mobile.pages.main.MainRemoteFragment).let {
                it.viewModel.scheduleLiveData.j(app.mainhome.StatusBannerHelper.createBannerState(it.appSetting, false, true))
            }
            16 -> (target as MainHomeValetFragment).loadVehicleInfo()
            18 -> (target as (Any?) -> Any?).invoke(value)
            else -> {}
        }
    }
}
