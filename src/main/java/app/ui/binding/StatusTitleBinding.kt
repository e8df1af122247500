/*
 * Fills two included title rows from a SimpleStatus: the left row is gone without a total range,
 * the right row is gone without a temperature, and the divider shows only when both are present.
 * executeBindings recomputes only when the item (bit 2) or a full rebind (bit 3) is pending. It
 * writes the values into the child bindings and then runs their pending bindings, so the children
 * update in the same pass. Child changes arrive through onFieldChange as bits 0 and 1, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach both children. The setTitle
 * family writes labels directly, outside the dirty flags.
 */
package app.ui.binding

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.AppUtils
import app.layouts.LayoutIncludes
import app.mainstatus.DistanceValue
import app.mainstatus.SimpleStatus

/**
 * Binds a SimpleStatus to two included UxViewStatusSimpleTitleSubBinding rows, total range on the left and
 * temperature on the right, with a divider between them.
 */
class StatusTitleBinding2 : SortBaseBinding {
    companion object {
        /**
         * Four root slots; index 0 gets both includes, in slots 2 and 3, built from the same
         * layout.
         */
        val sIncludes: LayoutIncludes = LayoutIncludes(4)

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("ux_view_status_simple_title_sub", "ux_view_status_simple_title_sub"),
                intArrayOf(2, 3),
                intArrayOf(2131558927, 2131558927)
            )
        }
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing binds until a setter,
     * invalidateAll or a child change sets a bit.
     */
    var dirtyFlags: Long = 0

    constructor(
        _bindingComponent: Any?,
        _root: View,
        leftButton: UxViewStatusSimpleTitleSubBinding?,
        rightButton: UxViewStatusSimpleTitleSubBinding?,
        divider: View?
    ) : super(_bindingComponent, _root, leftButton, rightButton, divider)

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        // The children are invalidated too, so the executePendingBindings calls at the end of the
        // next pass rebind them fully.
        rightButton.invalidateAll()
        leftButton.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Reports pending work if this binding or either included row still has some.
        return if (rightButton.hasPendingBindings()) {
            true
        } else leftButton.hasPendingBindings()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val status: SimpleStatus? = this.item
        var dividerVisible = false
        // bits 0-1: included bindings, bit 2: item, bit 3: full rebind
        val dirtyFlagsLive = dirtyFlags and 12L
        val hasTemperature: Boolean
        val isLowGas: Boolean
        val totalRangeUnit: String?
        val rightButtonVisibility: Int
        val rightLabel: String?
        val hasTotalRange: Boolean
        val statusTemperature: String?
        val totalRangeValue: String?
        if (dirtyFlagsLive != 0L) {
            val totalRange: DistanceValue?
            val isOff: Boolean
            if (status != null) {
                totalRange = status.statusTotalRange
                hasTemperature = status.hasTemperature
                isLowGas = status.isLowGas
                val context: Context = this.root.context
                val offText = context.getString(2131886815)
                val temperature = status.statusTemperature
                // The temperature is compared as a plain string against two localized resources
                // and the literal. Any other text counts as not off and keeps the right label.
                isOff =
                    temperature == offText || temperature == context.getString(2131886809) || temperature == "OFF"
                statusTemperature = status.statusTemperature
            } else {
                statusTemperature = null
                isOff = false
                totalRange = null
                hasTemperature = false
                isLowGas = false
            }
            if (dirtyFlagsLive != 0L) {
                dirtyFlags = dirtyFlags or (if (hasTemperature) 160L else 80L)
            }
            if ((dirtyFlags and 12L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isOff) 512L else 256L)
            }
            if (totalRange != null) {
                totalRangeUnit = totalRange.unit
                totalRangeValue = totalRange.value
            } else {
                totalRangeUnit = null
                totalRangeValue = null
            }
            hasTotalRange = totalRange != null
            // 0 and 8 are View.VISIBLE and View.GONE, so the right row disappears when the status
            // has no temperature.
            rightButtonVisibility = if (hasTemperature) 0 else 8
            // When off, the label is cleared to an empty string instead of showing the fixed label
            // resource.
            rightLabel = if (isOff) "" else this.root.resources.getString(2131886879)
        } else {
            totalRangeValue = null
            statusTemperature = null
            rightButtonVisibility = 0
            totalRangeUnit = null
            rightLabel = null
            hasTemperature = false
            isLowGas = false
            hasTotalRange = false
        }
        val dirtyFlagsLive2 = 12L and dirtyFlags
        // Worked case: a temperature with no total range gives hasTotalRange false, so the left
        // row and the divider are gone and only the right row shows.
        if (dirtyFlagsLive2 != 0L && hasTemperature) {
            dividerVisible = hasTotalRange
        }
        if (dirtyFlagsLive2 != 0L) {
            AppUtils.setVisibleOrGone(this.leftButton.root, hasTotalRange)
            this.leftButton.setLabelText(totalRangeUnit)
            this.leftButton.setUnit(totalRangeValue)
            this.leftButton.setEnabled(isLowGas)
            this.rightButton.root.setVisibility(rightButtonVisibility)
            this.rightButton.setLabelText(rightLabel)
            this.rightButton.setUnit(statusTemperature)
            AppUtils.setVisibleOrGone(this.divider, dividerVisible)
        }
        // The value texts are fixed resources, so they are written only on a full rebind.
        if ((dirtyFlags and 8L) != 0L) {
            this.leftButton.setValueText(this.root.resources.getString(2131888495))
            this.rightButton.setValueText(this.root.resources.getString(2131888191))
        }
        // Runs last so the values just pushed into the children reach their views within this
        // pass.
        this.rightButton.executePendingBindings()
        this.leftButton.executePendingBindings()
    }

    /**
     * Local field 0 goes to onChangeStatus, local field 1 sets bit 1, and any other id is ignored.
     * Both cases set a bit only for field id 0, and the return value tells the caller whether a
     * rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            `object` as UxViewStatusSimpleTitleSubBinding?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        `object` as UxViewStatusSimpleTitleSubBinding?
        return onChangeStatus(fieldId)
    }

    /**
     * Passed on so both included rows observe with the same owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        rightButton.setLifecycleOwner(lifecycleOwner)
        leftButton.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 82 is the binding variable id of the status item
        if (82 == variableId) {
            setItemState(variable as SimpleStatus?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 2 and schedules a pass; the views change when executeBindings runs.
     */
    override fun setItemState(itemState: SimpleStatus?) {
        item = itemState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    /**
     * The status cards' title texts: the title (primary text) goes to the first row's label, the
     * secondary text to the second row's label. The Int forms take string resources; 0 clears.
     */
    fun setTitle(title: String?) {
        // Writes the label at once without setting a dirty bit. The next pass with bit 2 or 3
        // replaces it with the total range unit.
        leftButton?.setLabelText(title)
    }

    fun setPrimaryText(text: String?) = setTitle(text)

    fun setSecondaryText(text: String?) {
        // The next pass with bit 2 or 3 replaces this label with rightLabel.
        rightButton?.setLabelText(text)
    }

    /**
     * A resource id of 0 passes null, which clears the label.
     */
    fun setTitleValue(titleRes: Int) = setTitle(if (titleRes == 0) null else root.context.getString(titleRes))

    fun setStatusValue(statusRes: Int) = setSecondaryText(if (statusRes == 0) null else root.context.getString(statusRes))

    /**
     * Sets bit 0 for the include registered as local field 0; only field id 0 counts as a change.
     */
    fun onChangeStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }
}
