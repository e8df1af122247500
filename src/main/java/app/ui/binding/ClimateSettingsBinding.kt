/*
 * Binds a ScheduledChargeViewModel to a scheduled-charge settings screen with start and end time
 * pickers, an enable switch and two radio buttons that choose the off-peak type. Each observable
 * the screen reads is registered under a local field id, and U turns a change on that id into a
 * bit in mDirtyFlags. requestRebind then leads to executeBindings, which reads and writes only the
 * view groups whose masks meet the dirty bits. Taps and checked changes return through numbered
 * listeners to onViewClick and onCheckedChanged. Those methods toggle view-model LiveData, post
 * OneShotEvents or update the current ScheduledChargeItem. Every method here that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import callback.CheckedChangeHandler as CheckedChangeCallback
import callback.ClickHandler as ClickCallback
import callback.ClickListener
import callback.OnCheckedChangeListener
import com.google.android.material.switchmaterial.SwitchMaterial
import app.base.OneShotEvent
import hmns.global.ui.pages.common.UxTimePickerView
import java.util.Date
import lambda.InverseListener
import app.remote.model.ScheduledChargeItem
import app.ui.popup.ScheduledChargeViewModel
import text.TextAdapters
import time.TimeUtils
import ui.ViewAdapters
import widget.CompoundButtonUtils

/**
 * os holds the layout's views by slot. The slots passed to the superclass become its named view
 * properties, such as enableSwitch, am, pm, the pickers and the labels, and init reads the
 * remaining slots.
 */
