/*
 * Binds an air status screen to an AirStatusViewModel through Android data binding: three included
 * header bindings, a line chart with an empty-state layout, and a status text line. Setters and
 * change callbacks only OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * mask matches. The status text comes from a fresh MutableLiveData that a StatusTextCallback gets
 * while it observes the shared StatusSource.liveData. Header clicks arrive through handleClick and
 * are forwarded as events of the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import hmns.global.ui.special.airPurifier.UxStatusOfAIR

import lecho.lib.hellocharts.view.LineChartView

import adapter.TextAdapters
import air.AirStatusViewModel
import callback.ClickHandler
import callback.ClickListener
import common.EmptyPayload
import app.locale.FeatureFlags
import layout.IncludeTable
import livedata.EventEmitter
import monitor.StatusSource
import status.StatusTextCallback
import util.BindingUtils
import app.model.ValueCallback as CallbackObserver

// The views are looked up once and handed to the base binding by their index in the layout.
class AirStatusBinding private constructor(view: View, bindings: Array<Any?>) : AirStatusBaseBinding(
    null, view, bindings[7] as UxViewHeaderBinding, bindings[18] as AppCompatImageView,
    bindings[11] as LinearLayout, bindings[6] as UxViewHeaderBinding, bindings[17] as TextView,
    bindings[4] as LineChartView, bindings[5] as UxViewHeaderBinding, bindings[8] as Toolbar
), ClickHandler {
    /**
     * Pending-change bits: 1, 2, 4 and 8 for local fields 0 to 3, 0x10 for field 4, 0x20 for a new
     * item and 0x40 for a full refresh. The -1 start is replaced by 64 when init calls
     * invalidateAll.
     */
    var dirtyFlags = -1L
    val statusText: TextView
    val emptyLayout: ConstraintLayout
    val secondHeaderClick: ClickListener
    val thirdHeaderClick: ClickListener
    /**
     * Observer this binding last attached to StatusSource.liveData, kept so the next refresh can
     * detach it before attaching a new one; this keeps at most one of this binding's observers on
     * that source.
     */
    private var statusObserver: CallbackObserver? = null

    /**
     * The count 20 covers slots 0 through 19, the highest index used by the casts and by
     * VIEW_ID_MAP.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 20, INCLUDED_LAYOUTS, VIEW_ID_MAP))

    /**
     * Each included header gets this binding as its container, and the bound views have their tags
     * cleared once they have been looked up, before invalidateAll queues the first pass.
     */
    init {
        val third = thirdHeader
        if (third != null) {
            third.mContainingBinding = this
        }
        val second = secondHeader
        if (second != null) {
            second.mContainingBinding = this
        }
        chartView.setTag(null)
        val first = firstHeader
        if (first != null) {
            first.mContainingBinding = this
        }
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        statusText = bindings[2] as TextView
        statusText.setTag(null)
        emptyLayout = bindings[3] as ConstraintLayout
        emptyLayout.setTag(null)
        setRootTag(view)
        // Ids 1 and 2 come back to handleClick, where they choose between the view model's primary
        // and secondary click events.
        secondHeaderClick = ClickListener(this, 1)
        thirdHeaderClick = ClickListener(this, 2)
        // Sets only the 0x40 bit, so the first executeBindings configures the headers and computes
        // the status and visibility together.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = item
        val titleDirty = dirty and 0x40L
        var headerTitle: String? = null
        // Header titles and icons read nothing observable here, so they are built only on a full
        // refresh (0x40).
        if (titleDirty != 0L) {
            val enabled = FeatureFlags.enabled
            if (titleDirty != 0L) {
                dirty = dirty or if (enabled) 4096L else 2048L
            }
            // FeatureFlags.enabled picks which of two resource strings is formatted into the third
            // header's title.
            headerTitle = if (enabled) {
                root.resources.getString(2131888426, root.resources.getString(2131888438))
            } else {
                root.resources.getString(2131888426, root.resources.getString(2131886408))
            }
        }
        var statusValue: String? = null
        var history: List<*>? = null
        var historyMissing = false
        // 0x6c is 0x40, 0x20, 8 and 4: a full refresh, a new item, a change of the status LiveData
        // or a change of the derived text all recompute the status.
        if ((dirty and 0x6cL) != 0L) {
            val statusData = viewModel?.status
            // Registered as local field 3, so a new status value comes back through U as bit 8.
            updateLiveDataRegistration(3, statusData)
            val air = statusData?.value as UxStatusOfAIR?
            var textData: MutableLiveData<String>? = null
            // For each non-null status a new text LiveData and callback are built, and the
            // previous observer is removed first, so earlier callbacks from this binding stop
            // receiving source updates.
            if (air != null) {
                val context = root.context
                textData = MutableLiveData()
                val source = StatusSource.liveData
                val callback = StatusTextCallback(26, context, textData, air)
                statusObserver?.let { source.removeObserver(it) }
                val observer = CallbackObserver(8, callback)
                statusObserver = observer
                // observeForever is not tied to a lifecycle, so the observer stays attached until
                // a later refresh removes it.
                source.observeForever(observer)
            }
            // The text LiveData is watched as local field 2, so a change of its value sets bit 4
            // through U and asks for a rebind.
            updateLiveDataRegistration(2, textData)
            // Only the value present right after the observer is attached is shown in this pass;
            // later values arrive through bit 4.
            statusValue = textData?.value
            // 0x68 leaves out bit 4, so a change of the text alone does not touch the history or
            // the visibility.
            val historyDirty = dirty and 0x68L
            if (historyDirty != 0L) {
                history = air?.history
                historyMissing = history == null
                if (historyDirty != 0L) {
                    // In the local copy, 0x400 marks a missing history and 0x200 a present one;
                    // 0x200 gates the isEmpty check below.
                    dirty = if (historyMissing) {
                        dirty or 0x400L
                    } else {
                        dirty or 0x200L
                    }
                }
            }
        }
        // Worked cases: a null history sets historyMissing, so empty becomes true below; a present
        // but empty list gives true here; a list with entries gives false and the chart stays
        // visible.
        var empty = if ((dirty and 0x200L) != 0L && history != null) history.isEmpty() else false
        val visibilityDirty = dirty and 0x68L
        var emptyVisibility = 0
        var chartVisibility = 0
        if (visibilityDirty != 0L) {
            if (historyMissing) {
                empty = true
            }
            if (visibilityDirty != 0L) {
                dirty = dirty or if (empty) 16640L else 8320L
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so exactly one of the empty layout and
            // the chart is shown, and the hidden one keeps its space.
            emptyVisibility = if (empty) 0 else 4
            chartVisibility = if (empty) 4 else 0
        }
        // The first and second headers share the same subtitle string and colour; only the second
        // and third headers get click listeners.
        if ((dirty and 0x40L) != 0L) {
            thirdHeader.setIcon(BindingUtils.getDrawable(root.context, 2131231391))
            thirdHeader.setClickListener(thirdHeaderClick)
            thirdHeader.setTitle(headerTitle)
            secondHeader.setIcon(BindingUtils.getDrawable(root.context, 2131231391))
            secondHeader.setClickListener(secondHeaderClick)
            secondHeader.setTitle(root.resources.getString(2131888415))
            secondHeader.setSubtitle(root.resources.getString(2131888431))
            secondHeader.setSubtitleColor(ViewDataBinding.getColorFromResource(root, 2131099866))
            firstHeader.setTitle(root.resources.getString(2131888420))
            firstHeader.setSubtitle(root.resources.getString(2131888431))
            firstHeader.setSubtitleColor(ViewDataBinding.getColorFromResource(root, 2131099866))
        }
        if ((dirty and 0x68L) != 0L) {
            chartView.visibility = chartVisibility
            emptyLayout.visibility = emptyVisibility
        }
        if ((dirty and 0x6cL) != 0L) {
            TextAdapters.setText(statusText, statusValue)
        }
        // Included bindings are flushed after this binding's own views, so the header values set
        // above appear in the same pass.
        firstHeader.executePendingBindings()
        secondHeader.executePendingBindings()
        thirdHeader.executePendingBindings()
    }

    /**
     * True when this binding or any of the three headers still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (firstHeader.hasPendingBindings()) {
            return true
        }
        if (secondHeader.hasPendingBindings()) {
            return true
        }
        if (thirdHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x40 instead of ORing, since a full refresh covers every other bit,
     * then cascades the invalidation to the headers.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        firstHeader.invalidateAll()
        secondHeader.invalidateAll()
        thirdHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Maps a changed observable's local field id to its dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8
     * and 4 to 0x10. Returning true tells the base binding that a rebind is needed.
     */
    public override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeSecondState(fieldId)
            1 -> onChangeFirstState(fieldId)
            2 -> onChangeFourthState(fieldId)
            3 -> onChangeThirdState(fieldId)
            4 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                true
            }
            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstHeader.setLifecycleOwner(lifecycleOwner)
        secondHeader.setLifecycleOwner(lifecycleOwner)
        thirdHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 160 is handled. Other ids return false so the caller knows there is no such
     * variable, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (160 != variableId) {
            return false
        }
        setItem(variable as AirStatusViewModel?)
        return true
    }

    /**
     * Bit 0x20 is in both the 0x6c and 0x68 masks, so the next pass re-reads the status and the
     * history from the new view model.
     */
    override fun setItem(viewModel: AirStatusViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * All four handlers work the same way: only field id 0 marks the bit and asks for a rebind,
     * and any other id returns false.
     */
    fun onChangeFirstState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeSecondState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeThirdState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeFourthState(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Id 1 comes from secondHeaderClick and emits the primary click event, and id 2 comes from
     * thirdHeaderClick and emits the secondary one. With no item, or with another id, nothing is
     * sent.
     */
    override fun handleClick(id: Int) {
        val payload = EmptyPayload.INSTANCE
        val events = if (1 == id) {
            val value = item ?: return
            value.primaryClickEvent
        } else if (2 == id) {
            val value = item ?: return
            value.secondaryClickEvent
        } else {
            return
        }
        EventEmitter.emit(payload, events)
    }

    companion object {
        /**
         * Three header layouts are included under slot 1 and bound to slots 5, 6 and 7, the slots
         * the constructor casts to UxViewHeaderBinding.
         */
        @JvmField
        val INCLUDED_LAYOUTS = IncludeTable(20)

        /**
         * Maps view ids to slots 8 through 19; of these, slots 8, 11, 17 and 18 are the ones the
         * constructor passes on to the base binding.
         */
        @JvmField
        val VIEW_ID_MAP = SparseIntArray()

        init {
            INCLUDED_LAYOUTS.addIncludes(
                1, arrayOf("ux_view_header", "ux_view_header", "ux_view_header"),
                intArrayOf(5, 6, 7),
                intArrayOf(2131558878, 2131558878, 2131558878)
            )
            VIEW_ID_MAP.put(2131363660, 8)
            VIEW_ID_MAP.put(2131362844, 9)
            VIEW_ID_MAP.put(2131361958, 10)
            VIEW_ID_MAP.put(2131361959, 11)
            VIEW_ID_MAP.put(2131362857, 12)
            VIEW_ID_MAP.put(2131362858, 13)
            VIEW_ID_MAP.put(2131362859, 14)
            VIEW_ID_MAP.put(2131362860, 15)
            VIEW_ID_MAP.put(2131362861, 16)
            VIEW_ID_MAP.put(2131361962, 17)
            VIEW_ID_MAP.put(2131361957, 18)
            VIEW_ID_MAP.put(2131362315, 19)
        }
    }
}
