/*
 * Binds an AlertListEvent header and a MainMoreViewModel footer to a clickable card. J shows the
 * header's titleRes in countText when the header changes (bit 1) or on setup (bit 4), and attaches
 * the card's click listener only on setup. The footer sets bit 2, which J never tests; it is used
 * only when a click posts the current header to its itemClickEvent.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.OneShotEvent
import app.binding.AppUtils
import app.main.AlertListEvent
import app.main.MainMoreViewModel
import com.google.android.material.card.MaterialCardView
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener

class UxItemMainMoreBinding(view: View) : PickerBinding2(0, view, null), ClickHandler {
    var dirtyFlags: Long = -1L
    val cardView: MaterialCardView
    val countText: TextView
    val clickListener: ClickListener

    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val handler: AlertListEvent? = this.viewModelHeader
        var resId: Int = 0
        // A null header leaves resId at 0, which is still passed to AppUtils.setTextResource.
        if ((flags and 5L) != 0L && handler != null) {
            resId = handler.titleRes
        }

        if ((flags and 4L) != 0L) {
            AppUtils.setClickListener(cardView, clickListener)
        }
        if ((flags and 5L) != 0L) {
            AppUtils.setTextResource(countText, resId)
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
     * Ignores the listener id. Without a footer nothing happens, and a null header is still
     * wrapped and posted.
     */
    override fun onClick(i: Int) {
        val handler: AlertListEvent? = this.viewModelHeader
        val footer: MainMoreViewModel? = this.viewModelFooter
        if (footer != null) {
            footer.itemClickEvent.j(OneShotEvent(handler))
        }
    }

    override fun c0(i: Int, i1: Any?): Boolean {
        when (i) {
            69 -> {
                setHeader(i1 as AlertListEvent?)
                return true
            }

            160 -> {
                setFooter(i1 as MainMoreViewModel?)
                return true
            }

            else -> return false
        }
    }

    override fun setHeader(handler: AlertListEvent?) {
        this.viewModelHeader = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        G(69)
        W()
    }

    override fun setFooter(footer: MainMoreViewModel?) {
        this.viewModelFooter = footer
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        G(160)
        W()
    }

    companion object {
        val idMap = SparseIntArray()

        init {
            idMap.put(2131361974, 2)
        }
    }

    init {
        // Three slots: 0 is the card, 1 is countText, and 2, the one idMap target, is an
        // ImageView.
        val res = androidx.databinding.x_2.T(view, 3, null, idMap)
        val imageView: ImageView? = res[2] as ImageView?
        cardView = res[0] as MaterialCardView
        cardView.setTag(null)
        countText = res[1] as TextView
        countText.setTag(null)
        b0(view)
        // Built before R, so the setup bit finds it ready to attach to cardView.
        clickListener = ClickListener(this, 1)
        R()
    }
}
