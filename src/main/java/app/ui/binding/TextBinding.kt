/*
 * Keeps a device setting row's single TextView in step with a DeviceSettingItem and a
 * DeviceSettingStatus, and can also show a charger filter chip. J() takes and clears dirtyFlags,
 * formats the item's raw value by its type, and picks a colour and muted postfix from the item's
 * enabled value and the status's active value. These are local fields 1 and 0, which U turns into
 * values 2 and 1. The chip setters write the view directly and touch no dirty bits.
 */
package app.ui.binding

import adapter.ViewBindingAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import device.DeviceSettingItem
import device.DeviceSettingStatus
import device.DeviceSettingViewModel
import textview.TextViewAdapter

class TextBinding private constructor(view: View, bindings: Array<Any?>) :
    x_2(2, view, null) {

    constructor(view: View) : this(view, bindElements(view))

    @JvmField
    var item: DeviceSettingItem? = null

    @JvmField
    var viewModel: DeviceSettingStatus? = null

    @JvmField
    val textView: TextView

    /**
     * Set to -1 (all bits) in init, then to 32 by R().
     */
    @JvmField
    var dirtyFlags: Long

    init {
        textView = bindings[1] as TextView
        dirtyFlags = -1L
        this.textView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        b0(view)
        R()
    }

    override fun J() {
        var logicalOrFlag: Long
        synchronized(this) {
            logicalOrFlag = dirtyFlags
            dirtyFlags = 0L
        }
        val itemModel = this.item
        val status = this.viewModel
        val value: String?
        val enabled: Boolean
        // Bit 1: item state, bit 2: item, bit 4: status, bit 5: full rebind.
        val andExpression: Long = logicalOrFlag and 0x37L
        // 0x37 joins every input bit (1, 2, 4, 16, 32) and leaves out the branch values 64 to 512.
        if (andExpression != 0L) {
            val enabledData = itemModel?.enabled
            d0(1, enabledData)
            enabled = x_2.Y(enabledData?.d() as Boolean?)
            if (andExpression != 0L) {
                // Value 128 (enabled) or 64 (not enabled) is recorded, and 128 decides below
                // whether the status is read at all.
                logicalOrFlag =
                    if (enabled) logicalOrFlag or 0x80L else logicalOrFlag or 0x40L
            }
            // The text is rebuilt only for value 4 or 32 with an item present. The text write
            // checks the same mask, so a colour-only pass never sends null to the view.
            if ((logicalOrFlag and 0x24L) != 0L && itemModel != null) {
                val context = h.context
                val rawValue: String? = itemModel.value
                val deviceSettingType: Int = itemModel.type
                // Type 1 passes the parsed number to d_2.v, and type 2 passes the raw string to
                // d_2.u. Type 3 maps the parsed number to a string resource. Any other type, or a
                // number other than 0 to 4, 11 or 12, shows "-".
                if (deviceSettingType != 1) {
                    if (deviceSettingType != 2) {
                        var text = "-"
                        if (deviceSettingType == 3) {
                            var number = -1
                            try {
                                // A null or non-numeric value throws NumberFormatException and
                                // leaves -1. For type 3, "abc" gives -1, no resource and "-".
                                number = Integer.parseInt(rawValue)
                            } catch (e: NumberFormatException) {
                            }
                            val resId: Int? = when (number) {
                                0 -> 2131886729
                                1 -> 2131887040
                                2 -> 2131887041
                                3 -> 2131886734
                                4 -> 2131887042
                                11 -> 2131886731
                                12 -> 2131886732
                                else -> null
                            }
                            if (resId != null) {
                                text = context.getString(resId)
                            }
                        }
                        value = text
                    } else {
                        value = com.bumptech.glide.d_2.u(context, rawValue)
                    }
                } else {
                    var number = -1
                    try {
                        number = Integer.parseInt(rawValue)
                    } catch (e: NumberFormatException) {
                    }
                    value = com.bumptech.glide.d_2.v(context, number)
                }
            } else {
                value = null
            }
        } else {
            value = null
            enabled = false
        }
        var color: Int
        var muted: Boolean
        // The active value is read and registered only while the item is enabled, and muted is its
        // negation.
        if ((logicalOrFlag and 0x80L) != 0L) {
            val activeData = status?.active
            color = 0
            d0(0, activeData)
            muted = !x_2.Y(activeData?.d() as Boolean?)
        } else {
            color = 0
            muted = false
        }
        val colorFlags: Long = logicalOrFlag and 0x37L
        if (colorFlags != 0L) {
            // A disabled item is never muted. For example, an enabled item with active false gives
            // muted true, value 512 and colour 2131099917. A disabled item gives muted false, 256
            // and 2131099789.
            if (!enabled) {
                muted = false
            }
            if (colorFlags != 0L) {
                logicalOrFlag =
                    if (muted) logicalOrFlag or 512L else logicalOrFlag or 256L
            }
            color = x_2.M(this.textView, if (muted) 2131099917 else 2131099789)
        } else {
            muted = false
        }
        if ((0x24L and logicalOrFlag) != 0L) {
            TextViewAdapter.setTextIfChanged(this.textView, value)
        }
        if ((logicalOrFlag and 0x37L) != 0L) {
            // Colour and postfix are rewritten on any input bit, even when only the status
            // changed.
            MutedTextAdapter.setTextWithPostfix(this.textView, muted)
            this.textView.setTextColor(color)
        }
    }

    override fun O(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun R() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        W()
    }

    /**
     * Local field 1 with field 0 sets value 2, and local field 0 goes to onBindingIsLoadingChange.
     * Any other pair returns false.
     */
    override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        return onBindingIsLoadingChange(fieldId)
    }

    /**
     * 69 sets the item and 8 the status, and any id other than 69, 160 and 8 returns false.
     */
    override fun c0(variableId: Int, value: Any?): Boolean {
        if (69 == variableId) {
            setItem(value as DeviceSettingItem?)
        } else if (160 == variableId) {
            value as DeviceSettingViewModel?
        } else {
            if (8 != variableId) {
                return false
            }
            setViewModel(value as DeviceSettingStatus?)
        }
        return true
    }

    /**
     * Sets value 1 for field 0 of the status's active value, and any other field id returns false.
     */
    fun onBindingIsLoadingChange(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Value 16 re-runs the colour step, but the new status is read only while the item is enabled.
     */
    fun setViewModel(z: DeviceSettingStatus?) {
        this.viewModel = z
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        G(8)
        W()
    }

    fun setItem(y: DeviceSettingItem?) {
        this.item = y
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        G(69)
        W()
    }

    /**
     * The same row as a charge station filter chip (ux_item_charge_station_filter_list): [statusItem] is the
     * filter it shows, [detailItem] its group's all-check flag. The chip reads as selected when its own flag
     * or its group's all-check flag is set.
     */
    @JvmField
    var statusItem: chargestation.filter.ChargerFilterItem? = null

    @JvmField
    var detailItem: chargestation.filter.AllCheckFlag? = null

    /**
     * J() also writes this view's text whenever value 4 or 32 is set, so whichever write runs last
     * is what shows.
     */
    fun setStatusItem(item: chargestation.filter.ChargerFilterItem?) {
        this.statusItem = item
        textView.text = item?.filterId
        showFilterSelected()
    }

    fun setDetailItem(flag: chargestation.filter.AllCheckFlag?) {
        this.detailItem = flag
        showFilterSelected()
    }

    /**
     * Selected when either flag's d() value equals true. A missing chip, group or value counts as
     * false.
     */
    private fun showFilterSelected() {
        val checked = statusItem?.filterCheckFlag?.d() == true
        val allChecked = detailItem?.filterAllCheckFlag?.d() == true
        textView.isSelected = checked || allChecked
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0

        private fun bindElements(root: View): Array<Any?> {
            return x_2.T(root, 2, null, null)
        }
    }
}
