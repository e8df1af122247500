/*
 * Keeps a service list screen with a toolbar, a title and a button in step with a
 * ServiceListViewModel. setViewModel and changes to the model's enabled value set bits in
 * dirtyFlags. J() takes them, builds the title from the current service type, passes enabled to
 * setEnabledRecursive for the button and, on a full rebind, attaches two click listeners. Button
 * clicks (source 1) and title clicks (source 2) reach runCallback, which emits Signal.INSTANCE on
 * the matching event of the model.
 */
package app.ui.binding

import adapter.ViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.x_2
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.appbar.AppBarLayout
import common.Signal
import livedata.LiveDataEvents
import servicelist.ServiceListViewModel
import textview.TextViewAdapter

class ToolbarListBinding3 private constructor(view: View, bindings: Array<Any?>) :
    ServiceListToolbarBinding(
        null,
        view,
        bindings[1] as Button?,
        bindings[7] as RecyclerView?,
        bindings[4] as Toolbar?,
        bindings[2] as AppCompatTextView?
    ), ClickHandler {

    /**
     * bindElements yields 8 slots: 1, 7, 4 and 2 go to the base class, 0 is the root, and 3, 5 and
     * 6 are only cast.
     */
    constructor(view: View) : this(view, bindElements(view))

    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val firstListener: ClickListener

    @JvmField
    val secondListener: ClickListener

    init {
        bindings[3] as AppBarLayout?
        bindings[6] as View?
        bindings[5] as TextView?
        this.button.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.titleView.setTag(null)
        b0(view)
        // Ids 1 and 2 are how runCallback tells the button from the title.
        firstListener = ClickListener(this, 1)
        secondListener = ClickListener(this, 2)
        R()
    }

    override fun J() {
        var enabled = false
        val logicalOrFlag: Long
        synchronized(this) {
            logicalOrFlag = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = binding
        var title: String? = null
        // Bit 0: enabled state, bit 1: view model, bit 2: full rebind.
        val andExpression: Long = logicalOrFlag and 7L
        if (andExpression != 0L) {
            // The title depends only on the model, so values 2 and 4 rebuild it and an
            // enabled-only change (value 1) skips it. A null model gives a null title.
            if ((logicalOrFlag and 6L) != 0L && viewModel != null) {
                val context = h.context
                // With no serviceType, the format string 2131887736 gets an empty name. Otherwise
                // it gets the name resource of currentServiceType().
                val serviceName: String = if (viewModel.serviceType != null) {
                    context.getString(viewModel.currentServiceType().nameRes)
                } else {
                    ""
                }
                title = context.getString(2131887736, serviceName)
            } else {
                title = null
            }
            // enabled is registered as local field 0, the pair that U turns into value 1.
            val enabledData = viewModel?.enabled
            d0(0, enabledData)
            enabled = x_2.Y(enabledData?.d() as Boolean?)
        }
        if ((logicalOrFlag and 4L) != 0L) {
            ViewBindingAdapter.setClickListener(this.button, firstListener)
            ViewBindingAdapter.setClickListener(this.titleView, secondListener)
        }
        if (andExpression != 0L) {
            ViewBindingAdapter.setEnabledRecursive(this.button, enabled)
        }
        // This write uses the same mask as the title's computation, so an enabled-only pass never
        // clears the title with null.
        if ((logicalOrFlag and 6L) != 0L) {
            TextViewAdapter.setTextIfChanged(this.titleView, title)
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
     * Only local field 0 with field 0 counts. Every other pair returns false and sets nothing.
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
        val signal = Signal.INSTANCE
        // Any other source id, or a null model, returns without emitting.
        val clickEvent = if (sourceId != 1) {
            if (sourceId != 2) {
                return
            }
            val viewModel = binding ?: return
            viewModel.titleClickEvent
        } else {
            val viewModel = binding ?: return
            viewModel.buttonClickEvent
        }
        LiveDataEvents.emit(signal, clickEvent)
    }

    override fun c0(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        // Only variable 160, the model, is accepted.
        if (160 == variableId) {
            setViewModel(value as ServiceListViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Value 2 makes the next pass rebuild the title and reread enabled.
     */
    override fun setViewModel(variable: ServiceListViewModel?) {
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
            _sViewsWithIds.put(2131361944, 3)
            _sViewsWithIds.put(2131363660, 4)
            _sViewsWithIds.put(2131362812, 5)
            _sViewsWithIds.put(2131362394, 6)
            _sViewsWithIds.put(2131362693, 7)
        }

        private fun bindElements(root: View): Array<Any?> {
            return x_2.T(root, 8, null, _sViewsWithIds)
        }
    }
}
