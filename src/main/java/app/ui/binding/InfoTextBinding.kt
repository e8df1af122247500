/*
 * Shows one FenceBoundary in three text views. Assigning it through c0 sets dirty bit 1 and R sets
 * bit 2. J clears the flags under the lock and writes all three texts when either bit is set. The
 * private constructor takes the views from the array built by the public one and ends with R, so
 * the next J pass finds bit 2 set and writes the texts even when no boundary has been given.
 */
package app.ui.binding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.binding2.EvreZaSdkUtils
import app.dispatch.LiveDataBinder
import alertservice.FenceBoundary

class InfoTextBinding(root: Any?, view: View, view1: TextView, view2: TextView, view3: TextView) :
    InfoBinding3(root, view, view1, view2, view3) {

    /** The binding of an inflated row (ux_item_geo_fence_alert): its three bound texts, by their binding tags. */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.T(view, 6, null, idMap))

    /**
     * Slots 1 to 3 of the array become the title, subtitle and value views, and slot 0, the root,
     * only has its tag cleared.
     */
    private constructor(view: View, views: Array<Any?>) : this(null, view, views[1] as TextView, views[2] as TextView, views[3] as TextView) {
        (views[0] as View).tag = null
        titleView.tag = null
        subtitleView.tag = null
        valueView.tag = null
        b0(view)
        R()
    }
    /**
     * Bit 1 marks a new limitation and bit 2 a full rebind. J reads and zeroes the field inside
     * synchronized(this), so a bit set after that read is kept for the following pass.
     */
    var dirtyFlags: Long = 0L

    override fun J() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        var title: String? = null
        var text: String? = null
        var unit: String? = null
        val store: FenceBoundary? = this.limitation
        if ((flags and 3L) != 0L) {
            val i: Int
            if (store != null) {
                text = store.boundaryName
                i = store.mode
                val ctx: Context = h.context
                // With distance -1 the text comes from LiveDataBinder.selectOrDefault, given "--"
                // and the unit string. Otherwise the number is concatenated with a string chosen
                // by unit == 1: distance 250 with unit 1 gives "250" followed by string
                // 2131886777.
                title = if (store.distance == -1) LiveDataBinder.selectOrDefault(
                    "--",
                    if (store.unit == 1) ctx.getString(2131886777) else ctx.getString(2131886776)
                ) else store.distance.toString() + if (store.unit == 1) ctx.getString(2131886777) else ctx.getString(
                    2131886776
                )
            } else {
                // A null boundary leaves mode at 0, so the title view gets string 2131887148 while
                // the subtitle and value views are set to null.
                i = 0
            }
            val feet: Boolean = i == 1
            if ((flags and 3L) != 0L) {
                flags = flags or if ((feet)) 8L else 4L
            }
            val defaultUnit: String = this.titleView.getResources()
                .getString(if ((feet)) 2131887149 else 2131887148)
            // The values are swapped before display: titleView gets the mode-based string,
            // subtitleView the distance text and valueView the boundary name.
            unit = text
            text = defaultUnit
        }
        if ((flags and 3L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(titleView, text)
            EvreZaSdkUtils.setTextIfChanged(subtitleView, title)
            EvreZaSdkUtils.setTextIfChanged(valueView, unit)
        }
    }

    override fun O(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun R() {
        synchronized(this) {
            dirtyFlags = 2
        }
        W()
    }

    override fun U(i: Int, i1: Int, i2: Any?): Boolean {
        return false
    }

    override fun c0(i: Int, i1: Any?): Boolean {
        when (i) {
            69 -> {
                this.limitation = i1 as FenceBoundary?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                G(69)
                W()
                return true
            }

            else -> return false
        }
    }

    companion object {
        val idMap = SparseIntArray()

        init {
            idMap.put(2131362709, 4)
            idMap.put(2131362645, 5)
        }
    }
}
