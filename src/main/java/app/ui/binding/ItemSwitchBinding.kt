/*
 * Binds one alert-service switch row. The list item's enabled and showDetails live data drive the
 * switch's checked state, the container's visibility and the subtitle text. Setters and observers
 * OR bits into mDirtyFlags under a lock, and executeBindings takes and clears those bits and
 * updates only the views whose bits are set. A toggle comes back through onCheckedChanged, which
 * hands !checked to the isPrevToggleOn of the item with the same type. It also posts an error
 * event when the switch is turned on for an item whose enabled is not true.
 */
package app.ui.binding

import alertservice.AlertServiceItem
import alertservice.AlertServiceViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.C_2
import androidx.recyclerview.widget.RecyclerView
import app.base.OneShotEvent
import callback.CheckedChangeCallback
import callback.CompoundButtonListener
import com.google.android.material.switchmaterial.SwitchMaterial
import crashlytics.dispatch.Dispatcher
import hmns.global.mobile.R
import switchadapter.SwitchAdapters
import textadapter.TextAdapters

/**
 * The parent receives array entries 6, 3 and 2 as the list, the container and the switch, and
 * entries 0 and 1 are handled in init.
 */
class ItemSwitchBinding private constructor(root: View, bindings: Array<out Any?>) : SwitchListBinding(
    null,
    root,
    bindings[6] as RecyclerView,
    bindings[3] as ConstraintLayout,
    bindings[2] as SwitchMaterial
), CompoundButtonListener {

    /**
     * Seven binding slots are requested, matching indices 0 to 6 read by the private constructor.
     */
    constructor(root: View) : this(root, ViewDataBinding.T(root, 7, null, sViewsWithIds))

    @JvmField
    val mInverseBindingListener = Dispatcher(23, this)

    /**
     * Starts with every bit set, and init replaces that with the full-rebind bit 0x20 alone.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val subtitle: TextView

    /**
     * Given to the switch listeners with source id 1.
     */
    @JvmField
    val mCallback46: CheckedChangeCallback

    init {
        container.tag = null
        switchView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.subtitle = bindings[1] as TextView
        this.subtitle.tag = null

        setRootTag(root)
        mCallback46 = CheckedChangeCallback(this, 1)
        invalidateAll()
    }

    /**
     * Bit 0x1 means enabled changed, 0x2 showDetails changed, 0x4 list item set, 0x10 item view
     * model set and 0x20 full rebind. Bits 0x40 to 0x200 are only derived in this method. The
     * flags are copied and cleared under the lock, so a change made during binding schedules the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModelTitle: Int
        var containerVisibility = View.VISIBLE
        val androidIntSafeUnboxViewModelIsEnable: Boolean
        var viewModelIsEnable: Boolean
        val viewModel = listViewModel
        // Mask 0x27 covers every input that can change enabled or the visibility.
        val fixedDirtyFlags = dirtyFlags and 0x27L
        if (fixedDirtyFlags != 0L) {
            val enabledLiveData = viewModel?.enabled
            updateLiveDataRegistration(0, enabledLiveData)
            androidIntSafeUnboxViewModelIsEnable = ViewDataBinding.safeUnbox(enabledLiveData?.d() as Boolean?)
            if (fixedDirtyFlags != 0L) {
                // 0x200 records that enabled is true, which is what allows showDetails to be read
                // below.
                dirtyFlags = if (androidIntSafeUnboxViewModelIsEnable) {
                    dirtyFlags or 0x200L
                } else {
                    dirtyFlags or 0x100L
                }
            }
            // The subtitle resource is recomputed only for a new list item or a full rebind
            // (0x24). In other cases the 0 is never applied, because that mask is unset.
            viewModelTitle = if (dirtyFlags and 0x24L != 0L && viewModel != null) viewModel.name else 0
        } else {
            androidIntSafeUnboxViewModelIsEnable = false
            viewModelTitle = 0
        }
        // the details flag is only read while the item is enabled
        if (dirtyFlags and 0x200L != 0L) {
            // When enabled is false, showDetails is not registered or read on this pass.
            val viewModelShowDetails = viewModel?.showDetails
            updateLiveDataRegistration(1, viewModelShowDetails)
            viewModelIsEnable = ViewDataBinding.safeUnbox(viewModelShowDetails?.d() as Boolean?)
        } else {
            viewModelIsEnable = false
        }
        val zippedDirtyFlags = dirtyFlags and 0x27L
        if (zippedDirtyFlags != 0L) {
            // For example, enabled true with showDetails false yields false here and the container
            // becomes GONE. Only when both are true does it stay VISIBLE.
            if (!androidIntSafeUnboxViewModelIsEnable) {
                viewModelIsEnable = false
            }
            if (zippedDirtyFlags != 0L) {
                dirtyFlags = if (viewModelIsEnable) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }
            if (!viewModelIsEnable) {
                containerVisibility = View.GONE
            }
        }
        if (dirtyFlags and 0x27L != 0L) {
            container.visibility = containerVisibility
        }
        if (dirtyFlags and 0x25L != 0L) {
            // The checked state mirrors enabled.
            SwitchAdapters.setChecked(switchView, androidIntSafeUnboxViewModelIsEnable)
        }
        if (dirtyFlags and 0x20L != 0L) {
            // Listeners are attached only on a full rebind.
            SwitchAdapters.setListeners(switchView, mCallback46, mInverseBindingListener)
        }
        if (dirtyFlags and 0x24L != 0L) {
            TextAdapters.setTextResource(this.subtitle, viewModelTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits are replaced by 0x20. That bit
            // alone meets the 0x27, 0x25, 0x24 and 0x20 masks.
            mDirtyFlags = 0x1L shl 5
        }
        requestRebind()
    }

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration. Index 0 (enabled) sets
     * 0x1 and index 1 (showDetails) sets 0x2. True is returned only when fieldId is 0 and a bit
     * was set.
     */
    override fun U(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        return when (localFieldId) {
            0 -> {
                observable as C_2<*>?
                onRenderOnlyFieldChanged(fieldId)
            }
            1 -> {
                observable as C_2<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or (0x1L shl 1)
                    }
                    true
                } else false
            }
            else -> false
        }
    }

    /**
     * Ids other than 69, 25 and 160 return false, which tells the caller this binding does not
     * handle the variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            69 -> setListViewModel(value as AlertServiceItem?)
            25 -> {
                val title = value as String?
            }
            160 -> setItemViewModel(value as AlertServiceViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Marks 0x4, so the next pass re-reads enabled, the visibility and the subtitle for the new
     * item.
     */
    override fun setListViewModel(viewModel: AlertServiceItem?) {
        listViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x1L shl 2)
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * Bit 0x10 is in none of the masks in executeBindings, and the item view model is read only in
     * onCheckedChanged.
     */
    override fun setItemViewModel(viewModel: AlertServiceViewModel?) {
        itemViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x1L shl 4)
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Does nothing when there is no item view model. When there is one, a null list item makes !!
     * throw.
     */
    override fun onCheckedChanged(sourceId: Int, button: CompoundButton, checked: Boolean) {
        val item = listViewModel
        val itemViewModel = this.itemViewModel
        if (itemViewModel != null) {
            val checkedItem = item!!
            @Suppress("UNCHECKED_CAST")
            val items = itemViewModel.liveData.d() as List<AlertServiceItem>?
            val type = checkedItem.type
            val prevToggleOn = items
                ?.find { type == it.type }
                ?.isPrevToggleOn
            prevToggleOn?.j(!checked)
            // The condition reduces to checked and enabled not true. For example, switching on an
            // item whose enabled is false posts OneShotEvent(type) to errorLiveData.
            if ((!checked || checkedItem.enabled.d() != true) && checked) {
                itemViewModel.errorLiveData.j(OneShotEvent(type))
            }
        }
    }

    /**
     * Sets bit 0x1 only for fieldId 0 and returns whether it did.
     */
    fun onRenderOnlyFieldChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L shl 0)
                return true
            }
        }
        return false
    }

    companion object {
        // view id to binding index
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * listSwitch maps to 6, the same index the constructor casts to RecyclerView.
         */
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.subtitle, 4)
                put(R.id.switchItem, 5)
                put(R.id.listSwitch, 6)
            }
        }
    }
}
