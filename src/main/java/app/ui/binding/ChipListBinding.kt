/*
 * Binds a chip-list card layout from seven inputs: label, items, title, caption, type, description
 * and view model. Each setter stores its value, ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits under the object's lock, then updates only
 * the views whose inputs changed. Bit 0x80, set by invalidateAll, is included in every mask and
 * means "rebind everything". The items list decides visibility, and clicks on the button or the
 * title both return through handleCallback, which posts the current type to the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.adapter.text.TextBindings
import app.adapter.view.ViewBindings
import app.base.OneShotEvent
import app.model.AddVehicleType
import app.model.CardViewModel
import app.ui.binding.callback.ClickHandler
import app.ui.binding.callback.ClickListener

/**
 * DataBinding for view
 */
class ChipListBinding private
/**
 * Slots 0, 1, 2, 4 and 5 of the array are cast to their view types and passed to the base class;
 * slot 3 is kept back and assigned to emptyLayout in init.
 */
constructor(
    root: View,
    bindings: Array<Any?>
) : ChipListLayoutBinding(null, root, bindings[5] as AppCompatButton?, bindings[2] as TextView?, bindings[0] as ConstraintLayout?, bindings[4] as TextView?, bindings[1] as TextView?), ClickHandler {

    // VIEWS_WITH_IDS maps R.id.txt_info to slot 6, a slot that nothing in this class casts or
    // reads.
    constructor(root: View) : this(root, ViewDataBinding.T(root, 7, null, VIEWS_WITH_IDS))

    // views
    @JvmField
    val emptyLayout: ConstraintLayout

    // listener callbacks
    @JvmField
    val buttonClickListener: ClickListener
    // Both listeners are built in init with source ids 2 (button) and 1 (title), and
    // handleCallback handles the two ids the same way.
    @JvmField
    val titleClickListener: ClickListener

    // data binder related
    @JvmField
    var mDirtyFlags = -0x1L

    // Replaces every pending bit with 0x80. Each mask tested in executeBindings (0x81, 0x82, 0x84,
    // 0x88, 0xa0, 0x80) contains that bit, so the next pass rewrites all texts, visibilities and
    // click listeners.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    // Reports pending work while any dirty bit is set. executeBindings clears the bits, so this
    // returns false after a pass until another setter runs.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // No observable fields are registered in this class, so every field change notice is declined
    // with false.
    public override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return false
    }

    // Routes a variable id to its setter; each id is the same one that setter passes to
    // notifyPropertyChanged. Unknown ids return false and leave the flags untouched. A value of
    // the wrong type makes the cast throw ClassCastException.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            35 -> setLabel(variable as String?)
            156 -> setItems(variable as List<*>?)
            6 -> setTitle(variable as String?)
            36 -> setCaption(variable as String?)
            158 -> setType(variable as AddVehicleType?)
            136 -> setDescription(variable as String?)
            160 -> setViewModel(variable as CardViewModel?)
            else -> return false
        }
        return true
    }

    // Every setter follows the same order: store the value, set its bit under the lock, notify
    // observers, then request a rebind. The bits are label 0x1, items 0x2, title 0x4, caption 0x8,
    // type 0x10, description 0x20 and view model 0x40.
    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(35)
        requestRebind()
    }

    override fun setCaption(caption: String?) {
        this.caption = caption
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun setDescription(description: String?) {
        this.description = description
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(136)
        requestRebind()
    }

    override fun setItems(items: List<*>?) {
        this.items = items
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(156)
        requestRebind()
    }

    // No mask in executeBindings tests 0x10 or 0x40, so type and mViewModel change no view. They
    // are read only when a click reaches handleCallback.
    override fun setType(type: AddVehicleType?) {
        this.type = type
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(158)
        requestRebind()
    }

    override fun setViewModel(viewModel: CardViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    // The flags are copied and cleared under the lock before any value is read. A setter that runs
    // during the pass therefore sets its bit for the next pass instead of losing it.
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val label = this.label
        val items = this.items
        val title = this.title
        val caption = this.caption
        val description = this.description
        var itemsSizeJavaLangObjectNullItemsSizeEQInt0: Boolean
        var withButtonJavaLangObjectNull: Boolean

        // 0x82 means items changed or a full invalidation. It adds the derived bit 0x200 for a
        // non-null list or 0x100 for null. withButtonJavaLangObjectNull becomes true when the list
        // is null or has no elements.
        val itemsFlags = dirtyFlags and 0x82L
        if (itemsFlags != 0L) {
            itemsSizeJavaLangObjectNullItemsSizeEQInt0 = items != null
            if (itemsFlags != 0L) {
                if (itemsSizeJavaLangObjectNullItemsSizeEQInt0) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }

            val itemCount = if (items != null) {
                items.size
            } else {
                0
            }
            withButtonJavaLangObjectNull = itemCount == 0
        } else {
            itemsSizeJavaLangObjectNullItemsSizeEQInt0 = false
            withButtonJavaLangObjectNull = false
        }
        val titleFlags = dirtyFlags and 0x84L
        val captionFlags = dirtyFlags and 0x88L
        val descriptionFlags = dirtyFlags and 0xa0L
        // 0x200 is set above only for a non-null list, so this flag is true exactly when the list
        // has elements. Two items give 0x200, isEmpty false, result true; an empty list gives
        // false; null never takes this branch.
        val shouldStayHidden = if (dirtyFlags and 0x200L != 0L) {
            !(if (items != null) items.isEmpty() else false)
        } else {
            false
        }
        val visibilityFlags = dirtyFlags and 0x82L
        // ourPopup is the visibility flag for titleText: the list must be non-null and non-empty.
        // Traced cases: null gives title false and emptyLayout true; empty gives title false and
        // emptyLayout true; two items give title true and emptyLayout false.
        val ourPopup = if (visibilityFlags != 0L) {
            if (itemsSizeJavaLangObjectNullItemsSizeEQInt0) shouldStayHidden else false
        } else {
            false
        }
        // 0x81 means the label changed or a full invalidation.
        if (dirtyFlags and 0x81L != 0L) {
            TextBindings.setTextIfChanged(actionButton, label)
        }
        // Listeners are attached only on a full invalidation (0x80), since the listener fields
        // never change after init.
        if (dirtyFlags and 0x80L != 0L) {
            ViewBindings.setClickListener(actionButton, buttonClickListener)
            ViewBindings.setClickListener(titleText, titleClickListener)
        }
        if (titleFlags != 0L) {
            TextBindings.setTextIfChanged(titleText, title)
        }
        if (visibilityFlags != 0L) {
            ViewBindings.setVisibleOrGone(titleText, ourPopup)
            ViewBindings.setVisibleOrGone(emptyLayout, withButtonJavaLangObjectNull)
        }
        if (captionFlags != 0L) {
            TextBindings.setTextIfChanged(captionText, caption)
        }
        if (descriptionFlags != 0L) {
            TextBindings.setTextIfChanged(descriptionText, description)
        }
    }

    // Ids 1 (title) and 2 (button) both post the current type, wrapped in a OneShotEvent, to
    // typeClicked. If there is no view model the click is dropped; any other id does nothing.
    override fun handleCallback(sourceId: Int) {
        val cardViewModel: CardViewModel?
        when (sourceId) {
            1, 2 -> {
                val type = this.type
                cardViewModel = mViewModel ?: return
                cardViewModel.typeClicked.value = OneShotEvent(type)
            }
        }
    }

    companion object {
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.txt_info, 6)
        }
    }

    // Clears the tag on each bound view, takes emptyLayout from slot 3 and tags the root. The
    // listeners are created before invalidateAll so they are already set when a pass it requests
    // reads them.
    init {
        actionButton.setTag(null)
        titleText.setTag(null)
        rootLayout.setTag(null)
        captionText.setTag(null)
        emptyLayout = bindings[3] as ConstraintLayout
        emptyLayout.setTag(null)
        descriptionText.setTag(null)

        setRootTag(root)

        buttonClickListener = ClickListener(this, 2)
        titleClickListener = ClickListener(this, 1)

        invalidateAll()
    }
}
