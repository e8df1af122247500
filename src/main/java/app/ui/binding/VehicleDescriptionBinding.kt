/*
 * Binds a vehicle-name form to a VehicleNameViewModel: a name field with a clear button, an
 * agreement checkbox, a confirm button and an included description header. The name and checked
 * LiveData are registered as local fields 1 and 2. Their changes, a new item or a full refresh set
 * bits that executeBindings reads and clears in one locked step. The clear button is shown only
 * for a non-empty name. Clicks reach handleClick, which either passes the current name to the
 * confirm event or sets the name to an empty string.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import adapter.TextAdapters
import callback.ClickHandler
import callback.ClickListener
import compound.CheckedAdapters
import event.Event
import handlers.ValueChangeListener
import layout.IncludeTable
import listeners.TextChangeListener
import util.BindingUtils
import vehicle.VehicleNameViewModel

// The views are looked up once and handed to the base binding by their index in the layout.
class VehicleDescriptionBinding private constructor(view: View, bindings: Array<Any?>) : ActionFormBinding(
    null, view, bindings[4] as ImageButton, bindings[6] as UxViewDescriptionUnderImageBinding,
    bindings[0] as ConstraintLayout, bindings[1] as Button, bindings[7] as Toolbar, bindings[3] as EditText,
    bindings[5] as CheckBox
), ClickHandler {
    var oldVehicleName: String? = null
    val nameInputChanged = TextChangeListener(22, this)
    val checkedChanged = ValueChangeListener(21, this)
    /**
     * Bits: 1 local field 0, 2 name, 4 checked, 8 new item and 0x10 full refresh. The 0x20 and
     * 0x40 bits are set only in the local copy inside executeBindings, to mark a null or a present
     * name.
     */
    var dirtyFlags = -1L
    val clearClick: ClickListener
    val confirmClick: ClickListener

    /**
     * The count 9 covers slots 0 through 8.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP))

    init {
        clearButton.setTag(null)
        val header = descriptionHeader
        if (header != null) {
            header.mContainingBinding = this
        }
        (bindings[2] as ConstraintLayout).setTag(null)
        rootLayout.setTag(null)
        confirmButton.setTag(null)
        nameInput.setTag(null)
        agreeCheckBox.setTag(null)
        setRootTag(view)
        // In handleClick, id 2 clears the name and id 1 confirms it.
        clearClick = ClickListener(this, 2)
        confirmClick = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = item
        var vehicleName: String? = null
        var hasName = false
        var checked = false

        // 0x1e is any of name, checked, item or full refresh; 0x1a narrows this to the name and
        // 0x1c to the checkbox.
        if ((dirty and 0x1eL) != 0L) {
            val nameChanged = dirty and 0x1aL
            if (nameChanged != 0L) {
                val nameData = viewModel?.vehicleName
                updateLiveDataRegistration(1, nameData)
                vehicleName = nameData?.value as String?
                hasName = vehicleName != null
                if (nameChanged != 0L) {
                    // 0x40 marks a present name, so the emptiness check below runs only then; 0x20
                    // marks a null one.
                    dirty = if (hasName) {
                        dirty or 0x40L
                    } else {
                        dirty or 0x20L
                    }
                }
            }
            if ((dirty and 0x1cL) != 0L) {
                val checkedData = viewModel?.checked
                updateLiveDataRegistration(2, checkedData)
                checked = ViewDataBinding.safeUnbox(checkedData?.value as Boolean?)
            }
        }
        var notEmpty = false
        if ((dirty and 0x40L) != 0L) {
            val name: String? = if (vehicleName != null) vehicleName else null
            notEmpty = !(if (name != null) name.isEmpty() else false)
        }
        val nameDirty = dirty and 0x1aL
        // Worked cases: a null name gives false; an empty string sets 0x40, but isEmpty makes
        // notEmpty false; a name with any characters shows the button.
        val clearVisible = if (nameDirty != 0L) (if (hasName) notEmpty else false) else false
        // Listeners, the header image and the header text are set only on a full refresh.
        if ((dirty and 0x10L) != 0L) {
            clearButton.setOnClickListener(clearClick)
            descriptionHeader.setImage(BindingUtils.getDrawable(root.context, 2131231499))
            descriptionHeader.setDescription(root.resources.getString(2131886946))
            BindingUtils.setClickListener(confirmButton, confirmClick)
            TextAdapters.setTextWatcher(nameInput, nameInputChanged)
            CheckedAdapters.setListeners(agreeCheckBox, null, checkedChanged)
        }
        if (nameDirty != 0L) {
            BindingUtils.setVisible(clearButton, clearVisible)
            // setTextIfChanged compares against oldVehicleName, the last name written, so an
            // unchanged value is not set on the field again.
            BindingUtils.setTextIfChanged(nameInput, oldVehicleName, vehicleName)
        }
        if ((dirty and 0x1cL) != 0L) {
            CheckedAdapters.setChecked(agreeCheckBox, checked)
        }
        // The name is remembered only after the field is updated, and only when the name group was
        // applied.
        if (nameDirty != 0L) {
            oldVehicleName = vehicleName
        }
        // The included header is flushed after this binding's own views.
        descriptionHeader.executePendingBindings()
    }

    /**
     * True when this binding or the included header has pending changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (descriptionHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x10, the full-refresh bit here, and also invalidates the header.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        descriptionHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 maps to bit 1, 1 to bit 2 (the name LiveData) and 2 to bit 4 (the checked
     * LiveData). Only field id 0 marks a bit.
     */
    public override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeDescriptionState(fieldId)
            1 -> return onChangeVisibilityState(fieldId)
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
            else -> return false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        descriptionHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 160 is handled; a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (160 != variableId) {
            return false
        }
        setItem(variable as VehicleNameViewModel?)
        return true
    }

    /**
     * Bit 8 is in both the name mask and the checkbox mask, so a new view model re-reads both.
     */
    override fun setItem(viewModel: VehicleNameViewModel?) {
        item = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    fun onChangeDescriptionState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Handles local field 1, the name LiveData, whose bit 2 is in the name mask 0x1a.
     */
    fun onChangeVisibilityState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Id 1 wraps the current name, which may be null, in an Event for confirmEvent.j, and sends
     * nothing when the name LiveData itself is null. Id 2 passes an empty string to vehicleName.j.
     * With no item nothing happens.
     */
    override fun handleClick(id: Int) {
        if (1 == id) {
            val value = item ?: return
            val nameData = value.vehicleName
            if (nameData != null) {
                val name = nameData.value as String?
                value.confirmEvent.j(Event(name))
            }
        } else if (2 == id) {
            val value = item ?: return
            value.vehicleName.j("")
        }
    }

    companion object {
        /**
         * One description layout is included under slot 2 and bound to slot 6, the slot the
         * constructor casts to UxViewDescriptionUnderImageBinding.
         */
        @JvmField
        val INCLUDED_LAYOUTS = IncludeTable(9)

        /**
         * Maps two view ids to slot 7, which the constructor casts to Toolbar, and to slot 8.
         */
        @JvmField
        val VIEW_ID_MAP = SparseIntArray()

        init {
            INCLUDED_LAYOUTS.addIncludes(
                2, arrayOf("ux_view_description_under_image"),
                intArrayOf(6),
                intArrayOf(2131558868)
            )
            VIEW_ID_MAP.put(2131363660, 7)
            VIEW_ID_MAP.put(2131363046, 8)
        }
    }
}
