/*
 * Binds a ServiceItem and a ServiceItemsViewModel onto a row with a checkbox, an icon and a title,
 * enabled only when the item's service status is not 0. A tap on the root toggles the checkbox.
 * The checkbox change, through checkedCallback, then adds or removes the service's providerId in
 * the view model's itemList, and marks the item as the selection when ticked. Setters set dirty
 * bits, executeBindings snapshots and clears them, and a full rebind (bit 2) attaches both
 * listeners once.
 */
package app.ui.binding

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.AppUtils
import app.callback.ChangeListener
import app.callback.CheckedChangeListener
import app.callback.ClickCallback
import app.ui.callback.ClickListener
import externalservice.CalendarType
import externalservice.ServiceItem
import externalservice.ServiceItemsViewModel
import externalservice.UserLinkService

class UxItemExternalServiceEditBinding : ViewDataBinding, ClickCallback, CheckedChangeListener {
    companion object {
        const val NO_ID: Int = 0
    }

    @JvmField
    var item: ServiceItem? = null
    @JvmField
    var viewModel: ServiceItemsViewModel? = null
    val rootLayout: ConstraintLayout
    val clickCallback: ClickListener
    val checkedCallback: ChangeListener
    val checkBox: CheckBox
    val icon: ImageView
    val title: TextView
    var dirtyFlags: Long = -1

    constructor(view: View) : this(view, mapBindings(null, view, 4, null, null)) {}

    private constructor(view: View, bindings: Array<Any>) : super(
        null, view, 0
    ) {
        this.checkBox = bindings.get(1) as CheckBox
        this.icon = bindings.get(2) as ImageView
        this.title = bindings.get(3) as TextView
        this.rootLayout = bindings.get(0) as ConstraintLayout
        // Source ids 1 and 2 identify the root click and the checkbox change; neither handler
        // reads them.
        this.clickCallback = ClickListener(this, 1)
        this.checkedCallback = ChangeListener(this, 2)
        this.checkBox.setTag(null)
        this.icon.setTag(null)
        this.rootLayout.setTag(null)
        this.title.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var iconContentDes: Int
        var titleValue: Int
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val currentItem: ServiceItem? = this.item
        // Stays false when nothing is recomputed, which leaves the row disabled.
        var itemIsContainServiceLinkItem: Boolean = false
        // bit 0: item, bit 1: view model, bit 2: full rebind
        val dirtyFlagsLive = dirtyFlags and 5L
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
            // No item or no service gives status 0.
            val status = if (service != null) service.status else 0
            if (mitemtypeitemItemType != null) {
                iconContentDes = mitemtypeitemItemType.iconRes
                titleValue = mitemtypeitemItemType.textRes
            } else {
                iconContentDes = 0
                titleValue = 0
            }
            if (status != 0) {
                itemIsContainServiceLinkItem = true
            }
        } else {
            // Reached when only bit 1 is pending: both resources are 0, but no view is written
            // below.
            titleValue = 0
            iconContentDes = titleValue
        }
        // Any non-zero status enables the checkbox, icon, root and title together.
        if (dirtyFlagsLive != 0L) {
            this.checkBox.setEnabled(itemIsContainServiceLinkItem)
            this.icon.setEnabled(itemIsContainServiceLinkItem)
            AppUtils.setImageResourceSafe(iconContentDes, icon)
            this.rootLayout.setEnabled(itemIsContainServiceLinkItem)
            this.title.setEnabled(itemIsContainServiceLinkItem)
            AppUtils.setTextResource(this.title, titleValue)
        }
        // The callbacks are fixed for the binding's life, so they are attached once, on a full
        // rebind.
        if ((dirtyFlags and 4L) != 0L) {
            this.checkBox.setOnCheckedChangeListener(this.checkedCallback)
            this.rootLayout.setOnClickListener(this.clickCallback)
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
     * Toggling fires the checkbox's change listener, so once the full rebind has attached it, a
     * root tap ends in onCheckedChanged.
     */
    override fun onClick(sourceId: Int) {
        val itemB: CompoundButton? = this.checkBox
        if (itemB != null) {
            itemB.toggle()
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 69 and 160 are the binding variable ids of the item and the view model
        if (69 == variableId) {
            setItem(variable as ServiceItem?)
        } else if (160 == variableId) {
            setViewModel(variable as ServiceItemsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setItem(item: ServiceItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    fun setViewModel(viewModel: ServiceItemsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Ignored while there is no view model; once one is set, item must be set, as it is read with
     * !!. Ticking adds the providerId only if it is absent and makes the item the selection, and
     * unticking removes it only if present. A null list changes nothing. Worked case: with list
     * [a], ticking row b gives [a, b] and makes b's item the selection; unticking a then gives
     * [b].
     */
    override fun onCheckedChanged(sourceId: Int, button: CompoundButton, checked: Boolean) {
        val currentViewModel = this.viewModel
        if (currentViewModel != null) {
            val item: ServiceItem = this.item!!
            val id: String = item.service.providerId
            val selectedIds = currentViewModel.itemList
            if (checked && selectedIds.value != null && (selectedIds.value as MutableList<String>).contains(
                    id
                ).not()
            ) {
                val selected = selectedIds.value as MutableList<String>?
                if (selected != null) {
                    selected.add(id)
                }
                // The mutated list itself is assigned back, so holders of the value see an
                // assignment even though the instance is the same.
                selectedIds.value = selected
                // The row ticked last is the service the removal popup names.
                currentViewModel.selection.value = item
            } else if (checked.not() && selectedIds.value != null && (selectedIds.value as MutableList<String>).contains(
                    id
                )
            ) {
                val selected = selectedIds.value as MutableList<String>?
                if (selected != null) {
                    selected.remove(id)
                }
                selectedIds.value = selected
            }
        }
    }
}
