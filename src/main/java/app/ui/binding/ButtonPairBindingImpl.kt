package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.base.OneShotEvent
import app.binding.AppUtils
import app.callback.ClickCallback
import app.ui.callback.ClickListener
import externalservice.ServiceEditViewModel
import externalservice.ServiceItem

/**
 * Binds one music service row (ux_item_external_service_music_streaming): the service's icon and
 * name, "Connected" while it is linked (status not 0), else its connect button, whose tap posts the
 * service's type to the page (the model's dataB, which the page connects it by).
 */
class ButtonPairBindingImpl : ButtonPairBinding, ClickCallback {

    /** bit 0: the row's item, bit 1: the page's model, bit 2: full rebind. */
    var dirtyFlags: Long = -1
    val clickCallback: ClickListener

    constructor(view: View) : this(view, mapBindings(null, view, 5, null, null))

    private constructor(view: View, bindings: Array<Any>) : super(
        null, view, bindings[4] as AppCompatButton, bindings[1] as AppCompatImageView,
        bindings[2] as TextView, bindings[3] as TextView
    ) {
        clickCallback = ClickListener(this, 1)
        (bindings[0] as LinearLayout).setTag(null)
        buttonA.setTag(null)
        iconView.setTag(null)
        textA.setTag(null)
        textB.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item: ServiceItem? = viewModelA
        if ((dirtyFlags and 5L) != 0L) {
            val linked = item != null && item.service.status != 0
            AppUtils.setImageResourceSafe(item?.itemType?.iconRes ?: 0, iconView)
            textA.text = item?.service?.providerName
            AppUtils.setVisibleOrGone(textB, linked)
            AppUtils.setVisibleOrGone(buttonA, item != null && !linked)
        }
        if ((dirtyFlags and 4L) != 0L) {
            AppUtils.setClickListener(buttonA, clickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun onClick(sourceId: Int) {
        val item = viewModelA ?: return
        val model = viewModelB ?: return
        model.dataB.value = OneShotEvent(item.itemType)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 69 and 160 are the binding variable ids of the item and the view model
        when (variableId) {
            69 -> setViewModelA(variable as ServiceItem?)
            160 -> setViewModelB(variable as ServiceEditViewModel?)
            else -> return false
        }
        return true
    }

    override fun setViewModelA(viewModelA: ServiceItem?) {
        this.viewModelA = viewModelA
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setViewModelB(viewModelB: ServiceEditViewModel?) {
        this.viewModelB = viewModelB
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }
}
