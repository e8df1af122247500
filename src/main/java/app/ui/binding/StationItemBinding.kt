/*
 * Keeps one station search-result row in step with its item and detail view model, and routes
 * three buttons back to that view model. Setters and the countState LiveData observer OR bits into
 * dirtyFlags and request a rebind. executeBindings takes the bits and refreshes text, text color
 * and visibility only for the inputs that changed. The action and close buttons depend on the view
 * model's search mode and whether its mainMapDelegate is active. The text views and the
 * station-info container follow mapState.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.R
import app.base.OneShotEvent
import app.binding.AppUtils
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.explore.SearchResultViewMode
import app.map.detail.PeldeZaSearchDetailViewModel
import app.mainmap.SearchPoiItem
import app.mainmap.SearchPoiStationInfo

/**
 * Binds a SearchPoiItem (mapState) and a PeldeZaSearchDetailViewModel (listState) to one station
 * row. The base-class views are taken from the mapped bindings array by slot index, so the indexes
 * must match the layout.
 */
class StationItemBinding private constructor(view: View, bindings: Array<Any?>) :
    StationItemBindingBase(
        null,
        view,
        bindings[7] as Button,
        bindings[4] as ConstraintLayout,
        bindings[5] as TextView,
        bindings[3] as TextView,
        bindings[2] as TextView,
        bindings[6] as Button
    ), ClickHandler {
    /**
     * Bits: 1 = countState value changed, 2 = mapState, 4 = listState, 8 = full refresh. Bits 16
     * and 32 are set only on the local copy in executeBindings. Starts at -1 until init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1
    val layout: ConstraintLayout
    val clickListener2: ClickListener
    val clickListener1: ClickListener
    val clickListener3: ClickListener

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds)
    )

    protected override fun executeBindings() {
        var dirtyFlags: Long
        dirtyFlags = synchronized(this) {
            val dirty: Long = this@StationItemBinding.dirtyFlags
            this@StationItemBinding.dirtyFlags = 0
            dirty
        }
        val mapStateValue: SearchPoiItem? = mapState
        val listStateValue: PeldeZaSearchDetailViewModel? = listState
        var countStateValue: SearchResultViewMode? = null
        var mapStateName: String? = null
        var mapStateExtraInfo: String? = null
        var mapStateChargerSummary: String? = null
        var chargeStatusColorRes = 0
        var hasStationInfo = false
        // 10 = 2|8, meaning the item changed or a full refresh is pending.
        if (dirtyFlags and 10L != 0L) {
            var mapStateStationInfo: SearchPoiStationInfo? = null
            if (mapStateValue != null) {
                mapStateStationInfo = mapStateValue.stationInfo
                mapStateName = mapStateValue.name
                mapStateExtraInfo = mapStateValue.extraInfo
                mapStateChargerSummary = mapStateValue.getChargerSummary(root.context)
                val currentStationInfo: SearchPoiStationInfo? = mapStateValue.stationInfo
                // Without station info the text color falls back to a fixed color resource. With
                // no item at all it stays 0.
                chargeStatusColorRes = if (currentStationInfo != null) {
                    currentStationInfo.getChargeStatus().colorRes
                } else {
                    2131099789
                }
            }
            // The container below is shown only when the item has station info, and is hidden for
            // a null item.
            hasStationInfo = mapStateStationInfo != null
        }
        var mainMapDelegateActive = false
        var isFavoriteStation = false
        // 13 = 1|4|8, meaning the count state, the view model or a full refresh.
        if (dirtyFlags and 13L != 0L) {
            var countState: LiveData<*>? = null
            if (listStateValue != null) {
                // isActive() is read only here and is not observed. A later change shows only on
                // the next pass that hits mask 13.
                mainMapDelegateActive = listStateValue.mainMapDelegate.isActive()
                countState = listStateValue.countState
            }
            // Slot 0 moves the observer to the current view model's countState, or drops it when
            // listState is null, so value changes come back as bit 1.
            updateLiveDataRegistration(0, countState)
            if (dirtyFlags and 13L != 0L) {
                if (mainMapDelegateActive) {
                    dirtyFlags = dirtyFlags or 32
                } else {
                    dirtyFlags = dirtyFlags or 16
                }
            }
            if (countState != null) {
                countStateValue = countState.value as SearchResultViewMode?
            }
            isFavoriteStation = countStateValue === SearchResultViewMode.FavoriteStation
        }
        // Bit 32 means the delegate was active. Example: an active delegate with a mode other than
        // FavoriteStation gives showCloseButton true and hides actionButton. Mode FavoriteStation
        // gives the reverse.
        val notFavoriteStation: Boolean =
            dirtyFlags and 32L != 0L && countStateValue !== SearchResultViewMode.FavoriteStation
        // The close button is only shown while the main map delegate is active.
        val showCloseButton: Boolean =
            if (dirtyFlags and 13L != 0L && mainMapDelegateActive) notFavoriteStation else false
        if (dirtyFlags and 13L != 0L) {
            AppUtils.setVisibleOrGone(
                actionButton,
                isFavoriteStation
            )
            AppUtils.setVisibleOrGone(closeButton, showCloseButton)
        }
        // Bit 8 comes only from invalidateAll, so the three listeners are set once after init.
        if (dirtyFlags and 8L != 0L) {
            AppUtils.setClickListener(actionButton, clickListener3)
            AppUtils.setClickListener(layout, clickListener1)
            AppUtils.setClickListener(closeButton, clickListener2)
        }
        if (dirtyFlags and 10L != 0L) {
            AppUtils.setVisibleOrGone(container, hasStationInfo)
            app.binding2.EvreZaSdkUtils.setTextIfChanged(titleView, mapStateChargerSummary)
            AppUtils.setTextColorRes(titleView, chargeStatusColorRes)
            app.binding2.EvreZaSdkUtils.setTextIfChanged(subtitleView, mapStateExtraInfo)
            app.binding2.EvreZaSdkUtils.setTextIfChanged(footerView, mapStateName)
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
     * Assigns rather than ORs, so bit 8 alone reaches masks 8, 10 and 13.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeListStateCountState(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeListStateCountState(
        countState: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        return true
    }

    /**
     * Ids match the listeners made in init: 3 (actionButton) posts mapState in a OneShotEvent, 2
     * (closeButton) calls selectPoi, and 1 (layout) calls onItemChanged. Nothing happens while
     * listState is null. Cases 2 and 1 expect mapState to be set, because they unwrap it with !!.
     */
    override fun handleClick(i: Int) {
        when (i) {
            3 -> {
                val hintStateValue: PeldeZaSearchDetailViewModel? = listState
                val itemValue: SearchPoiItem? = mapState
                if (hintStateValue != null) {
                    hintStateValue.loadMoreConnectorsEvent.setValue(OneShotEvent(itemValue))
                }
            }
            2 -> {
                val selectPoiListStateValue: PeldeZaSearchDetailViewModel? = listState
                val selectPoiItemValue: SearchPoiItem? = mapState
                if (selectPoiListStateValue != null) selectPoiListStateValue.selectPoi(selectPoiItemValue!!)
            }
            1 -> {
                val itemChangedListStateValue: PeldeZaSearchDetailViewModel? = listState
                val itemChangedItemValue: SearchPoiItem? = mapState
                if (itemChangedListStateValue != null) itemChangedListStateValue.onItemChanged(
                    itemChangedItemValue!!
                )
            }
        }
    }

    /**
     * 160 = listState, 82 = mapState; any other id returns false.
     */
    override fun setVariable(variableName: Int, variableValue: Any?): Boolean {
        var handled = true
        when (variableName) {
            160 -> setListState(variableValue as PeldeZaSearchDetailViewModel?)
            82 -> setMapState(variableValue as SearchPoiItem?)
            else -> handled = false
        }
        return handled
    }

    override fun setMapState(MapState: SearchPoiItem?) {
        this.mapState = MapState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    override fun setListState(ListState: PeldeZaSearchDetailViewModel?) {
        this.listState = ListState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These three ids get slots 8 to 10. init only casts them, which checks the layout's
            // view types, and keeps none of them.
            sViewsWithIds.put(R.id.sign_in_info_tv, 8)
            sViewsWithIds.put(R.id.tv_btn_periodical_payment, 9)
            sViewsWithIds.put(R.id.tv_plug_icon, 10)
        }
    }

    init {
        bindings[8] as ConstraintLayout
        bindings[10] as TextView
        bindings[9] as ConstraintLayout
        actionButton.setTag(null)
        container.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        layout = bindings[1] as ConstraintLayout
        layout.setTag(null)
        footerView.setTag(null)
        closeButton.setTag(null)
        setRootTag(view)
        clickListener2 = ClickListener(this, 2)
        clickListener1 = ClickListener(this, 1)
        clickListener3 = ClickListener(this, 3)
        invalidateAll()
    }
}
