/*
 * Binds a FineDustState and a position number to an icon item that shows an image, a colored label
 * and two containers. setViewModel and setPosition set bits 0x1 and 0x2 in dirtyFlags under a
 * lock, and R sets 0x4. J takes and clears the bits, then updates the state views under mask 0x5
 * and the position containers under mask 0x6. No observable fields are tracked, so U returns false
 * for every call.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindingadapter.ViewAdapters
import color.ColorResolver
import app.mainstatus.FineDustState
import textadapter.TextAdapters

class StatusIconBinding private constructor(
    view: View,
    os: Array<Any?>
) : IconItemBinding(null, view, os[2] as ImageView, os[0] as ConstraintLayout, os[3] as TextView) {
    val iconContainer: ConstraintLayout
    val labelContainer: ConstraintLayout
    /**
     * Starts with all bits set, so the binding begins dirty.
     */
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, androidx.databinding.x_2.T(view, 6, null, sViewIdMap))

    init {
        icon.setTag(null)
        container.setTag(null)
        this.label.setTag(null)

        iconContainer = os[1] as ConstraintLayout
        iconContainer.setTag(null)

        labelContainer = os[4] as ConstraintLayout
        labelContainer.setTag(null)

        b0(view)
        R()
    }

    override fun setPosition(index: Int) {
        this.position = index
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
        G(65)
        W()
    }

    override fun O(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun R() {
        // 0x4 lies in both masks J tests, so a full rebind refreshes the image, the label and both
        // containers.
        synchronized(this) { dirtyFlags = 0x4 }
        W()
    }

    /**
     * Id 82 takes the state and 65 the position; any other id is refused with false.
     */
    override fun c0(variableId: Int, variable: Any?): Boolean {
        if (82 == variableId) {
            setViewModel(variable as FineDustState?)
            return true
        }
        if (65 == variableId) {
            setPosition(variable as Int)
            return true
        }
        return false
    }

    override fun setViewModel(state: FineDustState?) {
        this.viewModel = state
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        G(82)
        W()
    }

    override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    override fun J() {
        val dirtyFlags: Long
        var resId: Int? = null
        var fineDustValue: String? = null
        var colorResId: Int? = null
        var iconResId = 0
        var colorId = 0
        var showIcon = false
        var positionBoolean = false
        var isMasterPosition = false
        var isMainPosition = false

        synchronized(this) {
            // Copying and clearing under the lock lets changes made during J mark the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val fineDustState = viewModel
        val currentPosition = position

        if ((dirtyFlags and 0x5L) != 0L) {
            if (fineDustState != null) {
                fineDustValue = fineDustState.fineDustValue
                resId = fineDustState.imgResId
                colorResId = fineDustState.colorResId
            }
            // The icon is shown only when the state supplies an image resource; a null state
            // leaves resId null and hides it.
            isMasterPosition = resId != null
            iconResId = androidx.databinding.x_2.X(resId)
            colorId = androidx.databinding.x_2.X(colorResId)
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            // Position 3 shows iconContainer and 2 shows labelContainer, so any other position,
            // such as 0, hides both.
            isMainPosition = currentPosition == 3
            positionBoolean = currentPosition == 2
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            ViewAdapters.setImageResource(iconResId, icon)
            ViewAdapters.setVisible(icon, isMasterPosition)
            // If resolving or applying the tint throws, the error is dropped, and the label below
            // still gets its text and color.
            try {
                icon.imageTintList = ColorStateList.valueOf(
                    ColorResolver.getColor(icon.context, colorId)
                )
            } catch (e: Throwable) {
            }
            TextAdapters.setText(this.label, fineDustValue)
            // The label uses the same color resource as the icon tint.
            ViewAdapters.setTextColorRes(this.label, colorId)
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            ViewAdapters.setVisible(iconContainer, isMainPosition)
            ViewAdapters.setVisible(labelContainer, positionBoolean)
        }
    }

    companion object {
        @JvmField
        val sViewIdMap = SparseIntArray().apply {
            // Only the label id is mapped, to index 5 of the six slots.
            put(R.id.label, 5)
        }
    }

}
