/*
 * Binds a FavoriteEditItem to a card: the card background, a label text whose visibility the item
 * decides, and a unit text. setItem, also reached through c0 with variable id 69, stores the item
 * and sets bit 1, and R sets bit 2. J clears the bits under the lock and applies the values when
 * either bit was set.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.map.favorite.FavoriteEditItem

class InfoCardBinding private constructor(
    view: View,
    co: Array<Any?>
) : x_2(0, view, null) {
    var viewModel: FavoriteEditItem? = null
    val infoNum: TextView = co[1] as TextView
    val numUnit: TextView = co[2] as TextView
    /**
     * Starts with every bit set; the R call in the init block then replaces it with 2.
     */
    var mDirtyFlags: Long = -1L
    val infoCard: ConstraintLayout = co[0] as ConstraintLayout

    constructor(view: View) : this(
        view,
        x_2.T(view, 3, null, null)
    )

    /**
     * Runs after the property initializers above, so the three views taken from the array slots 0
     * to 2 are already assigned when their tags are cleared.
     */
    init {
        infoCard.setTag(null)
        infoNum.setTag(null)
        numUnit.setTag(null)
        b0(view)
        R()
    }

    override fun U(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        return false
    }

    override fun R() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        W()
    }

    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun c0(
        variableId: Int,
        variableValue: Any?
    ): Boolean {
        var value: Boolean
        // Variable id 69 is the only one accepted; any other id changes nothing.
        if (69 == variableId) {
            setItem(variableValue as FavoriteEditItem?)
            value = true
        } else {
            value = false
        }
        return value
    }

    fun setItem(item: FavoriteEditItem?) {
        viewModel = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        G(69)
        W()
    }

    override fun J() {
        val currentFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = viewModel
        // With a null item but a set bit, the background and label become null, the unit text is
        // null, and false is passed for the label's visibility.
        val itemFlags = currentFlags and 3L
        var anyB = false

        var offsetX: Drawable? = null
        var itemA: String? = null
        var itemB: String? = null

        if (itemFlags != 0L && item != null) {
            itemA = item.getLabel(h.context)
            anyB = item.isLabelVisible()
            // the unit text is always left empty
            itemB = ""
            offsetX = item.getBackground(h.context)
        }
        // Only this block touches the views, so a pass with neither bit set leaves the card as it
        // is.
        if (itemFlags != 0L) {
            infoCard.background = offsetX
            EvreZaSdkUtils.setTextIfChanged(infoNum, itemA)
            AppUtils.setVisibleOrGone(
                infoNum,
                anyB
            )
            EvreZaSdkUtils.setTextIfChanged(
                numUnit,
                itemB
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
