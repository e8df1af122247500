/*
 * Binds an input form to an InputFormViewModel: a select field that takes no typing, a primary and
 * a secondary text field, and a clear button for each text field. Each of five view-model LiveData
 * values is registered under its own local field id and dirty bit. executeBindings therefore
 * re-reads and re-applies only the groups that changed, plus everything on a full refresh. Text is
 * pushed with setTextIfChanged against the last value written, and the watchers and click
 * listeners are attached once, on the full refresh. Clicks come back to handleClick, which either
 * clears a field or passes a select event to the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import adapter.TextAdapters
import callback.ClickHandler
import callback.ClickListener
import common.EmptyPayload
import event.Event
import form.InputFormViewModel
import handlers.ValueChangeListener
import listeners.TextChangeListener
import util.BindingUtils
import watchers.InputChangeListener

// The views are looked up once and handed to the base binding by their index in the layout.
class InputFormBinding private constructor(view: View, bindings: Array<Any?>) : EditFormBinding(
    null, view, bindings[8] as EditText, bindings[7] as ConstraintLayout, bindings[2] as EditText,
    bindings[1] as ConstraintLayout, bindings[0] as ConstraintLayout, bindings[5] as EditText,
    bindings[4] as ConstraintLayout, bindings[9] as Toolbar
), ClickHandler {
    /**
     * Last text written to each field. The new value is compared against it so unchanged text is
     * not written again, and it is updated only after its own group was applied.
     */
    var oldSelectText: String? = null
    var oldPrimaryText: String? = null
    var oldSecondaryText: String? = null
    /**
     * Watchers for the select, primary and secondary fields, attached on a full refresh.
     */
    val selectInputChanged = TextChangeListener(19, this)
    val primaryInputChanged = ValueChangeListener(18, this)
    val secondaryInputChanged = InputChangeListener(21, this)
    /**
     * Bits: 1 secondary clear visibility, 2 secondary text, 4 primary clear visibility, 8 primary
     * text, 0x10 select text, 0x20 new item and 0x40 full refresh. The invalidateAll call in init
     * replaces the -1 start with 64.
     */
    var dirtyFlags = -1L
    val primaryClearButton: ImageView
    val secondaryClearButton: ImageView
    val selectLayoutClick: ClickListener
    val primaryClearClick: ClickListener
    val selectInputClick: ClickListener
    val secondaryClearClick: ClickListener

    /**
     * No included layouts here, and the count 10 covers slots 0 through 9.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 10, null, VIEW_ID_MAP))

    init {
        selectInput.setTag(null)
        selectLayout.setTag(null)
        primaryInput.setTag(null)
        primaryLayout.setTag(null)
        primaryClearButton = bindings[3] as ImageView
        primaryClearButton.setTag(null)
        secondaryClearButton = bindings[6] as ImageView
        secondaryClearButton.setTag(null)
        contentLayout.setTag(null)
        secondaryInput.setTag(null)
        secondaryLayout.setTag(null)
        setRootTag(view)
        // In handleClick, ids 3 and 4 both post the select event, while 1 and 2 clear the primary
        // and secondary fields.
        selectLayoutClick = ClickListener(this, 3)
        primaryClearClick = ClickListener(this, 1)
        selectInputClick = ClickListener(this, 4)
        secondaryClearClick = ClickListener(this, 2)
        invalidateAll()
    }

    public override fun executeBindings() {
        // Takes and clears the flags in one locked step, so changes flagged during this pass
        // survive to the next.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = item
        var secondaryClearVisible = false
        var primaryClearVisible = false
        var primaryText: String? = null
        var hasPrimaryText = false
        var noPrimaryText = false
        var selectText: String? = null
        var secondaryText: String? = null

        // 0x7f is any bit from 1 to 0x40. Each inner mask pairs one LiveData's bit with 0x20 and
        // 0x40; for example, 0x61 re-reads only the secondary clear flag.
        if ((dirty and 0x7fL) != 0L) {
            if ((dirty and 0x61L) != 0L) {
                val secondaryClearData = viewModel?.secondaryClearVisible
                // Each registration index matches the local field id that U maps back to that
                // LiveData's bit.
                updateLiveDataRegistration(0, secondaryClearData)
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // hides the button.
                secondaryClearVisible = ViewDataBinding.safeUnbox(secondaryClearData?.value as Boolean?)
            }
            if ((dirty and 0x62L) != 0L) {
                val secondaryTextData = viewModel?.secondaryText
                updateLiveDataRegistration(1, secondaryTextData)
                secondaryText = secondaryTextData?.value as String?
            }
            if ((dirty and 0x64L) != 0L) {
                val primaryClearData = viewModel?.primaryClearVisible
                updateLiveDataRegistration(2, primaryClearData)
                primaryClearVisible = ViewDataBinding.safeUnbox(primaryClearData?.value as Boolean?)
            }
            // A null text hides the primary layout and shows the secondary one; any non-null text,
            // even an empty one, does the reverse.
            if ((dirty and 0x68L) != 0L) {
                val primaryTextData = viewModel?.primaryText
                updateLiveDataRegistration(3, primaryTextData)
                primaryText = primaryTextData?.value as String?
                hasPrimaryText = primaryText != null
                noPrimaryText = primaryText == null
            }
            if ((dirty and 0x70L) != 0L) {
                val selectTextData = viewModel?.selectText
                updateLiveDataRegistration(4, selectTextData)
                selectText = selectTextData?.value as String?
            }
        }
        if ((dirty and 0x40L) != 0L) {
            // Input type 0 is InputType.TYPE_NULL, which leaves the select field without typed
            // input so it works through clicks.
            if (ViewDataBinding.SDK_INT >= 3) {
                selectInput.setInputType(0)
            }
            // Listeners and watchers depend on nothing observable, so they are attached only on a
            // full refresh.
            BindingUtils.setClickListener(selectInput, selectInputClick)
            TextAdapters.setTextWatcher(selectInput, selectInputChanged)
            BindingUtils.setClickListener(selectLayout, selectLayoutClick)
            TextAdapters.setTextWatcher(primaryInput, primaryInputChanged)
            primaryClearButton.setOnClickListener(primaryClearClick)
            secondaryClearButton.setOnClickListener(secondaryClearClick)
            TextAdapters.setTextWatcher(secondaryInput, secondaryInputChanged)
        }
        val selectDirty = dirty and 0x70L
        if (selectDirty != 0L) {
            BindingUtils.setTextIfChanged(selectInput, oldSelectText, selectText)
        }
        val primaryDirty = dirty and 0x68L
        if (primaryDirty != 0L) {
            BindingUtils.setTextIfChanged(primaryInput, oldPrimaryText, primaryText)
            // The two layouts are set opposite to each other, because hasPrimaryText and
            // noPrimaryText come from the same null check.
            BindingUtils.setVisible(primaryLayout, hasPrimaryText)
            BindingUtils.setVisible(secondaryLayout, noPrimaryText)
        }
        if ((dirty and 0x64L) != 0L) {
            BindingUtils.setVisible(primaryClearButton, primaryClearVisible)
        }
        if ((dirty and 0x61L) != 0L) {
            BindingUtils.setVisible(secondaryClearButton, secondaryClearVisible)
        }
        val secondaryDirty = dirty and 0x62L
        if (secondaryDirty != 0L) {
            BindingUtils.setTextIfChanged(secondaryInput, oldSecondaryText, secondaryText)
        }
        // The remembered texts are updated after all the views are set, and only for the groups
        // applied in this pass, so the next comparison uses the value actually written.
        if (selectDirty != 0L) {
            oldSelectText = selectText
        }
        if (primaryDirty != 0L) {
            oldPrimaryText = primaryText
        }
        if (secondaryDirty != 0L) {
            oldSecondaryText = secondaryText
        }
    }

    /**
     * Only this binding's own flags count here, because there are no included bindings to ask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags with 0x40, since a full refresh covers every other bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Local field 0 maps to bit 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 0x10, matching the registration
     * indices in executeBindings. Only field id 0 marks a bit.
     */
    public override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeFourthState(fieldId)
            1 -> return onChangeThirdState(fieldId)
            2 -> return onChangeSecondState(fieldId)
            3 -> return onChangeFirstState(fieldId)
            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Only variable id 160 is handled. Other ids return false, and a value of the wrong type fails
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (160 != variableId) {
            return false
        }
        setItem(variable as InputFormViewModel?)
        return true
    }

    /**
     * Bit 0x20 is in every group mask, so a new view model re-reads all five LiveData values.
     */
    override fun setItem(viewModel: InputFormViewModel?) {
        item = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Each of these handlers marks its bit only for field id 0; for any other id it returns false
     * without a rebind.
     */
    fun onChangeFirstState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeSecondState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeThirdState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeFourthState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Ids 1 and 2 clear the primary or secondary field's text directly on the view. Ids 3 and 4,
     * from the select layout and the select field, wrap EmptyPayload.INSTANCE in an Event and pass
     * it to selectEvent.j. Without an item nothing happens.
     */
    override fun handleClick(id: Int) {
        if (1 == id) {
            if (item == null) {
                return
            }
            primaryInput.text.clear()
            return
        }
        if (2 == id) {
            if (item == null) {
                return
            }
            secondaryInput.text.clear()
            return
        }
        if (3 == id) {
            val value = item ?: return
            value.selectEvent.j(Event(EmptyPayload.INSTANCE))
            return
        }
        if (4 == id) {
            val value = item ?: return
            value.selectEvent.j(Event(EmptyPayload.INSTANCE))
        }
    }

    companion object {
        /**
         * Maps one view id to slot 9, the slot the constructor casts to Toolbar.
         */
        @JvmField
        val VIEW_ID_MAP = SparseIntArray()

        init {
            VIEW_ID_MAP.put(2131363660, 9)
        }
    }
}
