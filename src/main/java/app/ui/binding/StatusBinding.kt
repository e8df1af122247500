package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapter.text.TextBindings
import app.adapter.view.ViewBindings
import app.mainstatus.ClusterStatus
import app.mainstatus.StatusTitle
import app.mainstatus.ValueUnit
import includes.LayoutIncludes
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Binding for view
 */
class StatusBinding private constructor(root: View, bindings: Array<Any?>) :
        StatusClusterBinding(null, root, bindings[1] as ImageView?, bindings[4] as StatusTitleBinding?) {

    /**
     * The bindings array holds 5 slots. Slot 4 is filled by the title layout included through
     * sIncludes.
     */
    constructor(root: View) : this(root, ViewDataBinding.T(root, 5, sIncludes, null))

    // views
    @JvmField
    val titleText: TextView
    @JvmField
    val valueText: TextView

    // data binder related variables
    @JvmField
    var mDirtyFlags = -0x1L

    /**
     * Forwarded so the included title binding shares this lifecycle owner.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        overlay.lifecycleOwner = owner
    }

    /**
     * Bit 0x4 is a full rebind. The included binding is invalidated with it so both redraw
     * together.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        overlay.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts as pending here too.
        return if (overlay.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (69 == variableId) {
            setViewModel(variable as ClusterStatus?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ClusterStatus?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * Slot 0 is the included title binding. Its whole-object change sets 0x1, which no view here
     * reads, but the pass it triggers still runs the included bindings.
     */
    public override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as StatusTitleBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModelThis = this.viewModel
        var title: StatusTitle? = null
        var statusText: String? = null
        var imgRes = 0
        // 0x6 means the view model was set or a full rebind is due.
        val changeFlags = dirtyFlags and 0x6L
        val valueLabel: String?
        val statusTextId: Int

        if (changeFlags != 0L) {
            if (viewModelThis != null) {
                if (viewModelThis.isSuccess) {
                    imgRes = 2131231532
                } else {
                    imgRes = 2131231566
                }
                val context = root.context
                val batteryLevel = viewModelThis.batteryLevel
                // whole numbers above 100, one decimal place otherwise
                val decimal = BigDecimal(batteryLevel.toString())
                        .setScale(if (batteryLevel > 100.0) 0 else 1, RoundingMode.HALF_UP)
                val none = ValueUnit.NONE
                val unit = viewModelThis.unit
                // With unit NONE only the number shows; otherwise the unit label follows after one
                // space.
                if (unit == none) {
                    valueLabel = decimal.toString()
                } else {
                    val string = context.getString(unit.labelId)
                    valueLabel = decimal.toString() + " " + string
                }
                val context1 = root.context
                statusText = context1.getString(if (viewModelThis.isSuccess) 2131888508 else 2131888534)
                title = viewModelThis.title
            } else {
                valueLabel = null
                statusText = null
                imgRes = 0
            }
            // Without a title the included binding receives text id 0.
            statusTextId = if (title != null) {
                title.textId
            } else {
                0
            }
        } else {
            valueLabel = null
            statusTextId = 0
        }
        if (changeFlags != 0L) {
            ViewBindings.setImageResourceSafe(imgRes, icon)
            TextBindings.setTextIfChanged(titleText, statusText)
            TextBindings.setTextIfChanged(valueText, valueLabel)
            overlay.setWithStatusTextId(statusTextId)
        }
        // bind the included layout
        overlay.executeBindingsInternal()
    }

    companion object {
        @JvmField
        val sIncludes: LayoutIncludes

        init {
            sIncludes = LayoutIncludes(5)
            sIncludes.setIncludes(
                    0, arrayOf("ux_view_status_title"), intArrayOf(4),
                    intArrayOf(R.layout.ux_view_status_title))
        }
    }

    init {
        icon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)

        // initialize class vars
        titleText = bindings[2] as TextView
        titleText.setTag(null)
        valueText = bindings[3] as TextView
        valueText.setTag(null)

        setContainedBinding(overlay)

        // initialize root-view
        setRootTag(root)

        // submit request for invalidating data
        invalidateAll()
    }
}
