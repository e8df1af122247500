package app.ui.binding

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.callback.ObjectWrapper
import app.base.OneShotEvent
import app.core.holder.CheckedChangeListener
import app.core.value.UnitValue
import app.remote.model.ScheduledClimateItem
import app.ui.callback.ClickListener
import app.ui.callback.ClickCallbackListener
import app.ui.click.ClickBindings
import app.ui.compound.CompoundButtonBindings
import app.ui.popup.ScheduledDepartureViewModel
import app.ui.text.TextBindings
import app.util.DateFormatter
import com.google.android.material.switchmaterial.SwitchMaterial

class DayOfWeekSettingBinding private constructor(
    root: View,
    tempNaviProfileManager: Array<Any?>
) : ScheduledDepartureBinding(
    null,
    root,
    tempNaviProfileManager[11] as ContactItemView,
    tempNaviProfileManager[12] as ContactItemView,
    tempNaviProfileManager[10] as Button,
    tempNaviProfileManager[5] as TextView,
    tempNaviProfileManager[9] as TextView,
    tempNaviProfileManager[13] as Toolbar
), ClickCallbackListener {

    /**
     * The root is mapped into 17 view slots. Indices 11 and 12 are the included layouts, and 13 to
     * 16 are views found by id.
     */
    constructor(root: View) : this(root, mapBindings(root, 17, sIncludes, sViewsWithIds))

    val startTimeSwitchListener = CheckedChangeListener(20, this)

    val endTimeSwitchListener = ObjectWrapper(18, this)

    // One bit per observed value; 0x200 marks the view model, 0x400 a full rebind
    var dirtyFlags: Long = -1L

    val rowClickListener: ClickListener

    val startTimeText: TextView

    val startTimeRow: LinearLayout

    val endTimeText: TextView

    val endTimeRow: LinearLayout

    val startTimeClickListener: ClickListener

    val endTimeClickListener: ClickListener

    val startTimeSwitch: SwitchMaterial

    val endTimeSwitch: SwitchMaterial

    override fun setViewModel(viewModel: ScheduledDepartureViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 512
        }
        // This notifies observers of variable 160, the same id setVariable accepts.
        notifyPropertyChanged(160)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The full-rebind bit alone stands for every field,
            // since each mask below includes 0x400.
            dirtyFlags = 1024
        }
        primaryItem.invalidateAll()
        secondaryItem.invalidateAll()
        requestRebind()
    }

    /**
     * Work is pending if this binding or either included binding has any.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (primaryItem.hasPendingBindings()) {
            true
        } else secondaryItem.hasPendingBindings()
    }

    override fun executeBindings() {
        var scheduledClimateItem: ScheduledClimateItem?
        val localFinal: Long
        // Flags are copied and cleared under the lock. A change arriving during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            localFinal = dirtyFlags
            dirtyFlags = 0L
        }
        val currentViewModel = viewModel
        // Mask 1663 is bits 0 to 6 plus 0x200 and 0x400. The list is re-read and re-registered in
        // slot 1 whenever the view model, the list or any observed item field changes. Bits 7 and
        // 8 never trigger it.
        val test = if (localFinal and 1663L != 0L) {
            val list = currentViewModel?.scheduledItems
            this.updateLiveDataRegistration(1, list)
            list?.value
        } else {
            null
        }
        if (localFinal and 1611L != 0L) {
            // Mask 1611 covers bits 0, 1, 3 and 6 plus 0x200 and 0x400, which are the list and the
            // three fields of the first item. A non-null list shorter than two entries makes
            // get(1) below throw under the same bit 1.
            scheduledClimateItem = test?.get(0)
        } else {
            scheduledClimateItem = null
        }
        // 1539 is 0x600 or 0b11, so the text is reformatted when the first item's start time (slot
        // 0) or the list changes.
        val startTimeString = if (localFinal and 1539L != 0L) {
            val startTimeShared = scheduledClimateItem?.startTime
            this.updateRegistration(0, startTimeShared)
            DateFormatter.formatDate(startTimeShared?.get(), false)
        } else {
            null
        }
        val dayOfWeekListShared0 = if (localFinal and 1546L != 0L) {
            val dayOfWeekList = scheduledClimateItem?.dayOfWeekList
            updateRegistration(3, dayOfWeekList)
            dayOfWeekList
        } else {
            null
        }
        // A missing item or null reservation state binds as off.
        val startTimeOn = if (localFinal and 1602L != 0L) {
            val reservationOnShared = scheduledClimateItem?.reservationOn
            this.updateRegistration(6, reservationOnShared)
            reservationOnShared?.get() ?: false
        } else {
            false
        }
        // The variable is reused for the second item, so every read of the first item must stay
        // above this point.
        if (localFinal and 1590L != 0L) {
            scheduledClimateItem = test?.get(1)
        } else {
            scheduledClimateItem = null
        }
        // Slots 2, 4 and 5 track the second item's fields, matching dirty bits 4, 16 and 32.
        val endTimeString = if (localFinal and 1542L != 0L) {
            val endTimeShared = scheduledClimateItem?.startTime
            this.updateRegistration(2, endTimeShared)
            DateFormatter.formatDate(endTimeShared?.get(), false)
        } else {
            null
        }
        val endTimeOn = if (localFinal and 1554L != 0L) {
            val climateOnShared = scheduledClimateItem?.reservationOn
            this.updateRegistration(4, climateOnShared)
            climateOnShared?.get() ?: false
        } else {
            false
        }
        val dayOfWeekListShared1 = if (localFinal and 1570L != 0L) {
            val dayOfWeekList = scheduledClimateItem?.dayOfWeekList
            updateRegistration(5, dayOfWeekList)
            dayOfWeekList
        } else {
            null
        }

        if (localFinal and 1546L != 0L) {
            primaryItem.setDayOfWeekList(dayOfWeekListShared0)
        }

        // Bit 0x400 is set only by invalidateAll. Listeners and the enabled state are therefore
        // installed once per full rebind, not on every data change.
        if (localFinal and 1024L != 0L) {
            primaryItem.setEnabled(true)
            secondaryItem.setEnabled(true)
            CompoundButtonBindings.setListeners(startTimeSwitch, null, startTimeSwitchListener)
            ClickBindings.setOnClick(startTimeRow, startTimeClickListener)
            CompoundButtonBindings.setListeners(endTimeSwitch, null, endTimeSwitchListener)
            ClickBindings.setOnClick(endTimeRow, endTimeClickListener)
            ClickBindings.setOnClick(actionButton, rowClickListener)
        }

        if (localFinal and 1570L != 0L) {
            secondaryItem.setDayOfWeekList(dayOfWeekListShared1)
        }

        if (localFinal and 1602L != 0L) {
            startTimeText.isEnabled = startTimeOn
            CompoundButtonBindings.setChecked(startTimeSwitch, startTimeOn)
        }

        if (localFinal and 1554L != 0L) {
            endTimeText.isEnabled = endTimeOn
            CompoundButtonBindings.setChecked(endTimeSwitch, endTimeOn)
        }

        if ((localFinal and 1539L) != 0L) {
            TextBindings.setText(titleView, startTimeString)
        }
        if ((localFinal and 1542L) != 0L) {
            TextBindings.setText(subtitleView, endTimeString)
        }

        // Included bindings run after this binding has pushed the day lists into them.
        primaryItem.executeBindingsInternal()
        secondaryItem.executeBindingsInternal()
    }

    init {
        val constraintLayout = tempNaviProfileManager[16] as ConstraintLayout
        val firstLabelView = tempNaviProfileManager[14] as TextView
        val secondLabelView = tempNaviProfileManager[15] as TextView
        setContainedBinding(primaryItem)
        setContainedBinding(secondaryItem)
        (tempNaviProfileManager[0] as ConstraintLayout).tag = null
        (tempNaviProfileManager[1] as LinearLayout).tag = null
        this.startTimeText = tempNaviProfileManager[2] as TextView
        this.startTimeText.tag = null
        this.startTimeSwitch = tempNaviProfileManager[3] as SwitchMaterial
        this.startTimeSwitch.tag = null
        this.startTimeRow = tempNaviProfileManager[4] as LinearLayout
        this.startTimeRow.tag = null
        this.endTimeText = tempNaviProfileManager[6] as TextView
        this.endTimeText.tag = null
        this.endTimeSwitch = tempNaviProfileManager[7] as SwitchMaterial
        this.endTimeSwitch.tag = null
        this.endTimeRow = tempNaviProfileManager[8] as LinearLayout
        this.endTimeRow.tag = null
        this.actionButton.tag = null
        this.titleView.tag = null
        this.subtitleView.tag = null
        setRootTag(root)
        this.rowClickListener = ClickListener(this, 3)
        this.startTimeClickListener = ClickListener(this, 1)
        this.endTimeClickListener = ClickListener(this, 2)
        // Called last so every view field and click callback is assigned before the first bind is
        // scheduled.
        invalidateAll()
    }

    fun onChangeViewModelTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 1L)
            }
            return true
        }
        return false
    }

    fun onChangeStartTimeFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 2L)
            }
            return true
        }
        return false
    }

    fun onChangeStartTimeValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 4L)
            }
            return true
        }
        return false
    }

    fun onChangeEndTimeFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 8L)
            }
            return true
        }
        return false
    }

    fun onChangeSettingItemEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 16L)
            }
            return true
        }
        return false
    }

    fun onChangeRowEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 128L)
            }
            return true
        }
        return false
    }

    fun onChangeStartTimeEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 32L)
            }
            return true
        }
        return false
    }

    fun onChangeEndTimeEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags or 64L)
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so LiveData in the included bindings observes the same lifecycle.
        primaryItem.setLifecycleOwner(lifecycleOwner)
        secondaryItem.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var bl = false
        // Only variable id 160 is handled. Returning false tells the caller the variable does not
        // belong to this layout.
        if (160 == variableId) {
            setViewModel(value as ScheduledDepartureViewModel?)
            bl = true
        }
        return bl
    }

    /**
     * Local field id n sets dirty bit 1 shl n, so slot 5 sets 32 and slot 6 sets 64. Only field id
     * 0, a whole-object change, counts.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTime(fieldId)
            1 -> return onChangeStartTimeFlag(fieldId)
            2 -> return onChangeStartTimeValue(fieldId)
            3 -> return onChangeEndTimeFlag(fieldId)
            4 -> return onChangeSettingItemEnabled(fieldId)
            5 -> return onChangeStartTimeEnabled(fieldId)
            6 -> return onChangeEndTimeEnabled(fieldId)
            7 -> return onChangeRowEnabled(fieldId)
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = (dirtyFlags or 256L)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Source ids match the ClickCallback ids built in init: 1 is the start row, 2 the end row and
     * 3 the action button. Any null link in the chain drops the click without an event.
     */
    override fun onCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModelShared = viewModel ?: return
                val departureSettingsDataShared = viewModelShared.scheduledItems ?: return
                val scheduledClimateItems = departureSettingsDataShared.value ?: return
                val scheduledClimateItem = scheduledClimateItems[0] ?: return
                val startTimeShared = scheduledClimateItem.startTime
                val departureTimeData = viewModelShared.departureTimeData
                val dateStringShared = OneShotEvent(startTimeShared)
                departureTimeData.j(dateStringShared)
            }
            2 -> {
                val viewModelShared = viewModel ?: return
                val departureSettingsDataShared = viewModelShared.scheduledItems ?: return
                val scheduledClimateItems = departureSettingsDataShared.value ?: return
                // Index 1 is the second entry, the same one bound to the end-time row.
                val scheduledClimateItem = scheduledClimateItems[1] ?: return
                val startTimeShared = scheduledClimateItem.startTime
                val departureTimeData = viewModelShared.departureTimeData
                val dateStringShared = OneShotEvent(startTimeShared)
                departureTimeData.j(dateStringShared)
            }
            3 -> {
                val viewModelShared0 = viewModel ?: return
                viewModelShared0.actionEvent.j(OneShotEvent(UnitValue.INSTANCE))
            }
        }
    }

    companion object {
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)

        val sViewsWithIds: SparseIntArray

        init {
            // Both includes use the same layout and land in slots 11 and 12, which the constructor
            // casts to ContactItemView.
            sIncludes.setArrays(
                1,
                arrayOf("ux_view_day_of_week_setting", "ux_view_day_of_week_setting"),
                intArrayOf(11, 12),
                intArrayOf(2131558867, 2131558867)
            )
            val sparseIntArray = SparseIntArray().also {
                it.put(2131363660, 13)
                it.put(2131362165, 14)
                it.put(2131362166, 15)
                it.put(2131362033, 16)
            }
            sViewsWithIds = sparseIntArray
        }
    }
}
