/*
 * Binds a ProgressModel to a card. Its message goes to infoText, and when the model has an action,
 * topPanel and countText are both shown, with countText carrying a fixed label and passing clicks
 * on to that action. setProgressModel sets dirty bit 1 and R sets bit 2 during construction. J
 * repaints texts and visibility on either bit but attaches the click listener only on bit 2.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.base.ProgressModel
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import com.airbnb.lottie.LottieAnimationView

class LottieItemBinding private constructor(view: View, bindings: Array<Any?>) : CardBinding5(
    null, view,
    bindings[2] as ConstraintLayout?, bindings[0] as ConstraintLayout?, bindings[1] as TextView?
), ClickHandler {
    /**
     * Starts with every bit set, then the init block's call to R narrows it to 2, the bit that
     * also makes J set the click listener.
     */
    var dirtyFlags: Long = -1L
    val countText: TextView
    val clickListener: ClickListener

    constructor(view: View) : this(view, androidx.databinding.x_2.T(view, 6, null, idMap))

    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val handler: ProgressModel? = this.progressModel
        var viewVisible: Boolean = false
        var textVisible: Boolean = false
        var title: String? = null
        var text: String? = null
        // With no model, both visibilities stay false and both texts stay null, so topPanel and
        // countText are set to gone and infoText is cleared.
        if ((flags and 3L) != 0L && handler != null) {
            viewVisible = handler.action != null
            title = handler.message
            textVisible = handler.action != null
            text = handler.context.getString(2131886423)
        }
        if ((flags and 3L) != 0L) {
            AppUtils.setVisibleOrGone(topPanel, viewVisible)
            EvreZaSdkUtils.setTextIfChanged(countText, text)
            AppUtils.setVisibleOrGone(countText, textVisible)
            EvreZaSdkUtils.setTextIfChanged(infoText, title)
        }
        if ((flags and 2L) != 0L) {
            this.countText.setOnClickListener(clickListener)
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

    /**
     * Ignores the listener id and does nothing unless the current model and its action are both
     * non-null. The model is read at click time, so swapping models needs no new listener.
     */
    override fun onClick(i: Int) {
        val handler: ProgressModel? = this.progressModel
        handler?.action?.invoke()
    }

    override fun c0(i: Int, i1: Any?): Boolean {
        when (i) {
            82 -> {
                setProgressModel(i1 as ProgressModel?)
                return true
            }

            else -> return false
        }
    }

    override fun setProgressModel(model: ProgressModel?) {
        this.progressModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        G(82)
        W()
    }

    companion object {
        val idMap = SparseIntArray()

        init {
            idMap.put(2131362847, 4)
            idMap.put(2131363202, 5)
        }
    }

    init {
        // Slots 4 and 5 are the two idMap targets; slots 0 to 2 went to the superclass and slot 3
        // becomes countText.
        val contentLayout: ConstraintLayout? = bindings[4] as ConstraintLayout?
        val animationView: LottieAnimationView? = bindings[5] as LottieAnimationView?
        topPanel.setTag(null)
        bottomPanel.setTag(null)
        countText = bindings[3] as TextView
        countText.setTag(null)
        infoText.setTag(null)
        b0(view)
        // Built before R, whose bit 2 makes J attach it to countText.
        clickListener = ClickListener(this, 1)
        R()
    }
}
