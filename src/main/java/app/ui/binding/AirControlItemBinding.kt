/*
 * Binds one selectable row to an AirControlItem and a shared AppViewModel. The item supplies the
 * title and subtitle string resources, and the radio button is checked when the view model's
 * liveData holds that same item. Setters and observed changes set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * views whose bits were set. A click on the row writes the item into liveData, and the slot 0
 * observer then triggers a recheck of the radio button.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.AppUtils
import app.ui.callback.ClickListener
import app.callback.DataBindingComponent
import app.compound.CompoundButtonBindings
import app.viewmodel2.AirControlItem
import app.viewmodel2.AppViewModel
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Expects os from mapBindings with the root layout at index 0, the subtitle at 1, the title at 2
 * and the radio button at 3.
 */
class AirControlItemBinding private constructor(view: View, os: Array<Any?>) :
    ViewDataBinding(1, view, null), DataBindingComponent {

    private val titleText: TextView
    private val radioButton: MaterialRadioButton
    private val subtitleText: TextView
    private val rootLayout: ConstraintLayout
    private val clickCallback: ClickListener
    private var airControlType: AirControlItem? = null
    private var viewModel: AppViewModel? = null
    /**
     * Bit 0 is the observed liveData, bit 1 airControlType, bit 2 viewModel and bit 3 the full
     * invalidation. The initial -1 is replaced by invalidateAll in init.
     */
    private var dirtyFlags: Long = -1L

    init {
        this.titleText = os[2] as TextView
        this.titleText.setTag(null)
        this.radioButton = os[3] as MaterialRadioButton
        this.subtitleText = os[1] as TextView
        this.subtitleText.setTag(null)
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.radioButton.setTag(null)
        setRootTag(view)
        // Click id 1 routes back to onClick, which ignores the id.
        this.clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 4, null, null))

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.airControlType
        val vm = this.viewModel
        var subtitleResId = 0
        var titleResId = 0
        var checked = false
        // 0xF covers bits 0 to 3, so any change recomputes the checked state. 0xA covers bits 1
        // and 3, so the text resources are reread only when the item changes or on a full rebind.
        val hasBindingItem = (dirty and 0xFL) != 0L
        if (hasBindingItem) {
            if ((dirty and 0xAL) != 0L && item != null) {
                subtitleResId = item.subtitleResId
                titleResId = item.titleResId
            }
            val liveData = vm?.liveData
            // Registering in slot 0 makes later value changes arrive in onFieldChange. With a null
            // viewModel, null is registered in that slot.
            updateLiveDataRegistration(0, liveData)
            val current = liveData?.value
            // The radio button is checked when this item is the currently selected one
            if (current === item) {
                checked = true
            }
        }
        val checkedState = checked
        if ((dirty and 0xAL) != 0L) {
            // When the item is null, both resource ids stay 0 and are still passed to
            // setTextResource.
            AppUtils.setTextResource(this.titleText, titleResId)
            AppUtils.setTextResource(this.subtitleText, subtitleResId)
        }
        if ((dirty and (1L shl 3)) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback)
        }
        if (hasBindingItem) {
            CompoundButtonBindings.setCheckedSafely(this.radioButton, checkedState)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 3 is set, but every mask in executeBindings includes it, so a full rebind
            // refreshes all views.
            this.dirtyFlags = (1L shl 3)
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // Field id 0 is the LiveData change notice. It marks bit 0 so that only the checked state
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 0)
            }
            return true
        }
        return false
    }

    override fun onClick(viewId: Int) {
        val selectedItem = this.airControlType
        val viewModel = this.viewModel
        if (viewModel != null) {
            // Writing the item makes the slot 0 observer mark bit 0, so executeBindings compares
            // the radio button against the new value.
            viewModel.liveData.setValue(selectedItem!!)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            69 -> {
                setAirControlType(value as AirControlItem?)
                return true
            }
            160 -> {
                setViewModel(value as AppViewModel?)
                return true
            }
        }
        return false
    }

    fun setAirControlType(type: AirControlItem?) {
        this.airControlType = type
        synchronized(this) {
            // Bit 1 passes both the 0xF and 0xA masks, so a new item reloads the texts and the
            // checked state.
            this.dirtyFlags = this.dirtyFlags or (1L shl 1)
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    fun setViewModel(vm: AppViewModel?) {
        this.viewModel = vm
        synchronized(this) {
            // Bit 2 falls only under the 0xF mask. A new view model therefore re-registers
            // liveData and recomputes the checked state, but leaves the texts as they are.
            this.dirtyFlags = this.dirtyFlags or (1L shl 2)
        }
        notifyPropertyChanged(160)
        requestRebind()
    }
}
