/*
 * Binds a ServiceItem and a ServiceEditViewModel onto a row whose icon, two texts and button are
 * held by ButtonPairBinding. Each setter ORs a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits, derives the linked state and the icon and title resources
 * from the item, and writes them to the views. A button tap reaches onClick through clickCallback
 * and posts the item's CalendarType on the view model's dataB. The constructor's invalidateAll
 * makes the first pass a full one, and only a full pass wires the click listener.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import app.base.OneShotEvent
import app.binding.AppUtils
import app.callback.ClickCallback
import app.ui.callback.ClickListener
import externalservice.CalendarType
import externalservice.ServiceEditViewModel
import externalservice.ServiceItem
import externalservice.UserLinkService

class ButtonItemBinding : ButtonPairBinding, ClickCallback {
    companion object {
        /**
         * Puts one extra view id into binding slot 5, so mapBindings also collects the Barrier,
         * which has no binding tag of its own.
         */
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().also { it.put(2131362013, 5) }
    }

    val clickCallback: ClickListener
    /**
     * The constructor's invalidateAll replaces this start value of -1 with 4.
     */
    var dirtyFlags: Long = -1

    /**
     * Six slots: slots 0 to 4 come from the layout's binding tags and slot 5 comes from
     * sViewsWithIds.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 6, null, sViewsWithIds)
    ) {
    }

    private constructor(
        view: View,
        bindings: Array<Any>
    ) : super(
        null, view, (bindings.get(4) as AppCompatButton),
        (bindings.get(1) as AppCompatImageView), (bindings.get(3) as TextView),
        (bindings.get(2) as TextView)
    ) {
        // Source id 1 is passed back to onClick, which does not read it because this row has only
        // one clickable view.
        this.clickCallback = ClickListener(this, 1)
        val barrier: Barrier? = bindings.get(5) as Barrier?
        this.buttonA.setTag(null)
        this.iconView.setTag(null)
        val rootView = bindings.get(0) as LinearLayout
        rootView.setTag(null)
        this.textA.setTag(null)
        this.textB.setTag(null)
        setRootTag(view)
        // Runs after the views are set up: it sets bit 2 and requests the first pass.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and the reset happen under the lock, so bits that a setter sets during this
        // pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val currentItem: ServiceItem? = this.viewModelA
        var buttonVisible = false
        // bit 0: item, bit 1: view model, bit 2: full rebind
        val dirtyFlagsLive = dirtyFlags and 5L
        val status: Int
        val iconContentDes: Int
        val titleValue: Int
        val usesDefaultIcon: Boolean
        val isLinked: Boolean
        // A view model change alone (bit 1) skips this block, since nothing shown depends on the
        // view model.
        if (dirtyFlagsLive != 0L) {
            val service: UserLinkService?
            val mitemtypeitemItemType: CalendarType?
            if (currentItem != null) {
                service = currentItem.service
                mitemtypeitemItemType = currentItem.itemType
            } else {
                service = null
                mitemtypeitemItemType = null
            }
            // With no item or no service the status is 0, so the row renders as unlinked.
            status = if (service != null) service.status else 0
            val iconMarker: Int
            if (mitemtypeitemItemType != null) {
                iconContentDes = mitemtypeitemItemType.iconRes
                titleValue = mitemtypeitemItemType.textRes
                iconMarker = -1
            } else {
                titleValue = 0
                iconMarker = 0
                iconContentDes = 0
            }
            isLinked = status != 0
            usesDefaultIcon = iconMarker == -1
            if (dirtyFlagsLive != 0L) {
                // Bit 16 records that the item has a type, and it gates statusConnectedItem below.
                dirtyFlags = dirtyFlags or (if (usesDefaultIcon) 16L else 8L)
            }
        } else {
            titleValue = 0
            status = 0
            usesDefaultIcon = false
            isLinked = false
            iconContentDes = 0
        }
        val statusConnectedItem = (dirtyFlags and 16L) != 0L && status == 0
        val dirtyFlagsLive2 = 5L and dirtyFlags
        // Worked case: an item with a type and status 0 sets bit 16, so the button shows. The same
        // item with status 1 hides it, and a null item (bit 8) hides it too.
        if (dirtyFlagsLive2 != 0L && usesDefaultIcon) {
            buttonVisible = statusConnectedItem
        }
        if (dirtyFlagsLive2 != 0L) {
            // isLinked (status not 0) enables the icon and the second text and shows the first
            // text. The button covers the opposite case, typed items that are unlinked.
            AppUtils.setVisibleOrGone(this.buttonA, buttonVisible)
            this.iconView.setEnabled(isLinked)
            AppUtils.setImageResourceSafe(iconContentDes, this.iconView)
            AppUtils.setVisibleOrGone(this.textA, isLinked)
            this.textB.setEnabled(isLinked)
            AppUtils.setTextResource(this.textB, titleValue)
        }
        // The click callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags and 4L) != 0L) {
            AppUtils.setClickListener(this.buttonA, this.clickCallback)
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
     * Does nothing without a view model or an item; otherwise the event carries only the item's
     * type.
     */
    override fun onClick(sourceId: Int) {
        val currentItem: ServiceItem? = this.viewModelA
        val viewModelB2: ServiceEditViewModel? = this.viewModelB
        if (viewModelB2 == null) {
            return
        }
        if (currentItem != null) {
            val type: CalendarType = currentItem.itemType
            viewModelB2.dataB.value = OneShotEvent(type)
        }
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not used.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 69 and 160 are the binding variable ids of the item and the view model
        if (69 == variableId) {
            setViewModelA(variable as ServiceItem?)
        } else if (160 == variableId) {
            setViewModelB(variable as ServiceEditViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only marks the row dirty; the views change when the scheduled executeBindings runs.
     */
    override fun setViewModelA(viewModelA: ServiceItem?) {
        this.viewModelA = viewModelA
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * Bit 1 alone triggers no view update, because onClick reads viewModelB directly at tap time.
     */
    override fun setViewModelB(viewModelB: ServiceEditViewModel?) {
        this.viewModelB = viewModelB
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }
}
