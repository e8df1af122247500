/*
 * Binds a ServiceItem and an ICloudViewModel onto a SettingSwitchBinding row with left and right
 * icons, a switch and a label, plus an extra button. The service status drives the row: status 0
 * (unlinked) hides the switch and disables the right icon and label, and status 2 checks the
 * switch. Taps on the left icon (source 2) and the button (source 3) both post the item's
 * CalendarType on dataC. A switch change (source 1) sets the status to 1 or 2 and posts the item
 * on dataD. Setters set dirty bits and request a rebind, and only a full rebind attaches the three
 * listeners.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import app.base.OneShotEvent
import app.binding.AppUtils
import app.callback.ChangeListener
import app.callback.CheckedChangeListener
import app.callback.ClickCallback
import app.ui.callback.ClickListener
import app.switchutil.SwitchUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import externalservice.CalendarType
import externalservice.ICloudViewModel
import externalservice.ServiceItem
import externalservice.UserLinkService

class UxItemExternalServiceHomeBinding : SettingSwitchBinding, CheckedChangeListener,
    ClickCallback {
    companion object {
        /**
         * Puts one extra view id into slot 6, so mapBindings also collects the Barrier.
         */
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().also { it.put(2131362013, 6) }
    }

    var dirtyFlags: Long = -1
    val button: AppCompatButton
    val checkedCallback: ChangeListener
    val clickCallback: ClickListener
    val toggleCallback: ClickListener

    /**
     * Seven slots: slots 0 to 5 come from binding tags and slot 6 comes from sViewsWithIds.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 7, null, sViewsWithIds)
    ) {
    }

    /**
     * Slot order: 0 is the root, 1 the right icon, 2 the label, 3 the switch, 4 the left icon and
     * 5 the button.
     */
    private constructor(
        view: View,
        bindings: Array<Any>
    ) : super(
        null, view, (bindings.get(4) as AppCompatImageView),
        (bindings.get(1) as AppCompatImageView), (bindings.get(3) as SwitchMaterial),
        (bindings.get(2) as TextView)
    ) {
        // Source ids route the callbacks: 1 is the switch, 2 the left icon and 3 the button.
        checkedCallback = ChangeListener(this, 1)
        this.clickCallback = ClickListener(this, 3)
        toggleCallback = ClickListener(this, 2)
        val barrier: Barrier? = bindings.get(6) as Barrier?
        this.leftIcon.setTag(null)
        this.rightIcon.setTag(null)
        val rootView = bindings.get(0) as LinearLayout
        rootView.setTag(null)
        // The button is a field of this class, not of SettingSwitchBinding, so it is assigned
        // here.
        button = bindings.get(5) as AppCompatButton
        this.button.setTag(null)
        this.toggleSwitch.setTag(null)
        this.labelText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val currentItem: ServiceItem? = this.item
        var buttonAllowed = true
        var leftIconVisible = false
        // bit 0: item, bit 1: view model, bit 2: full rebind
        val dirtyFlagsLive = dirtyFlags and 5L
        val status: Int
        val iconRes: Int
        val titleValue: Int
        val leftIconRes: Int
        val isConnected: Boolean
        val hasLeftIcon: Boolean
        val usesDefaultLeftIcon: Boolean
        val isLinked: Boolean
        if (dirtyFlagsLive != 0L) {
            val service: UserLinkService?
            val itemType: CalendarType?
            if (currentItem != null) {
                service = currentItem.service
                itemType = currentItem.itemType
            } else {
                service = null
                itemType = null
            }
            status = if (service != null) service.status else 0
            if (itemType != null) {
                iconRes = itemType.iconRes
                titleValue = itemType.textRes
                // leftIconRes is only -1 (the item has a type) or 0 here. So usesDefaultLeftIcon
                // marks a typed item, hasLeftIcon stays false, and leftIconVisible is never set to
                // true.
                leftIconRes = -1
            } else {
                titleValue = 0
                iconRes = 0
                leftIconRes = 0
            }
            // isConnected decides whether the switch is checked; isLinked decides whether it
            // shows, and enables the right icon and label.
            isConnected = status == 2
            isLinked = status != 0
            hasLeftIcon = leftIconRes > 0
            usesDefaultLeftIcon = leftIconRes == -1
            if (dirtyFlagsLive != 0L) {
                // Bit 64 or 32, and then bit 16 or 8, record which case was taken; buttonAllowed
                // tests bits 16 and 64 together.
                dirtyFlags = dirtyFlags or (if (hasLeftIcon) 64L else 32L)
            }
            if ((dirtyFlags and 5L) != 0L) {
                dirtyFlags = dirtyFlags or (if (usesDefaultLeftIcon) 16L else 8L)
            }
        } else {
            titleValue = 0
            status = 0
            usesDefaultLeftIcon = false
            isLinked = false
            iconRes = 0
            leftIconRes = 0
            isConnected = false
            hasLeftIcon = false
        }
        // buttonAllowed stays true only when bit 16 or 64 is set and the status is 0. Worked case:
        // a typed item with status 0 sets bit 16 and keeps the button. Status 1 or 2, or a null
        // item (bits 32 and 8), clears it.
        if ((dirtyFlags and 0x50L) == 0L || status != 0) {
            buttonAllowed = false
        }
        val dirtyFlagsLive2 = dirtyFlags and 5L
        val buttonVisible: Boolean
        if (dirtyFlagsLive2 != 0L) {
            // The button therefore shows only for a typed item whose service is unlinked.
            buttonVisible = if (usesDefaultLeftIcon) buttonAllowed else false
            if (hasLeftIcon) {
                leftIconVisible = buttonAllowed
            }
        } else {
            buttonVisible = false
        }
        if (dirtyFlagsLive2 != 0L) {
            AppUtils.setImageResourceSafe(leftIconRes, this.leftIcon)
            AppUtils.setVisibleOrGone(this.leftIcon, leftIconVisible)
            this.rightIcon.setEnabled(isLinked)
            AppUtils.setImageResourceSafe(iconRes, this.rightIcon)
            AppUtils.setVisibleOrGone(this.button, buttonVisible)
            // The switch is checked only for status 2, and shown only when the status is not 0.
            SwitchUtils.setCheckedSafely(this.toggleSwitch, isConnected)
            AppUtils.setVisibleOrGone(this.toggleSwitch, isLinked)
            this.labelText.setEnabled(isLinked)
            AppUtils.setTextResource(this.labelText, titleValue)
        }
        // The listeners are fixed for the binding's life, so they are attached only on a full
        // rebind.
        if ((dirtyFlags and 4L) != 0L) {
            AppUtils.setClickListener(this.leftIcon, this.toggleCallback)
            AppUtils.setClickListener(this.button, this.clickCallback)
            this.toggleSwitch.setOnCheckedChangeListener(this.checkedCallback)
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
     * Both clickable views post the same event and need both the item and the view model; any
     * other source id is ignored.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            3 -> {
                val currentItem: ServiceItem? = this.item
                val currentViewModel: ICloudViewModel? = this.itemModel
                if (currentViewModel == null || currentItem == null) {
                    return
                }
                currentViewModel.dataC.value = OneShotEvent(currentItem.itemType)
                return
            }
            2 -> {
                val currentItem: ServiceItem? = this.item
                val currentViewModel: ICloudViewModel? = this.itemModel
                if (currentViewModel == null || currentItem == null) {
                    return
                }
                currentViewModel.dataC.value = OneShotEvent(currentItem.itemType)
                return
            }
            else -> return
        }
    }

    /**
     * Returns false for other ids so the caller knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 69 and 160 are the binding variable ids of the item and the view model
        if (69 == variableId) {
            setSwitchModel(variable as ServiceItem?)
        } else if (160 == variableId) {
            setItemModel(variable as ICloudViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores into item; the row updates when the scheduled executeBindings runs.
     */
    override fun setSwitchModel(switchModel: ServiceItem?) {
        this.item = switchModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * Bit 1 alone changes no view, because the callbacks read itemModel at event time.
     */
    override fun setItemModel(itemModel: ICloudViewModel?) {
        this.itemModel = itemModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Ignored without a view model; with one, item must be set, as it is read with !!.
     */
    override fun onCheckedChanged(sourceId: Int, button: CompoundButton, checked: Boolean) {
        val currentViewModel = this.itemModel
        if (currentViewModel != null) {
            val data: ServiceItem = this.item!!

            val service: UserLinkService = data.service
            val status: Int = service.status
            // An unlinked service (status 0) is never changed here.
            if (status != 0) {
                // Acts only when the switch disagrees with the status: checked with a status other
                // than 2, or unchecked with a status other than 1. Worked case: with status 2,
                // unchecking sets status 1 and posts the item. Setting the switch to checked while
                // the status is already 2 posts nothing.
                if ((!checked || status != 2) && (checked || status != 1)) {
                    // The status is changed in place on the service object and no rebind is
                    // requested, so the row's views are re-derived only on the next setter call or
                    // invalidation.
                    service.status = if (checked.not()) 1 else 2
                    currentViewModel.dataD.value = OneShotEvent(data)
                }
            }
        }
    }
}
