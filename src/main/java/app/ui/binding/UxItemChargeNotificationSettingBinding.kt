/*
 * Keeps one charge notification setting row, built from an included SwitchItemBinding, in step
 * with a UxChargeNotificationSettingItem and a ChargeNotificationViewModel. J() sets visibility
 * and label on item or full-rebind bits, and sets the switch state on those or the checked bit.
 * Only on a full rebind does it fix accessory type 1 and wire the click and change listeners. A
 * row click finds the same-type item in the model's itemsLiveData, gives it the negation of the
 * clicked item's checked flag, and reports it through summaryEvent. Source 2 copies the switch's
 * state back into the item.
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
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem
import setting.ChargeNotificationType
import setting.ChargeNotificationViewModel

class UxItemChargeNotificationSettingBinding private constructor(view: View, bindings: Array<Any?>) :
    ChargeNotificationItemBinding(1, view, null), ClickHandler {

    /**
     * bindElements yields the root layout at 0 and the included switch row at 1.
     */
    constructor(view: View) : this(view, bindElements(view))

    /**
     * Null until the first full rebind hands changeListener to x_2.Z, and changeListener
     * afterwards.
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
        // R() sets value 8 and resets the included row, so the first J() is a full rebind.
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
        val title: Int
        val status: Boolean
        // Bit 0: checked state, bit 1: item, bit 3: full rebind.
        if ((logicalOrFlag and 0xbL) != 0L) {
            var checkedState: ObservableBoolean? = null
            val itemFlags: Long = logicalOrFlag and 0xaL
            if (itemFlags != 0L) {
                val itemIsNull = itemModel == null
                if (itemFlags != 0L) {
                    logicalOrFlag = logicalOrFlag or (if (itemIsNull) 32L else 16L)
                }
                val type: ChargeNotificationType? = if (itemModel != null) itemModel.type else null
                // A null item gives GONE and label 0. Any other item gives VISIBLE and its type's
                // label, or 0 when it has no type.
                visibility = if (itemIsNull) View.GONE else View.VISIBLE
                title = if (type != null) type.label else 0
            } else {
                visibility = 0
                title = 0
            }
            if (itemModel != null) {
                checkedState = itemModel.checked
            }
            // The checked state goes to e0 as local field 0, the pair that U turns into value 1.
            // With no item, null is passed and status is false.
            e0(0, checkedState)
            status = if (checkedState != null) checkedState.e else false
        } else {
            status = false
            title = 0
        }
        if ((0xaL and logicalOrFlag) != 0L) {
            switchItemBinding.h.visibility = visibility
            switchItemBinding.setLabel(title)
        }
        if ((0xbL and logicalOrFlag) != 0L) {
            switchItemBinding.setBindingChecked(status)
        }
        val initialFlags: Long = logicalOrFlag and 8L
        // The accessory type is constant, so it is set only on full rebinds, together with the
        // listeners.
        if (initialFlags != 0L) {
            x_2.Z(switchItemBinding, previousListener, changeListener)
            switchItemBinding.setAccessoryType(1)
            switchItemBinding.setOnItemClick(clickCallback)
            switchItemBinding.setActive(true)
        }
        if (initialFlags != 0L) {
            previousListener = changeListener
        }
        // The included binding's K() runs on every pass.
        switchItemBinding.K()
    }

    /**
     * Pending work in the included row counts too.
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
        val itemModel: UxChargeNotificationSettingItem? = item
        val viewModel1: ChargeNotificationViewModel? = viewModel
        // 2 is the included row's inverse listener (any of its properties changed): the switch's state goes back to
        // the item. Only the row's click (1) toggles and reports.
        if (sourceId == 2) {
            switchItemBinding.checked?.let { itemModel?.checked?.set(it) }
        } else if (viewModel1 != null) {
            // With a view model present the clicked item must be set, because !! throws otherwise.
            itemModel!!
            // A null list leaves the click without effect.
            val items = viewModel1.itemsLiveData.d() as List<*>?
            if (items != null) {
                val iterator = items.iterator()
                var found: Any? = null
                // Finds the listed item of the same notification type.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as UxChargeNotificationSettingItem).type !== itemModel.type)
                val target = found as UxChargeNotificationSettingItem?
                if (target != null) {
                    // The new value negates the clicked item's flag, not the target's. When both
                    // are the same object this is a plain toggle, for example true becomes false.
                    val checked = !itemModel.checked.e
                    target.checked.J(checked)
                    viewModel1.summaryEvent.j(Event(target))
                }
                return
            }
        }
    }

    /**
     * The lifecycle owner goes to the included row too.
     */
    override fun a0(lifecycleOwner: t_2?) {
        super.a0(lifecycleOwner)
        switchItemBinding.a0(lifecycleOwner)
    }

    /**
     * 69 is the item and 160 the model, and other ids return false.
     */
    override fun c0(variableId: Int, value: Any?): Boolean {
        if (69 == variableId) {
            setItem(value as UxChargeNotificationSettingItem?)
        } else {
            if (160 != variableId) {
                return false
            }
            setViewModel(value as ChargeNotificationViewModel?)
        }
        return true
    }

    override fun setItem(variableNpUnsupported: UxChargeNotificationSettingItem?) {
        this.item = variableNpUnsupported
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        G(69)
        W()
    }

    /**
     * Value 4 is not tested in J(), and the model is read only when a click reaches runCallback.
     */
    override fun setViewModel(viewModel: ChargeNotificationViewModel?) {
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
