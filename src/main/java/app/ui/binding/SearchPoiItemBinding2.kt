/*
 * Binds one search result row with two panels: address and extraInfo fill the two text views, and
 * the item's name decides which panel is visible. A tap on the left panel hands a OneShotEvent
 * with the item to the view model's poiItemClickEvent. A tap on the right panel hands a
 * OneShotEvent of Unit to emptyPoiClickEvent. Setters mark bits in mDirtyFlags and request a
 * rebind, and executeBindings clears those bits under the lock and redraws only what they cover.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.base.OneShotEvent
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.main2.FavoriteType
import app.main2.MainViewModel
import app.mainmap.SearchPoiItem
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener

class SearchPoiItemBinding2 private constructor(view: View, bindings: Array<Any?>) : TwoPanelBinding(
    null,
    view,
    bindings[2] as TextView?,
    bindings[3] as TextView?,
    bindings[6] as TextView?,
    bindings[4] as ConstraintLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[7] as TextView?
), ClickHandler {

    // Bits: 0x1 search item, 0x4 view model, 0x8 everything
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Carries source id 2 and is attached to rightPanel, so handleClick routes it to the empty-POI
     * branch.
     */
    @JvmField
    val mClickListener1: ClickListener

    /**
     * Carries source id 1 and is attached to leftPanel, so handleClick routes it to the item
     * branch.
     */
    @JvmField
    val mClickListener2: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.T(view, 8, null, sViewsWithIds))

    init {
        titleText.setTag(null)
        subtitleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rightPanel.setTag(null)
        leftPanel.setTag(null)
        setRootTag(view)
        mClickListener1 = ClickListener(this, 2)
        mClickListener2 = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val searchPoiItem: SearchPoiItem? = mSearchPoiItem
        var nameEmpty = false
        // Mask 9 is item (0x1) or everything (0x8). The view model bit 0x4 is in no mask because
        // the view model is read only in handleClick.
        val itemChanged = dirtyFlags and 9L
        var address: String? = null
        var extraInfo: String? = null
        var nameNotEmpty = false
        if (itemChanged != 0L) {
            var name: String? = null
            if (searchPoiItem != null) {
                extraInfo = searchPoiItem.extraInfo
                address = searchPoiItem.address
                name = searchPoiItem.name
            }
            // A null name leaves nameEmpty false, so it shows the left panel just as a non-empty
            // name does. Only an empty string shows the right panel. Example: a null name or Cafe
            // shows the left panel, and an empty name shows the right.
            if (name != null) {
                nameEmpty = name.isEmpty()
            }
            nameNotEmpty = !nameEmpty
        }
        if (itemChanged != 0L) {
            EvreZaSdkUtils.setTextIfChanged(titleText, address)
            EvreZaSdkUtils.setTextIfChanged(subtitleText, extraInfo)
            AppUtils.setViewVisibleOrGone(rightPanel, nameEmpty)
            AppUtils.setViewVisibleOrGone(leftPanel, nameNotEmpty)
        }
        // Click listeners are attached only on a full rebind (0x8), never by the setters.
        if (dirtyFlags and 8L != 0L) {
            AppUtils.setClickListener(rightPanel, mClickListener1)
            AppUtils.setClickListener(leftPanel, mClickListener2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x8, which both masks in executeBindings include, so the text,
     * visibility and listener steps all run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Returns false for every field change, so only the setters and invalidateAll mark bits dirty.
     */
    public override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    override fun handleClick(sourceId: Int) {
        // Source 1 needs a non-null mSearchPoiItem, or !! throws. Source 2 sends its event without
        // an item. Both do nothing without a view model, and any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel: MainViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.emptyPoiClickEvent.j(OneShotEvent(Unit))
                }
            }
        } else {
            val searchPoiItem: SearchPoiItem? = mSearchPoiItem
            val viewModel: MainViewModel? = mViewModel
            if (viewModel != null) {
                viewModel.poiItemClickEvent.j(OneShotEvent(searchPoiItem!!))
            }
        }
    }

    /**
     * Ids 82, 83 and 160 return true. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (82 == variableId) {
            setSearchPoiItem(value as SearchPoiItem?)
        } else if (83 == variableId) {
            value as FavoriteType?
        } else {
            if (160 != variableId) {
                return false
            }
            setViewModel(value as MainViewModel?)
        }
        return true
    }

    /**
     * Sets bit 0x1, which reruns the text and panel visibility steps on the next pass.
     */
    override fun setSearchPoiItem(searchPoiItem: SearchPoiItem?) {
        mSearchPoiItem = searchPoiItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        // View ids mapped to their binding indexes
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363278, 5)
            sViewsWithIds.put(2131363027, 6)
            sViewsWithIds.put(2131363243, 7)
        }
    }
}