class ClimateSettingsBinding private constructor(
    rootView: View, os: Array<Any?>
) : TimePickerBinding(null, rootView, os[2] as SwitchMaterial?, os[4] as RadioButton?,
    os[1] as Button?, os[17] as Button?, os[11] as ImageView?, os[12] as UxTimePickerView?,
    os[10] as TextView?, os[15] as ImageView?, os[13] as TextView?, os[16] as UxTimePickerView?,
    os[14] as TextView?, os[7] as TextView?, os[6] as RadioButton?, os[18] as Toolbar?),
    CheckedChangeCallback, ClickCallback {
    /**
     * During a full bind (bit 512) this is installed on enableSwitch through
     * CompoundButtonUtils.setListeners. The 18 is handed to InverseListener unchanged.
     */
    val enableSwitchInverseListener: InverseListener = InverseListener(18, this)
    /**
     * Pending-work bits: 1 chargeEnabledCopy, 2 chargeSummaryValue, 4 startTime, 8 enabled, 16
     * offPeakType, 32 endTime, 64 chargeSettingsData, 128 endPickerExpanded, 256 view model
     * replaced, 512 full rebind. The field starts at -1, with every bit set, until init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val startRowLayout: ConstraintLayout
    val endRowLayout: ConstraintLayout
    val dateTextView: TextView

    val divider: View
    val amCheckedListener: OnCheckedChangeListener
    val switchRowClickListener: ClickListener
    val startDateClickListener: ClickListener
    val pickerClickListener: ClickListener
    val endDateClickListener: ClickListener
    val rootClickListener: ClickListener
    val allDayRowClickListener: ClickListener
    val allDayCheckedListener: OnCheckedChangeListener

    /**
     * Clears the tags on all bound views, creates the listeners and schedules a full bind. The
     * listeners are attached later, in executeBindings.
     */
    init {
        // Views that are only mapped by id are still type-checked
        os[23] as ConstraintLayout?
        os[20] as TextView?
        os[19] as NestedScrollView?
        os[21] as TextView?
        os[22] as TextView?
        enableSwitch.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        startRowLayout = os[3] as ConstraintLayout
        startRowLayout.setTag(null)
        endRowLayout = os[5] as ConstraintLayout
        endRowLayout.setTag(null)
        dateTextView = os[8] as TextView
        dateTextView.setTag(null)
        divider = os[9] as View
        divider.setTag(null)
        am.setTag(null)
        startButton.setTag(null)
        endButton.setTag(null)
        startIcon.setTag(null)
        startPicker.setTag(null)
        startLabel.setTag(null)
        endIcon.setTag(null)
        endLabel.setTag(null)
        endPicker.setTag(null)
        startValue.setTag(null)
        endValue.setTag(null)
        pm.setTag(null)
        setRootTag(rootView)
        // The number in each listener is the source id that onCheckedChanged or onViewClick
        // switches on. Checked changes use 3 and 5, and clicks use 1, 2, 4, 6, 7 and 8.
        amCheckedListener = OnCheckedChangeListener(this, 3)
        rootClickListener = ClickListener(this, 2)
        allDayCheckedListener = OnCheckedChangeListener(this, 5)
        switchRowClickListener = ClickListener(this, 1)
        allDayRowClickListener = ClickListener(this, 4)
        startDateClickListener = ClickListener(this, 7)
        endDateClickListener = ClickListener(this, 8)
        pickerClickListener = ClickListener(this, 6)
        // Runs after every listener field is assigned, because the full bind it schedules attaches
        // those listeners.
        invalidateAll()
    }

    /**
     * Asks ViewDataBinding.T for 24 view slots and supplies sViewsWithIds for the slots that are
     * located by view id.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.T(
        rootView, 24, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 512 alone. Every mask in executeBindings
            // includes 512, so the next pass recomputes every view and reattaches the listeners.
            mDirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id an observable was registered under in executeBindings. Only fieldId
     * 0, a whole-value change, sets a bit, and any other fieldId returns false. Example: a new
     * value in chargeSettingsData, registered as 6, goes through onChangeIsLoading and sets bit
     * 64.
     */
    override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeClimateItem(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeViewModelLiveData(fieldId)
            }
            2 -> {
                `object` as ObservableField<*>?
                return onChangeStartDate(fieldId)
            }
            3 -> {
                `object` as ObservableBoolean?
                return onChangeAllDayFlag(fieldId)
            }
            4 -> {
                `object` as ObservableInt?
                return onChangeSwitchFlag(fieldId)
            }
            5 -> {
                `object` as ObservableField<*>?
                return onChangeEndDate(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                return onChangeIsLoading(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                if (fieldId != 0) {
                    return false
                }
                // Local id 7 is endPickerExpanded, so its change sets bit 128 here directly.
                synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
                return true
            }
        }
        return false
    }

    /**
     * position is the id stored in the ClickListener: 1 startButton, 2 startRowLayout, 4
     * endRowLayout, 6 startIcon, 7 endIcon, 8 endButton. Branches 1, 6, 7 and 8 do nothing while
     * viewModel is null.
     */
    override fun onViewClick(position: Int) {
        when (position) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.chargeLoadingData.value = OneShotEvent(Unit)
                }
            }
            2 -> {
                // A tap on the row clicks the am radio button. If that click checks it,
                // onCheckedChanged runs with source 3.
                am?.performClick()
            }
            4 -> {
                pm?.performClick()
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val enabledCopyData = viewModel.chargeEnabledCopy
                    // Flips chargeEnabledCopy, which executeBindings turns into startIcon's
                    // selected state and startPicker's visibility. A null current value makes the
                    // !! throw.
                    enabledCopyData.value = !enabledCopyData.value!!
                }
            }
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val endExpandedData = viewModel.endPickerExpanded
                    // Flips endPickerExpanded, which drives endIcon's selected state and
                    // endPicker's visibility. A null value throws here as well.
                    endExpandedData.value = !endExpandedData.value!!
                }
            }
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val settingsData = viewModel.chargeSettingsData
                    if (settingsData != null) {
                        val item = settingsData.value ?: return
                        // This needs a current settings item; without one the tap is dropped.
                        viewModel.chargeErrorData.value = OneShotEvent(item)
                    }
                }
            }
        }
    }

    /**
     * Only variable id 160 is accepted, and it sets the view model. Any other id returns false and
     * leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (160 == variableId) {
            setViewModel(variable as ScheduledChargeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ScheduledChargeViewModel?) {
        this.viewModel = viewModel
        // Bit 256 sits in every view-model mask, so each LiveData read in the next pass is
        // re-registered against the new view model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 256L }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Handles local id 6, the chargeSettingsData registration, by setting bit 64. That bit feeds
     * the time labels, the switch and the off-peak views.
     */
    fun onChangeIsLoading(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 64L }
        return true
    }

    /**
     * Source 3 (am) selects off-peak type 2, and source 5 (pm) selects type 1. The method ends
     * without change on an uncheck, a null view model, a null chargeSettingsData or a null current
     * item.
     */
    override fun onCheckedChanged(sourceId: Int, buttonView: CompoundButton, isChecked: Boolean) {
        val offPeakType: Int
        when (sourceId) {
            3 -> offPeakType = 2
            5 -> offPeakType = 1
            else -> return
        }
        val viewModel = this.viewModel
        if (!isChecked || viewModel == null) {
            return
        }
        val settingsData = viewModel.chargeSettingsData ?: return
        val item: ScheduledChargeItem = settingsData.value ?: return
        item.updateOffPeakType(offPeakType)
    }

    /**
     * Handles local id 3, the item's enabled ObservableBoolean, by setting bit 8.
     */
    fun onChangeAllDayFlag(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        return true
    }

    /**
     * Handles local id 4, the item's offPeakType ObservableInt, by setting bit 16.
     */
    fun onChangeSwitchFlag(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
        return true
    }

    /**
     * Handles local id 2, the item's startTime field, by setting bit 4.
     */
    fun onChangeStartDate(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        return true
    }

    /**
     * Handles local id 5, the item's endTime field, by setting bit 32.
     */
    fun onChangeEndDate(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
        return true
    }

    /**
     * Handles local id 1, chargeSummaryValue, by setting bit 2.
     */
    fun onChangeViewModelLiveData(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        return true
    }

    /**
     * Handles local id 0, chargeEnabledCopy, by setting bit 1.
     */
    fun onChangeClimateItem(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive mid-pass set fresh
     * bits for the next pass. A value group is read only when its mask meets the dirty bits. The
     * write-out uses the same masks, so views whose values were not read are left untouched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var enabledChecked = false
        var typeTwoChecked = false
        var endSelected = false
        var startSelected = false
        var endsAfterStart = false
        var isTypeTwo = false
        var notTypeTwo = false
        var endTimeText: String? = null
        var startTimeText: String? = null
        var endValueText: String? = null
        if (dirtyFlags and 0x3ffL != 0L) {
            // 0x301 means a full rebind, a new view model, or a change in chargeEnabledCopy.
            if (dirtyFlags and 0x301L != 0L) {
                val enabledCopyData = viewModel?.chargeEnabledCopy
                // Re-registering under the same id keeps the observer on whichever LiveData the
                // current view model holds.
                updateLiveDataRegistration(0, enabledCopyData)
                startSelected = ViewDataBinding.safeUnbox(enabledCopyData?.value)
            }
            if (dirtyFlags and 0x302L != 0L) {
                val summaryData = viewModel?.chargeSummaryValue
                updateLiveDataRegistration(1, summaryData)
                val summaryValue = summaryData?.value
                // The summary value becomes the format argument of a string resource for endValue.
                endValueText = endValue.resources.getString(2131888301, summaryValue)
            }
            // 0x37c covers bit 64 (chargeSettingsData) and bits 4, 8, 16 and 32 for the item's own
            // observables, plus bits 256 and 512.
            if (dirtyFlags and 0x37cL != 0L) {
                val settingsData = viewModel?.chargeSettingsData
                updateLiveDataRegistration(6, settingsData)
                val settings = settingsData?.value
                // The start and end fields are re-registered together, because either one can
                // change endsAfterStart.
                if (dirtyFlags and 0x364L != 0L) {
                    val startDate = settings?.startTime
                    val endDate = settings?.endTime
                    updateRegistration(2, startDate)
                    updateRegistration(5, endDate)
                    val start: Date? = startDate?.get()
                    val end: Date? = endDate?.get()
                    if (dirtyFlags and 0x344L != 0L) {
                        startTimeText = TimeUtils.formatTime(start, false)
                    }
                    if (dirtyFlags and 0x360L != 0L) {
                        endTimeText = TimeUtils.formatTime(end, false)
                    }
                    // endLabel is shown only when TimeUtils.compare(start, end) returns a positive
                    // value. This is recomputed whenever either time is re-read.
                    endsAfterStart = TimeUtils.compare(start, end) > 0
                }
                if (dirtyFlags and 0x348L != 0L) {
                    val enabled = settings?.enabled
                    updateRegistration(3, enabled)
                    // A missing item counts as unchecked.
                    enabledChecked = enabled?.get() ?: false
                }
                if (dirtyFlags and 0x350L != 0L) {
                    val type = settings?.offPeakType
                    updateRegistration(4, type)
                    // Type 2 checks am, unchecks pm, hides dateTextView and shows divider. Any
                    // other value, including 0 for a missing item, does the reverse. Example: type
                    // 1 gives notTypeTwo true, so pm is checked and dateTextView is visible.
                    val typeValue = type?.get() ?: 0
                    notTypeTwo = typeValue != 2
                    typeTwoChecked = typeValue == 2
                    isTypeTwo = !notTypeTwo
                }
            }
            if (dirtyFlags and 0x380L != 0L) {
                val endExpandedData = viewModel?.endPickerExpanded
                updateLiveDataRegistration(7, endExpandedData)
                endSelected = ViewDataBinding.safeUnbox(endExpandedData?.value)
            }
        }
        if (dirtyFlags and 0x348L != 0L) {
            CompoundButtonUtils.setCheckedSafely(enableSwitch, enabledChecked)
        }
        // This runs on bit 512 alone, so listeners are attached on the first bind and after
        // invalidateAll, not on each change.
        if (dirtyFlags and 0x200L != 0L) {
            CompoundButtonUtils.setListeners(enableSwitch, null, enableSwitchInverseListener)
            startRowLayout.setOnClickListener(rootClickListener)
            endRowLayout.setOnClickListener(allDayRowClickListener)
            am.setOnCheckedChangeListener(amCheckedListener)
            startButton.setOnClickListener(switchRowClickListener)
            endButton.setOnClickListener(endDateClickListener)
            startIcon.setOnClickListener(pickerClickListener)
            endIcon.setOnClickListener(startDateClickListener)
            pm.setOnCheckedChangeListener(allDayCheckedListener)
        }
        if (dirtyFlags and 0x350L != 0L) {
            ViewAdapters.setVisibleOrGone(dateTextView, notTypeTwo)
            ViewAdapters.setVisibleOrGone(divider, isTypeTwo)
            CompoundButtonUtils.setCheckedSafely(am, typeTwoChecked)
            CompoundButtonUtils.setCheckedSafely(pm, notTypeTwo)
        }
        if (dirtyFlags and 0x301L != 0L) {
            ViewAdapters.setSelectedState(startIcon, startSelected)
            ViewAdapters.setVisibleOrGone(startPicker, startSelected)
        }
        if (dirtyFlags and 0x344L != 0L) {
            TextAdapters.setTextIfChanged(startLabel, startTimeText)
        }
        if (dirtyFlags and 0x380L != 0L) {
            ViewAdapters.setSelectedState(endIcon, endSelected)
            ViewAdapters.setVisibleOrGone(endPicker, endSelected)
        }
        if (dirtyFlags and 0x364L != 0L) {
            ViewAdapters.setVisibleOrGone(endLabel, endsAfterStart)
        }
        // startValue shows the formatted end time.
        if (dirtyFlags and 0x360L != 0L) {
            TextAdapters.setTextIfChanged(startValue, endTimeText)
        }
        if (dirtyFlags and 0x302L != 0L) {
            TextAdapters.setTextIfChanged(endValue, endValueText)
        }
    }

    /**
     * Maps six view ids to slots 18 to 23 of the array that ViewDataBinding.T fills.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363660, 18)
            sViewsWithIds.put(2131363046, 19)
            sViewsWithIds.put(2131362162, 20)
            sViewsWithIds.put(2131363477, 21)
            sViewsWithIds.put(2131363530, 22)
            sViewsWithIds.put(2131362033, 23)
        }
    }
}
