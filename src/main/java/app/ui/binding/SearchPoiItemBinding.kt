/*
 * Sets bits in mDirtyFlags when its setters run or when observed LiveData changes, then requests a
 * rebind. executeBindings reads FeatureFlags and the view model's LiveData to decide which of
 * actionButton, primaryButton2, secondaryButton2, secondaryButton and iconView are shown, and it
 * writes the item's address and name. Several visibility decisions pass through extra branch bits
 * that exist only in a local copy of the dirty flags. Clicks return through five numbered
 * listeners to onViewClick, which forwards the item or a Unit event to the view model.
 */
package app.ui.binding

import android.location.Location
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickHandler as ClickCallback
import callback.ClickListener
import app.locale.FeatureFlags
import app.base.OneShotEvent
import app.mainmap.SearchPoiItem
import app.map.detail.PeldeZaSearchDetailViewModel
import text.TextAdapters
import ui.ViewAdapters

/**
 * Binds a SearchPoiItem (mActionState) and a PeldeZaSearchDetailViewModel (mNavigationState) to the
 * POI row. os is indexed by view slot; the constructor below asks for 11 slots, of which 8 to 10
 * are mapped by id in sViewsWithIds.
 */
class SearchPoiItemBinding private constructor(
    rootView: View, os: Array<Any?>
) : AbstractButtonPanelBinding(null, rootView, os[7] as Button?, os[4] as Button?, os[9] as TextView?, os[2] as TextView?,
    os[1] as TextView?, os[3] as AppCompatImageView?), ClickCallback {

    /**
     * Pending-work bits: 1 showSecondaryButton, 2 iconHidden, 4 location, 8 item set, 16 view
     * model set, 32 full rebind. Starts at -1 until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val primaryButton2: Button
    val secondaryButton2: Button
    val primaryClickListener: ClickListener
    val poiClickListener: ClickListener
    val secondaryClickListener: ClickListener
    val errorClickListener: ClickListener
    val filterClickListener: ClickListener

    init {
        // Views that are only mapped by id are still type-checked
        os[10] as LinearLayout?
        os[8] as ConstraintLayout?
        actionButton.setTag(null)
        secondaryButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        primaryButton2 = os[5] as Button
        primaryButton2.setTag(null)
        secondaryButton2 = os[6] as Button
        secondaryButton2.setTag(null)
        subtitleText.setTag(null)
        footerText.setTag(null)
        iconView.setTag(null)
        setRootTag(rootView)
        // Click source ids: 1 iconView, 2 secondaryButton, 3 primaryButton2, 4 secondaryButton2, 5
        // actionButton. executeBindings attaches them on a full rebind.
        errorClickListener = ClickListener(this, 2)
        filterClickListener = ClickListener(this, 5)
        primaryClickListener = ClickListener(this, 3)
        poiClickListener = ClickListener(this, 1)
        secondaryClickListener = ClickListener(this, 4)
        invalidateAll()
    }

    constructor(rootView: View) : this(rootView, ViewDataBinding.T(
        rootView, 11, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // Replaces pending bits with 32, which every mask in executeBindings contains.
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Local ids: 0 showSecondaryButton (bit 1), 1 iconHidden (bit 2), 2 location (bit 4). Only
     * fieldId 0 sets a bit and returns true.
     */
    override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeViewModelLiveData(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeItemLiveData(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
                return true
            }
        }
        return false
    }

    /**
     * Every branch does nothing while mNavigationState is null.
     */
    override fun onViewClick(position: Int) {
        var _viewmodel: PeldeZaSearchDetailViewModel?
        val `item`: SearchPoiItem?
        when (position) {
            1 -> {
                `item` = mActionState
                _viewmodel = mNavigationState
                if (_viewmodel != null) {
                    // The item is passed to onPoiClicked as it is, including null.
                    _viewmodel.onPoiClicked(`item`)
                }
            }
            2 -> {
                _viewmodel = mNavigationState
                if (_viewmodel != null) {
                    _viewmodel.errorState.value = OneShotEvent(Unit)
                }
            }
            3 -> {
                `item` = mActionState
                _viewmodel = mNavigationState
                if (_viewmodel != null) {
                    // Positions 3, 4 and 5 need a non-null mActionState. With a null item, the !!
                    // throws.
                    _viewmodel.retryEvent.value = OneShotEvent(`item`!!)
                }
            }
            4 -> {
                `item` = mActionState
                _viewmodel = mNavigationState
                if (_viewmodel != null) {
                    _viewmodel.retryEvent.value = OneShotEvent(`item`!!)
                }
            }
            5 -> {
                `item` = mActionState
                _viewmodel = mNavigationState
                if (_viewmodel != null) {
                    _viewmodel.filterState.value = OneShotEvent(`item`!!)
                }
            }
        }
    }

    /**
     * Variable id 82 sets the item and 160 sets the view model. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (82 == variableId) {
            setActionState(variable as SearchPoiItem?)
        } else if (160 == variableId) {
            setNavigationState(variable as PeldeZaSearchDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setActionState(actionState: SearchPoiItem?) {
        mActionState = actionState
        // Bit 8 refreshes the address and name texts.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(82)
        requestRebind()
    }

    override fun setNavigationState(navigationState: PeldeZaSearchDetailViewModel?) {
        mNavigationState = navigationState
        // Bit 16 reaches every mask that reads view-model LiveData, so each of those is
        // re-registered against the new view model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
        notifyPropertyChanged(160)
        requestRebind()
    }

    fun onChangeItemLiveData(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        return true
    }

    fun onChangeViewModelLiveData(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Takes a copy of both variables once, so the whole pass uses the same pair.
        val actionState = mActionState
        val navigationState = mNavigationState
        val actionStateAddress: String?
        val actionStateName: String?
        if (dirtyFlags and 0x28L != 0L && actionState != null) {
            actionStateAddress = actionState.address
            actionStateName = actionState.name
        } else {
            actionStateName = null
            actionStateAddress = null
        }
        val extraActionsEnabled: Boolean
        val locationActionEnabled: Boolean
        // 0x34 means a full rebind, a new view model, or a change in location. Both flags are read
        // here, and extraActionsEnabled adds 0x8000 and 0x2000 when true or 0x4000 and 0x1000 when
        // false.
        if (dirtyFlags and 0x34L != 0L) {
            extraActionsEnabled = FeatureFlags.extraActionsEnabled
            locationActionEnabled = FeatureFlags.locationActionEnabled
            dirtyFlags = dirtyFlags or (if (extraActionsEnabled) 40960L else 20480L)
            if (dirtyFlags and 0x8034L != 0L) {
                // The 0x34 bits are already set inside this branch, so this test passes. It adds
                // 0x200 when locationActionEnabled is true and 0x100 otherwise.
                dirtyFlags = dirtyFlags or (if (locationActionEnabled) 0x200L else 0x100L)
            }
        } else {
            extraActionsEnabled = false
            locationActionEnabled = false
        }
        val buttonLabel: String?
        if (dirtyFlags and 0x20L != 0L) {
            val alternateLabel = FeatureFlags.alternateLabel
            dirtyFlags = dirtyFlags or (if (alternateLabel) 128L else 64L)
            buttonLabel = actionButton.resources.getString(if (alternateLabel) 2131886489 else 2131886442)
        } else {
            buttonLabel = null
        }
        var secondaryVisible = false
        var iconVisible = false
        if (dirtyFlags and 0x33L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val showSecondary = if (navigationState != null) navigationState.showSecondaryButton else null
                updateLiveDataRegistration(0, showSecondary)
                secondaryVisible = ViewDataBinding.safeUnbox(showSecondary?.value)
            }
            if (dirtyFlags and 0x32L != 0L) {
                val iconHidden = if (navigationState != null) navigationState.dataSource.iconHidden() else null
                updateLiveDataRegistration(1, iconHidden)
                // iconView is visible unless iconHidden holds true. A missing LiveData or value
                // counts as not hidden.
                iconVisible = !ViewDataBinding.safeUnbox(iconHidden?.value)
            }
        }
        val bothEnabled: Boolean
        if (dirtyFlags and 0x34L != 0L) {
            bothEnabled = if (extraActionsEnabled) locationActionEnabled else false
            // 0x800 marks that both flags are on, which later triggers the second location read.
            dirtyFlags = dirtyFlags or (if (bothEnabled) 0x800L else 0x400L)
        } else {
            bothEnabled = false
        }
        var locationData: MutableLiveData<Location>? = null
        var location: Location? = null
        var hasLocation = false
        // Location is observed only when 0x200 is set, that is, when locationActionEnabled was
        // true in this pass.
        if (dirtyFlags and 0x200L != 0L) {
            locationData = if (navigationState != null) navigationState.location else null
            updateLiveDataRegistration(2, locationData)
            location = locationData?.value
            hasLocation = location != null
        }
        var actionVisible = false
        var actionHidden = false
        if (dirtyFlags and 0x8034L != 0L) {
            // actionButton is visible only when locationActionEnabled is on and a location value
            // exists. actionHidden, its negation, is kept only under 0x8000, when extra actions
            // are on.
            actionVisible = if (locationActionEnabled) hasLocation else false
            if (dirtyFlags and 0x8000L != 0L) {
                actionHidden = !actionVisible
            }
        }
        val panelFlags = dirtyFlags and 0x34L
        // primaryButton2 is shown only when extra actions are on and actionButton is hidden.
        val primaryVisible = if (panelFlags != 0L) (if (!extraActionsEnabled) false else actionHidden) else false
        if (dirtyFlags and 0x800L != 0L) {
            if (navigationState != null) {
                locationData = navigationState.location
            }
            updateLiveDataRegistration(2, locationData)
            // If locationData is null, this falls back to the location read earlier.
            hasLocation = (if (locationData != null) locationData.value else location) != null
        }
        // Example: with both flags on and a location present, actionButton and secondaryButton2
        // show and primaryButton2 is gone. With no location, only primaryButton2 shows.
        val secondaryExtraVisible = if (panelFlags != 0L) (if (bothEnabled) hasLocation else false) else false
        // Label text and click listeners are set only on a full rebind.
        if (dirtyFlags and 0x20L != 0L) {
            TextAdapters.setTextIfChanged(actionButton, buttonLabel)
            ViewAdapters.bindClickListener(actionButton, filterClickListener)
            ViewAdapters.bindClickListener(secondaryButton, errorClickListener)
            ViewAdapters.bindClickListener(primaryButton2, primaryClickListener)
            ViewAdapters.bindClickListener(secondaryButton2, secondaryClickListener)
            ViewAdapters.bindClickListener(iconView, poiClickListener)
        }
        if (panelFlags != 0L) {
            ViewAdapters.setVisibleOrGone(actionButton, actionVisible)
            ViewAdapters.setVisibleOrGone(primaryButton2, primaryVisible)
            ViewAdapters.setVisibleOrGone(secondaryButton2, secondaryExtraVisible)
        }
        if (dirtyFlags and 0x31L != 0L) {
            ViewAdapters.setVisibleOrGone(secondaryButton, secondaryVisible)
        }
        if (dirtyFlags and 0x28L != 0L) {
            TextAdapters.setTextIfChanged(subtitleText, actionStateAddress)
            TextAdapters.setTextIfChanged(footerText, actionStateName)
        }
        if (dirtyFlags and 0x32L != 0L) {
            ViewAdapters.setVisibleOrGone(iconView, iconVisible)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362357, 8)
            sViewsWithIds.put(2131362842, 9)
            sViewsWithIds.put(2131362036, 10)
        }
    }
}
