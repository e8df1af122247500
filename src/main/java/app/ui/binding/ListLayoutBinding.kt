/*
 * Keeps a list screen in step with a ChangeListViewModel. setViewModel and changes to the model's
 * isLoading value set bits in dirtyFlags. J() takes and clears those bits, sets the button's
 * enabled state from isLoading and, on a full rebind, attaches the click listener. A button click
 * lands in runCallback, which wraps the model's current changedList in an Event for changedEvent.
 * Every read and write of dirtyFlags happens under the binding's own lock.
 */
package app.ui.binding

import adapter.ViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import callback.ClickListener
import changelist.ChangeListViewModel
import event.Event

class ListLayoutBinding private constructor(view: View, bindings: Array<Any?>) :
    ListLayoutBaseBinding(
        view,
        bindings[1] as Button?,
        bindings[3] as TextView?,
        bindings[2] as Toolbar?,
        bindings[5] as RecyclerView?,
        null
    ), ClickHandler {

    /**
     * bindElements yields 7 slots: 1, 3, 2 and 5 go to the base class, 0 is the root, and 4 and 6
     * are only cast.
     */
    constructor(view: View) : this(view, bindElements(view))

    /**
     * Starts with every bit set, and init's R() replaces it with 4 before the first pass.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val clickListener: ClickListener

    init {
        bindings[6] as ConstraintLayout?
        bindings[4] as View?
        (bindings[0] as ConstraintLayout).setTag(null)
        this.button.setTag(null)
        b0(view)
        clickListener = ClickListener(this, 1)
        R()
    }

    override fun J() {
        val logicalOrFlag: Long
        // Taking and clearing the bits in one locked step means any bit set during the rest of J()
        // stays set for the next pass.
        synchronized(this) {
            logicalOrFlag = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = binding
        var isLoading = false
        // Bit 0: loading state, bit 1: view model, bit 2: full rebind.
        val andExpression: Long = logicalOrFlag and 7L
        if (andExpression != 0L) {
            val loadingData = viewModel?.isLoading
            d0(0, loadingData)
            isLoading = x_2.Y(loadingData?.d() as Boolean?)
        }
        if (andExpression != 0L) {
            this.button.isEnabled = isLoading
        }
        // Only R() sets value 4, so the listener is attached on a full rebind and not on each data
        // change.
        if ((logicalOrFlag and 4L) != 0L) {
            ViewBindingAdapter.setClickListener(this.button, clickListener)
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
            dirtyFlags = 4L
        }
        W()
    }

    /**
     * Only local field 0 (the isLoading value that J() passes to d0) with field id 0 counts, and
     * it sets value 1. Every other pair returns false.
     */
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
        val viewModel: ChangeListViewModel? = binding
        // Without a view model or a changedList the click does nothing. Otherwise the list from
        // changedList.d() is sent as a new Event, and sourceId is not consulted.
        if (viewModel != null) {
            val changedList = viewModel.changedList
            if (changedList != null) {
                val objects = changedList.d() as List<*>
                viewModel.changedEvent.j(Event(objects))
            }
        }
    }

    /**
     * Only variable id 160, the view model, is accepted, and any other id returns false.
     */
    override fun c0(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        if (160 == variableId) {
            setViewModel(value as ChangeListViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(variable: ChangeListViewModel?) {
        this.binding = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        G(160)
        W()
    }

    companion object {

        @JvmField
        val _sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            _sViewsWithIds.put(2131363660, 2)
            _sViewsWithIds.put(2131363110, 3)
            _sViewsWithIds.put(2131362394, 4)
            _sViewsWithIds.put(2131363235, 5)
            _sViewsWithIds.put(2131362036, 6)
        }

        private fun bindElements(root: View): Array<Any?> {
            return x_2.T(root, 7, null, _sViewsWithIds)
        }
    }
}
