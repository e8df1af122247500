/*
 * Wires the confirm button of a share view. J only attaches the click listener, on setup bit 4 set
 * by R, while setShareInfo (bit 1) and setShareHandler (bit 2) just store values and touch no
 * view. A click then reads both fields and posts the info to the handler.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.base.OneShotEvent
import app.diff.PeldeZaLiveTrackingShareViewModel
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo

/**
 * Slots 0 to 3 all go to the superclass; idMap places its two ids at slots 2 and 3.
 */
class ShareButtonBinding private constructor(view: View, bindings: Array<Any?>) : TraceShareBinding(
    null, view,
    bindings[2] as TextView?, bindings[1] as Button?, bindings[0] as LinearLayout?, bindings[3] as TextView?
), ClickHandler {
    var dirtyFlags: Long = -1L
    val clickListener: ClickListener

    constructor(view: View) : this(view, androidx.databinding.x_2.T(view, 4, null, idMap))

    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        if ((flags and 4L) != 0L) {
            this.confirmButton.setOnClickListener(clickListener)
        }
    }

    override fun O(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun R() {
        synchronized(this) {
            dirtyFlags = 4
        }
        W()
    }

    override fun U(i: Int, i1: Int, i2: Any?): Boolean {
        return false
    }

    /**
     * Ignores the listener id and reads both fields at click time. With no handler nothing
     * happens, while a null info is still wrapped in OneShotEvent and passed to j.
     */
    override fun onClick(i: Int) {
        val info: VehicleTraceShareInfo? = this.shareInfo
        val handler: PeldeZaLiveTrackingShareViewModel? = this.shareHandler
        if (handler != null) {
            handler.shareClickEvent.j(OneShotEvent(info))
        }
    }

    /**
     * Field id 69 carries the info and 160 the handler; any other id returns false.
     */
    override fun c0(i: Int, i1: Any?): Boolean {
        when (i) {
            69 -> {
                setShareInfo(i1 as VehicleTraceShareInfo?)
                return true
            }

            160 -> {
                setShareHandler(i1 as PeldeZaLiveTrackingShareViewModel?)
                return true
            }

            else -> return false
        }
    }

    override fun setShareInfo(info: VehicleTraceShareInfo?) {
        this.shareInfo = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        G(69)
        W()
    }

    override fun setShareHandler(handler: PeldeZaLiveTrackingShareViewModel?) {
        this.shareHandler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        G(160)
        W()
    }

    companion object {
        val idMap = SparseIntArray()

        init {
            idMap.put(2131362447, 2)
            idMap.put(2131363636, 3)
        }
    }

    /**
     * clickListener is built before R, whose bit 4 makes J attach it to confirmButton.
     */
    init {
        confirmButton.setTag(null)
        actionsLayout.setTag(null)
        b0(view)
        clickListener = ClickListener(this, 1)
        R()
    }
}
