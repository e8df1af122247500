/*
 * Binds one checkbox row: its checked state and text come from the bound item, user edits are
 * written back into the item, and each check change is also reported to the view model. Setters
 * mark dirty bits and request a rebind, and executeBindings consumes them to update only the
 * affected parts. Bit 1 marks a new item, bit 2 a new view model and bit 4 a full invalidation,
 * the only case that installs the listeners.
 */
package app.ui.binding

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.base.OneShotEvent
import app.zalvono.events.ZalvoNoViewModel
import app.zalvono.events.SettingKind
import app.zalvono.events.UxZalvoNoStampItem
import callback.CheckedChangeCallback
import callback.CompoundButtonListener
import checkbox.CheckBoxUtils
import util.AppUtils

class ItemCheckBoxBinding(root: View) :
    ViewDataBinding(null, root, 0), CompoundButtonListener {
    @JvmField
    var item: UxZalvoNoStampItem? = null
    @JvmField
    var viewModel: ZalvoNoViewModel? = null

    // Writes the checkbox state back to the bound item.
    val checkedCallback = InverseBindingListener {
        val checked = checkBox.isChecked
        val item = item
        if (item != null) {
            item.checked = checked
        }
    }
    var dirtyFlags = -1L
    val checkBox: CheckBox
    val checkedChangeListener: CheckedChangeCallback

    init {
        // Two slots are mapped: slot 0 holds the root ConstraintLayout and slot 1 the checkbox.
        val bindings = mapBindings(null, root, 2, null, null)
        (bindings[0] as ConstraintLayout).tag = null
        checkBox = bindings[1] as CheckBox
        checkBox.tag = null
        setRootTag(root)
        checkedChangeListener = CheckedChangeCallback(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        // Reading and clearing the flags under the lock means a setter called during this pass
        // marks bits for the next pass instead of being lost.
        val synchronized = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val checked = item
        var temp = false
        // Mask 5 is item bit 1 plus full bit 4, so a view-model change alone leaves the text and
        // checked state untouched; a null item or null type yields unchecked and a text value of
        // 0.
        val setText = synchronized and 5L
        var textRes = 0
        if (setText != 0L) {
            val type: SettingKind?
            if (checked != null) {
                type = checked.type
                temp = checked.checked
            } else {
                type = null
                temp = false
            }
            textRes = type?.text ?: 0
        }
        if (setText != 0L) {
            CheckBoxUtils.setCheckedSafely(checkBox, temp)
            AppUtils.setTextResource(checkBox, textRes)
        }
        if (synchronized and 4L != 0L) {
            CheckBoxUtils.setCheckedListener(checkBox, checkedChangeListener, checkedCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(i: Int, obj: Any?, temp: Int): Boolean {
        return false
    }

    /**
     * Id 69 binds the item and 160 the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, item: Any?): Boolean {
        if (variableId == 69) {
            setItem(item as UxZalvoNoStampItem?)
        } else {
            if (variableId != 160) {
                return false
            }
            setViewModel(item as ZalvoNoViewModel?)
        }
        return true
    }

    fun setItem(item: UxZalvoNoStampItem?) {
        this.item = item
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(69)
        requestRebind()
    }

    fun setViewModel(viewModel: ZalvoNoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * The change is ignored when no view model is set; a null item is still passed on.
     */
    override fun onCheckedChanged(sourceId: Int, button: CompoundButton?, checked: Boolean) {
        val item = this.item
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.playingState.j(OneShotEvent(mb.f_2(item, checked)))
        }
    }

    companion object {
        const val ZERO = 0
    }
}
