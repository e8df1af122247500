package app.ui.binding

import android.view.View
import android.widget.TextView
import app.binding.AppUtils
import app.ev.viewmodel.EvAlarmType

/**
 * One row of the EV service list (layout ux_item_ev_service, "list_item"): its title (binding_1)
 * shows the row's item (variable 69), an EvAlarmType.
 */
class EvServiceItemBinding(view: View) : androidx.databinding.x_2(0, view, null) {
    var dirtyFlags: Long = -1L
    var item: EvAlarmType? = null
    val titleView: TextView

    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        if ((flags and 3L) != 0L) {
            AppUtils.setTextResource(titleView, item?.titleRes)
        }
    }

    override fun O(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun R() {
        synchronized(this) { dirtyFlags = 2 }
        W()
    }

    override fun U(i: Int, i1: Int, i2: Any?): Boolean = false

    override fun c0(i: Int, i1: Any?): Boolean {
        if (i != 69) return false
        item = i1 as EvAlarmType?
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        G(69)
        W()
        return true
    }

    init {
        val res = T(view, 2, null, null)
        view.setTag(null)
        titleView = res[1] as TextView
        titleView.setTag(null)
        b0(view)
        R()
    }
}
