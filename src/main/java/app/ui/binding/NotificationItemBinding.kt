/*
 * Keeps one notification setting row, built from an included SwitchItemBinding, in step with a
 * UxNotificationSettingItem and a NotificationSettingViewModel. Setters and U set bits in
 * dirtyFlags. J() takes them, pushes visibility, accessory type, label and checked state into the
 * included binding, and then calls its K(). A row click (source 1) either reports a nextPage item
 * through switchEvent, or flips the item's checked flag and reports it through statusEvent. Source
 * 2 copies the switch's state back into the item.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.x_2
import androidx.lifecycle.t_2
import callback.ClickHandler
import callback.ClickListener
import event.Event
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem
import setting.NotificationSettingViewModel
import setting.NotificationType

class NotificationItemBinding private constructor(view: View, bindings: Array<Any?>) :
    NotificationSettingItemBinding(1, view, null), ClickHandler {

    /**
     * bindElements yields 2 slots: the root layout at 0 and the included switch row at 1.
     */
    constructor(view: View) : this(view, bindElements(view))

    /**
     * Holds the change listener last passed to x_2.Z. It is null until the first full rebind and
     * changeListener after it.
     */
    @JvmField
    var previousListener: ChangeListener? = null

    @JvmField
    val changeListener: ChangeListener = ChangeListener(this, 2)

    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val switchItemBinding: SwitchItemBinding

    @JvmField
    val clickCallback: ClickListener

    init {
        switchItemBinding = bindings[1] as SwitchItemBinding
        switchItemBinding.m = this
        (bindings[0] as ConstraintLayout).setTag(null)
        b0(view)
        clickCallback = ClickListener(this, 1)
        // R() sets value 8 and resets the included binding, so the first J() is a full rebind.
        R()
    }

    override fun J() {
        var logicalOrFlag: Long
        synchronized(this) {
            logicalOrFlag = dirtyFlags
            dirtyFlags = 0L
        }
        val itemModel = item
        var visibility = 0
        val accessoryType: Int
        val title: Int
        val status: Boolean
        // Bit 0: checked state, bit 1: item, bit 3: full rebind.
        if ((logicalOrFlag and 0xbL) != 0L) {
            var checkedState: ObservableBoolean? = null
            // Values 2 and 8 (item or full rebind) recompute the item-derived values. Value 1
            // alone only rereads the checked state.
            val itemFlags: Long = logicalOrFlag and 0xaL
            if (itemFlags != 0L) {
                val itemIsNull = itemModel == null
                if (itemFlags != 0L) {
                    logicalOrFlag = logicalOrFlag or (if (itemIsNull) 32L else 16L)
                }
                val type: NotificationType?
                val nextPage: Int
                if (itemModel != null) {
                    type = itemModel.type
                    nextPage = if (itemModel.nextPage) 1 else 0
                } else {
                    type = null
                    nextPage = 0
                }
                if ((logicalOrFlag and 0xaL) != 0L) {
                    logicalOrFlag = logicalOrFlag or (if (nextPage != 0) 128L else 64L)
                }
                visibility = if (itemIsNull) View.GONE else View.VISIBLE
                // accessoryType is the inverse of nextPage. For example, nextPage true gives 1 xor
                // 1 = 0, while false or a null item gives 1.
                accessoryType = 1 xor nextPage
                title = if (type != null) type.label else 0
            } else {
                accessoryType = 0
                visibility = 0
                title = 0
            }
            if (itemModel != null) {
                checkedState = itemModel.checked
            }
            // The checked state goes to e0 as local field 0, the pair that U turns into value 1. A
            // null item passes null and leaves status false.
            e0(0, checkedState)
            status = if (checkedState != null) checkedState.e else false
        } else {
            status = false
            accessoryType = 0
            title = 0
        }
        if ((logicalOrFlag and 0xaL) != 0L) {
            switchItemBinding.h.visibility = visibility
            switchItemBinding.setAccessoryType(accessoryType)
            switchItemBinding.setLabel(title)
        }
        // A checked-only change (value 1) updates the switch but leaves visibility, accessory and
        // label alone.
        if ((0xbL and logicalOrFlag) != 0L) {
            switchItemBinding.setBindingChecked(status)
        }
        val initialFlags: Long = logicalOrFlag and 8L
        // Listener wiring happens on full rebinds only. previousListener is then set, so the next
        // x_2.Z call receives changeListener as the old one.
        if (initialFlags != 0L) {
            x_2.Z(switchItemBinding, previousListener, changeListener)
            switchItemBinding.setOnItemClick(clickCallback)
            switchItemBinding.setActive(true)
        }
        if (initialFlags != 0L) {
            previousListener = changeListener
        }
        // The included binding's K() runs on every pass, even when none of this binding's bits
        // were set.
        switchItemBinding.K()
    }

    /**
     * Reports pending work when this binding or the included one still has some.
     */
    override fun O(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (switchItemBinding.O()) {
            return true
        }
        return false
    }

    override fun R() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        switchItemBinding.R()
        W()
    }

    override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    override fun runCallback(sourceId: Int) {
        val itemModel: UxNotificationSettingItem? = item
        val viewModel1: NotificationSettingViewModel? = viewModel
        // 2 is the included row's inverse listener (any of its properties changed): the switch's state
        // goes back to the item. Only the row's click (1) toggles and reports.
        if (sourceId == 2) {
            switchItemBinding.checked?.let { itemModel?.checked?.set(it) }
        } else if (viewModel1 != null) {
            // A nextPage item is reported unchanged. Any other item is toggled before its Event
            // reaches statusEvent, so listeners see the new state.
            if (itemModel!!.nextPage) {
                viewModel1.switchEvent.j(Event(itemModel))
            } else {
                val checkedState: ObservableBoolean = itemModel.checked
                checkedState.J(!checkedState.e)
                viewModel1.statusEvent.j(Event(itemModel))
            }
        }
    }

    /**
     * The lifecycle owner is also handed to the included binding.
     */
    override fun a0(lifecycleOwner: t_2?) {
        super.a0(lifecycleOwner)
        switchItemBinding.a0(lifecycleOwner)
    }

    /**
     * Variable 69 is the item and 160 the view model, and any other id returns false.
     */
    override fun c0(variableId: Int, value: Any?): Boolean {
        if (69 == variableId) {
            setItem(value as UxNotificationSettingItem?)
        } else {
            if (160 != variableId) {
                return false
            }
            setViewModel(value as NotificationSettingViewModel?)
        }
        return true
    }

    override fun setItem(variableNpUnsupported: UxNotificationSettingItem?) {
        this.item = variableNpUnsupported
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        G(69)
        W()
    }

    /**
     * Value 4 is not tested in J(), and the model is read only by runCallback when a click
     * arrives.
     */
    override fun setViewModel(viewModel: NotificationSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        G(160)
        W()
    }

    companion object {

        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(2)

        init {
            includedLayouts.setIncludes(
                0,
                arrayOf("ux_view_list_single_line_08"),
                intArrayOf(1),
                intArrayOf(2131558885)
            )
        }

        private fun bindElements(root: View): Array<Any?> {
            return x_2.T(root, 2, includedLayouts, null)
        }
    }
}
