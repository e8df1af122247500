/*
 * Binds a toolbar screen with a checkbox, two text views, an action button and a toolbar title to
 * a ServiceLinkViewModel. Setters and the change hook U record bits in dirtyFlags under a lock,
 * and J later takes and clears those bits, then recomputes and applies only the view groups whose
 * bits are set. Bit 0x1 marks a loading change, 0x2 a titleData change, 0x4 a new model and 0x8 a
 * full rebind requested by R. Clicks on the action button come back through onCallbackClick, which
 * posts an event on the model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bindingadapter.ViewAdapters
import callback.ClickHandler as ClickCallback
import callback.ClickListener
import checkadapter.CheckBoxAdapters
import app.base.OneShotEvent
import externalservice.ServiceLinkViewModel
import textadapter.TextAdapters
import ui.click.ClickHandler

/**
 * The os array holds the layout's views by index: the super constructor takes indexes 3, 4, 5, 7
 * and 8, init takes 0, 1 and 2, and sViewIdMap covers 6 to 9.
 */
class AuthActionBinding private constructor(
    view: View,
    os: Array<Any?>
) : AbstractToolbarBinding(
        null,
        view,
        os[4] as AppCompatCheckBox,
        os[3] as AppCompatTextView,
        os[8] as AppCompatTextView,
        os[5] as Button,
        os[7] as Toolbar
    ), ClickCallback {
    /**
     * Created the first time J binds a model and reused after that, with its instance pointed at
     * the current model on each pass.
     */
    var clickHandler: ClickHandler? = null
    val titleView3: AppCompatTextView
    val subtitleView2: AppCompatTextView
    val callback: ClickListener
    /**
     * Starts with every bit set, so O reports pending work before the first pass.
     */
    var dirtyFlags: Long = -1L

    /**
     * Ten slots cover the highest index in sViewIdMap, which is 9.
     */
    constructor(view: View) : this(view, androidx.databinding.x_2.T(view, 10, null, sViewIdMap))

    init {
        titleView3 = os[1] as AppCompatTextView
        titleView3.setTag(null)
        subtitleView2 = os[2] as AppCompatTextView
        subtitleView2.setTag(null)
        actionButton.setTag(null)
        checkBox.setTag(null)
        titleView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        b0(view)
        // The id 1 comes back as sourceId in onCallbackClick, which ignores it.
        callback = ClickListener(this, 1)
        // R comes after every view field and the callback are assigned, so the full-rebind bit is
        // set only once all views J uses exist.
        R()
    }

    override fun setModel(value: ServiceLinkViewModel?) {
        model = value
        // ORed rather than assigned, so loading or titleData bits that are already pending survive
        // until J.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4 }
        G(160)
        W()
    }

    /**
     * With no model bound, the click is dropped.
     */
    override fun onCallbackClick(sourceId: Int) {
        val data = model
        if (data != null) {
            data.descriptionData.j(OneShotEvent(Unit))
        }
    }

    override fun O(): Boolean {
        // Any nonzero bit, including the 0x8 full-rebind bit, counts as pending.
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun R() {
        // Assigns 0x8 and drops other pending bits; J's masks 0xc, 0xd and 0xe all include 0x8, so
        // every group is rebuilt anyway.
        synchronized(this) { dirtyFlags = 0x8 }
        W()
    }

    /**
     * Only variable id 160 is accepted, the same id setModel passes to G.
     */
    override fun c0(variableId: Int, variable: Any?): Boolean {
        if (160 == variableId) {
            setModel(variable as ServiceLinkViewModel?)
            return true
        }
        return false
    }

    /**
     * localFieldId matches the slot J gives d0: 0 for loading, 1 for titleData; only fieldId 0
     * records a change.
     */
    override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean = when (localFieldId) {
        0 -> {
            obj as androidx.lifecycle.C_2<*>?
            onChangeModelLoading(fieldId)
        }
        1 -> {
            obj as androidx.lifecycle.C_2<*>?
            if (fieldId == 0) {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
                true
            } else false
        }
        else -> false
    }

    fun onChangeModelLoading(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
            true
        }
        else -> false
    }

    /**
     * Example: after setModel alone the bits are 0x4, so the 0xc, 0xd and 0xe groups run but the
     * 0x8 click binding does not; a loading change alone gives 0x1, which reaches only the 0xd
     * group.
     */
    override fun J() {
        val dirtyFlags: Long
        var isLoading = false
        var titleText: String? = null
        var descriptionText: String? = null
        var buttonTextRes: String? = null
        var statusText: String? = null
        var actionBinding: ClickHandler? = null

        synchronized(this) {
            // Copying and zeroing inside one lock means changes that arrive during the rest of J
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val data = model
        if ((0xfL and dirtyFlags) != 0L) {
            // A null model leaves the texts and click handler null, so the 0xc group clears those
            // views.
            if ((dirtyFlags and 0xcL) != 0L && data != null) {
                titleText = data.title.value
                actionBinding = clickHandler ?: ClickHandler(3).also { clickHandler = it }
                actionBinding.instance = data

                descriptionText = data.description.value
                val context = h.context
                // A format string resource is filled with the model's service title for this
                // context; the result goes to titleView3.
                buttonTextRes = context.getString(2131887707, data.getServiceTitle(context))
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                val loadingData = data?.loading
                // Slot 0 here is what U's localFieldId 0 refers to.
                d0(0, loadingData)
                isLoading = androidx.databinding.x_2.Y(loadingData?.d())
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val titleData = data?.titleData
                d0(1, titleData)
                statusText = titleData?.d()
            }
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            CheckBoxAdapters.setChecked(checkBox, isLoading)
            // The button's enabled state follows the same isLoading value as the checkbox.
            actionButton.isEnabled = isLoading
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            checkBox.setOnClickListener(actionBinding)
            // The variable names differ from their targets: the formatted string goes to
            // titleView3, the title to subtitleView2 and the description to actionButton.
            TextAdapters.setText(titleView3, buttonTextRes)
            TextAdapters.setText(subtitleView2, titleText)
            TextAdapters.setText(actionButton, descriptionText)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            TextAdapters.setText(titleView, statusText)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Runs only on a full rebind, since callback stays the same for the binding's
            // lifetime.
            ViewAdapters.bindClick(actionButton, callback)
        }
    }

    companion object {
        @JvmField
        val sViewIdMap = SparseIntArray().apply {
            // The toolbar at 7 and toolbar_title at 8 also feed the super constructor; the entries
            // at 6 and 9 are not kept as fields.
            put(R.id.app_bar_layout, 6)
            put(R.id.toolbar, 7)
            put(R.id.toolbar_title, 8)
            put(R.id.toolbar_title_wrapper, 9)
        }
    }
}
