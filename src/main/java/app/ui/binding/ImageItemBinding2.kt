/*
 * Binds one selectable list row. A list model drives the indicator's visibility and the title
 * text, and an item model receives the row's click events. Setters and R() record what changed as
 * bits in mDirtyFlags. J() takes and clears those bits under the lock, then updates only the views
 * whose bits are set. onItemClick hands the current list model to the item model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.binding.ViewBindings
import app.peldeza.BaseStyle
import app.peldeza.TwoStateViewModel
import app.base.OneShotEvent

class ImageItemBinding2 private constructor(root: View, bindings: Array<out Any?>) :
    BaseBinding2(null, root, bindings[1] as View), ClickHandler {
    /**
     * Bit 1 marks a new list model, bit 2 a new item model and bit 4 a full rebind from R(). The
     * field starts with all bits set until R() in init replaces it with 4. J() never tests bit 2,
     * because the item model is only read in onItemClick.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val titleText: TextView

    @JvmField
    val clickCallback: ClickListener

    constructor(root: View) : this(root, x_2.T(root, 4, null, sViewsWithIds))

    init {
        indicatorView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        titleText = bindings[2] as TextView
        titleText.tag = null
        b0(root)
        clickCallback = ClickListener(this, 1)
        // R() runs after clickCallback is assigned, so the bit 4 it sets lets J() attach a
        // non-null listener to rootLayout.
        R()
    }

    override fun R() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        W()
    }

    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun c0(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            69 -> `setListModel`(value as BaseStyle?)
            160 -> setItemModel(value as TwoStateViewModel?)
            else -> return false
        }
        return true
    }

    override fun `setListModel`(listModel: BaseStyle?) {
        this.mListModel = listModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        G(69)
        W()
    }

    override fun setItemModel(itemModel: TwoStateViewModel?) {
        this.mItemModel = itemModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        G(160)
        W()
    }

    override fun U(localFieldId: Int, fieldId: Int, field: Any?): Boolean {
        return false
    }

    /**
     * Flags are copied and zeroed inside the lock, so a setter that runs during the update leaves
     * its bit for the next pass. Example: after setListModel alone, flags is 1. 1 and 0x5 is
     * non-zero, so the indicator and title refresh. 1 and 4 is zero, so the click listener is not
     * set again.
     */
    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val listModel = mListModel
        var activated = false
        var styleRes = 0

        // With no list model, the defaults false and 0 are what reach the indicator and title
        // helpers.
        if (flags and 0x5 != 0L && listModel != null) {
            activated = listModel.enabled
            styleRes = listModel.styleRes
        }

        if (flags and 0x5 != 0L) {
            ViewBindings.setVisible(indicatorView, activated)
            ViewBindings.setTextRes(titleText, styleRes)
        }
        if (flags and 4 != 0L) {
            ViewBindings.setOnClick(rootLayout, clickCallback)
        }
    }

    /**
     * position is not read. Without an item model the click is dropped; a null list model is still
     * wrapped in the OneShotEvent.
     */
    override fun onItemClick(position: Int) {
        val style = mListModel
        val viewModel = mItemModel
        if (viewModel != null) {
            viewModel.itemClicked.j(OneShotEvent(style))
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.iv_selected, 3)
        }
    }
}
