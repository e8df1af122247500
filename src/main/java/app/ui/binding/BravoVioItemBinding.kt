/*
 * Keeps one clickable row in step with a UxBravoVioItem. The item's title goes into legalTextView,
 * and a click on the root layout posts the item, wrapped in a OneShotEvent, to the errorState of
 * the SecondaryViewModel held in links. Setters record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.R
import app.base.OneShotEvent
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.viewmodel5.SecondaryViewModel
import hmns.global.ui.special.bravovio.UxBravoVioItem

/**
 * Binds a UxBravoVioItem title. links is read only when the row is clicked.
 */
class BravoVioItemBinding private constructor(view: View, bindings: Array<Any?>) :
    BravoVioItemBindingBase(null, view, bindings[1] as TextView), ClickHandler {
    /**
     * Bits: 1 = item set, 2 = links set, 4 = full refresh from invalidateAll. Starts at -1 (all
     * bits) until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val clickListener: ClickListener

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds)
    )

    protected override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing under the lock means a setter running during this pass adds its bit
        // for the next pass instead of having it wiped.
        dirtyFlags = synchronized(this) {
            val dirty: Long = this@BravoVioItemBinding.dirtyFlags
            this@BravoVioItemBinding.dirtyFlags = 0
            dirty
        }
        val itemValue: UxBravoVioItem? = item
        // Mask 5 is item or full refresh. The links bit (2) never changes a view, because links is
        // read only in handleClick. A null item writes a null title.
        val contentTitle: String? = if (dirtyFlags and 5L != 0L && itemValue != null) {
            itemValue.title
        } else {
            null
        }
        if (dirtyFlags and 5L != 0L) {
            app.binding2.EvreZaSdkUtils.setTextIfChanged(legalTextView, contentTitle)
        }
        // The listener is attached once, on the full refresh that init triggers.
        if (dirtyFlags and 4L != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, so bit 4 alone stands for every input. It matches both mask 5 and
     * mask 4, so the first pass sets the title and the listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * i is ignored, since the single ClickListener made in init passes 1. Nothing is posted while
     * links is null, but a null item is still posted.
     */
    override fun handleClick(i: Int) {
        val itemValue: UxBravoVioItem? = item
        val textslinks: SecondaryViewModel? = links
        if (textslinks != null) {
            textslinks.errorState
                .setValue(
                    OneShotEvent(itemValue)
                )
        }
    }

    override fun setVariable(variableName: Int, variableValue: Any?): Boolean {
        var handled: Boolean = true
        // 69 and 160 are the ids for item and links. Any other id returns false, so the caller
        // knows this binding has no such variable.
        if (69 == variableName) {
            setItem(variableValue as UxBravoVioItem?)
        } else if (160 == variableName) {
            setLinks(variableValue as SecondaryViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setItem(Item: UxBravoVioItem?) {
        this.item = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setLinks(links: SecondaryViewModel?) {
        this.links = links
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Gives the action_button view slot 2 of the bindings array; init casts it to
            // ImageView without keeping it.
            sViewsWithIds.put(R.id.action_button, 2)
        }
    }

    init {
        bindings[2] as ImageView
        legalTextView.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
