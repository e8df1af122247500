/*
 * Binds one vehicle row: a header text fed through LiveData, a title whose text depends on the
 * item's insuredService count, a label, two visibility flags and a root click handler. Setters and
 * the LiveData callback mark dirty bits, and executeBindings clears them under the lock and
 * refreshes only the views tied to the set bits. Bit 1 means the header LiveData changed, bit 2 a
 * new item, bit 4 a new view model and bit 8 a full invalidation. A click hands the item to the
 * view model inside a OneShotEvent.
 */
package app.ui.binding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.OneShotEvent
import callback.ClickListener
import callback.DataBindingComponent2
import hmns.global.R
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.model.CardViewModel
import app.text.DateTimeFormats
import textview.TextViewUtils
import util.AppUtils

class UxItemVehicleSelectBinding private constructor(root: View, bindings: Array<Any?>) :
    VehicleItemBinding(
        null,
        root,
        bindings[1] as TextView,
        bindings[4] as TextView,
        bindings[3] as TextView
    ),
    DataBindingComponent2 {
    var dirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val label: TextView
    val clickListener: ClickListener
    /**
     * Kept so the next binding pass can remove it before observing again.
     */
    private var hourFormatObserver: Observer<Any?>? = null

    constructor(root: View) : this(root, mapBindings(null, root, 6, null, sViewsWithIds))

    init {
        headerView.tag = null
        titleView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        label = bindings[2] as TextView
        label.tag = null
        labelView.tag = null
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var checked = false
        val temp = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val name = item
        // Mask 0xb is bits 1, 2 and 8, so the header is recomputed on a LiveData change, a new
        // item or a full invalidation; mask 0xa drops bit 1 for the other views.
        val data2 = temp and 0xbL
        var visible2: String? = null
        var labelText: String? = null
        var labelVisible = false
        var headerText: String? = null
        if (data2 != 0L) {
            // A header-only pass falls to these null defaults, which never reach the views because
            // they are applied only under mask 0xa.
            if (temp and 0xaL != 0L && name != null) {
                val context: Context = root.context
                val insured = name.insuredService
                // A positive count picks the string formatted with that count, e.g. 3; a zero or
                // negative count picks the fixed string.
                visible2 = if (insured > 0) {
                    context.getString(2131886698, Integer.valueOf(insured))
                } else {
                    context.getString(2131886680)
                }
                labelText = name.name
                labelVisible = name.labelVisible
                checked = name.insuranceVisible
            } else {
                visible2 = null
                labelText = null
                labelVisible = false
                checked = false
            }
            val headerLiveData: MutableLiveData<String>?
            hourFormatObserver?.let { DateTimeFormats.hourFormatAlias.removeObserver(it) }
            hourFormatObserver = null
            if (name != null) {
                // Every pass through this branch creates a fresh LiveData and replaces the
                // previous forever observer on the hour format. The observer writes the item name
                // whenever that data emits.
                headerLiveData = MutableLiveData()
                val observer = Observer<Any?> {
                    headerLiveData.value = name.name
                }
                hourFormatObserver = observer
                DateTimeFormats.hourFormatAlias.observeForever(observer)
            } else {
                headerLiveData = null
            }
            // Slot 0 now tracks the new LiveData, so its emissions return through onFieldChange as
            // bit 1; a null item clears the slot.
            updateLiveDataRegistration(0, headerLiveData)
            // observeForever delivers an existing value at once. So headerText is the name right
            // away only when the hour format already holds a value, and null otherwise.
            headerText = headerLiveData?.value
        }
        if (data2 != 0L) {
            TextViewUtils.setTextIfChanged(headerView, headerText)
        }
        if (temp and 0xaL != 0L) {
            TextViewUtils.setTextIfChanged(titleView, visible2)
            AppUtils.setVisibleOrGone(titleView, checked)
            AppUtils.setVisibleOrGone(label, labelVisible)
            TextViewUtils.setTextIfChanged(labelView, labelText)
        }
        if (temp and 8L != 0L) {
            AppUtils.setClickListener(rootLayout, clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        // Sets exactly bit 8, which every mask in executeBindings includes, so the next pass
        // refreshes everything.
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    public override fun onFieldChange(i: Int, obj: Any?, temp: Int): Boolean {
        var value = false
        // Only slot 0 is registered; any other slot or a non-zero change id returns false.
        if (i != 0) {
            return false
        }
        if (temp == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                value = true
            }
        }
        return value
    }

    /**
     * Without a view model the click is ignored; a null item is still sent.
     */
    override fun onClick(temp: Int) {
        val data1 = item
        val data2 = viewModel
        if (data2 != null) {
            data2.playingState.j(OneShotEvent(data1))
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId == 69) {
            setItem(value as UxVehicleItem?)
        } else {
            if (variableId != 160) {
                return false
            }
            setViewModel(value as CardViewModel?)
        }
        return true
    }

    override fun setItem(item: UxVehicleItem?) {
        this.item = item
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setViewModel(viewModel: CardViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Places the view with this id at slot 5 of the six mapped slots.
            sViewsWithIds.put(R.id.name_layout, 5)
        }
    }
}
