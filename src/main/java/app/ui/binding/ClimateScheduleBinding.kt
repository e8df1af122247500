/*
 * Binds a schedule editing screen to a TimeSettingViewModel whose startTime LiveData holds a
 * ScheduledChargeItem. executeBindings reads the item's offPeakType, startTime, stopTime and
 * enabled observables, registering each in its own slot. It turns them into the enabled states of
 * the two included RadioItemBinding switches, the formatted start and stop texts, and the
 * visibility of the duration and header views. Observable changes, setViewModel and invalidateAll
 * mark bits in dirtyFlags, and each view update runs only when one of its bits is set. Row and
 * button clicks post OneShotEvent values to the view model, and checking either switch writes an
 * offPeakType into the current item.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.R
import app.base.OneShotEvent
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.callback.ChangeListener
import app.callback.CheckedChangeListener
import app.ui.callback.ClickListener
import app.callback.DataBindingComponent
import app.remote.model.ScheduledChargeItem
import app.time.DateTimeUtils
import app.ui.popup.TimeSettingViewModel

/**
 * Indices from mapBindings fill the inherited views. Indices 10 and 11 are the included switch
 * bindings described by sIncludes.
 */
class ClimateScheduleBinding private constructor(view: View, os: Array<Any?>) :
    ContentToolbarBinding(null, view, os[5] as TextView, os[10] as RadioItemBinding, os[11] as RadioItemBinding, os[4] as View, os[9] as Button, os[3] as TextView, os[8] as TextView, os[12] as Toolbar), DataBindingComponent, CheckedChangeListener {

    private val checkedChangeListener: ChangeListener
    private val enabledCheckedListener: ChangeListener
    private val startTimeRow: LinearLayout
    private val endTimeRow: LinearLayout
    private val durationText: TextView
    private val scheduleClickListener: ClickListener
    private val repeatClickListener: ClickListener
    private val timeClickListener: ClickListener
    /**
     * Bit 0 is offPeakType, 2 stopTime, 3 the startTime LiveData, 5 enabled, 6 the item's
     * startTime observable, 7 the view model and 8 the full invalidation. Bits 1 and 4 are set
     * through onFieldChange slots 1 and 4.
     */
    private var dirtyFlags: Long = -1L

    init {
        val root = os[0] as ConstraintLayout
        root.setTag(null)
        this.titleView.setTag(null)
        setContainedBinding(this.leftSwitch)
        setContainedBinding(this.rightSwitch)
        this.divider.setTag(null)
        val contentRoot = os[1] as ConstraintLayout
        contentRoot.setTag(null)
        this.startTimeRow = os[2] as LinearLayout
        this.startTimeRow.setTag(null)
        this.endTimeRow = os[6] as LinearLayout
        this.endTimeRow.setTag(null)
        this.durationText = os[7] as TextView
        this.durationText.setTag(null)
        this.actionButton.setTag(null)
        this.subtitleView.setTag(null)
        this.footerView.setTag(null)
        setRootTag(view)
        // The listener ids are what onClick and onCheckedChanged switch on. For clicks, 1 is
        // startTimeRow, 2 is endTimeRow and 5 is actionButton. For checked changes, 3 is
        // leftSwitch and 4 is rightSwitch.
        this.scheduleClickListener = ClickListener(this, 5)
        this.checkedChangeListener = ChangeListener(this, 3)
        this.repeatClickListener = ClickListener(this, 1)
        this.enabledCheckedListener = ChangeListener(this, 4)
        this.timeClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 18, sIncludes, sViewsWithIds))

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val vm = this.viewModel
        var startItem: ScheduledChargeItem? = null
        var startTimeLiveData: MutableLiveData<ScheduledChargeItem>? = null
        var leftEnabled = false
        var rightEnabled = false
        var durationVisible = false
        var headerTextVisible = false
        var footerText: String? = null
        var subtitleText: String? = null

        // 0x1ED is bits 0, 2, 3, 5, 6, 7 and 8, the union of the masks below. Every mask here
        // includes bits 3, 7 and 8, so a new item, a new view model or a full rebind refreshes
        // everything.
        if ((dirty and 0x1EDL) != 0L) {
            startTimeLiveData = vm?.startTime
            updateLiveDataRegistration(3, startTimeLiveData)
            startItem = startTimeLiveData?.value

            // 0x189 is bits 0, 3, 7 and 8. For example, a change to offPeakType alone sets bit 0,
            // which passes this mask and the outer one but none of the text masks, so only the
            // switches are updated.
            if ((dirty and 0x189L) != 0L) {
                val offPeakObservable = startItem?.offPeakType
                updateRegistration(0, offPeakObservable)
                // A missing item or observable counts as 0, which leaves leftSwitch enabled and
                // rightSwitch disabled. For any value, exactly one switch is enabled.
                val offPeakValue = if (offPeakObservable != null) offPeakObservable.get() else 0
                leftEnabled = offPeakValue != 2
                rightEnabled = offPeakValue == 2
            }

            if ((dirty and 0x1CCL) != 0L) {
                val stopTimeObservable = startItem?.stopTime
                val startTimeObservable = startItem?.startTime
                // Both time observables are registered whenever either one is needed, so a change
                // to either one revisits this block.
                updateRegistration(2, stopTimeObservable)
                updateRegistration(6, startTimeObservable)
                val stopDate = stopTimeObservable?.get()
                val startDate = startTimeObservable?.get()
                // 0x18C (bits 2, 3, 7, 8) reformats only the stop text, and 0x1C8 (bits 3, 6, 7,
                // 8) only the start text. A stopTime change therefore leaves the start text alone.
                if ((dirty and 0x18CL) != 0L) {
                    footerText = DateTimeUtils.formatDate(stopDate, false)
                }
                if ((dirty and 0x1C8L) != 0L) {
                    subtitleText = DateTimeUtils.formatDate(startDate, false)
                }
                // This is computed for any bit in 0x1CC. The duration view shows only when
                // compareTimeOfDay returns a positive value.
                val compareTime = DateTimeUtils.compareTimeOfDay(startDate, stopDate)
                durationVisible = compareTime > 0
            }

            if ((dirty and 0x1A8L) != 0L) {
                val enabledObservable = startItem?.enabled
                updateRegistration(5, enabledObservable)
                // With no item or no observable the value stays false, so after the inversion
                // below the header views are shown.
                if (enabledObservable != null) {
                    headerTextVisible = enabledObservable.get()
                }
                // Header views are shown while the item is not enabled
                headerTextVisible = !headerTextVisible
            }
        }

        if ((dirty and 0x1A8L) != 0L) {
            AppUtils.setVisibleOrGone(this.titleView, headerTextVisible)
            AppUtils.setVisibleOrGone(this.divider, headerTextVisible)
            AppUtils.setVisibleOrGone(this.endTimeRow, headerTextVisible)
        }

        if ((dirty and 0x189L) != 0L) {
            this.leftSwitch.setEnabledValue(leftEnabled)
            this.rightSwitch.setEnabledValue(rightEnabled)
        }

        // Bit 8 is set only by invalidateAll, so labels, indices and listeners are installed at
        // construction and on later full rebinds, not on view model changes.
        if ((dirty and (1L shl 8)) != 0L) {
            this.leftSwitch.setIndexValue(2)
            this.leftSwitch.setTextLabel(root.resources.getString(R.string.common_btn_charge))
            this.leftSwitch.setCheckedListener(this.checkedChangeListener)
            this.leftSwitch.setTextValue(root.resources.getString(R.string.common_time_offpeak))
            this.rightSwitch.setIndexValue(2)
            this.rightSwitch.setTextLabel(root.resources.getString(R.string.common_btn_climatecontrol))
            this.rightSwitch.setCheckedListener(this.enabledCheckedListener)
            this.rightSwitch.setTextValue(root.resources.getString(R.string.common_time_onpeak))
            AppUtils.setClickListener(this.startTimeRow, this.repeatClickListener)
            AppUtils.setClickListener(this.endTimeRow, this.timeClickListener)
            AppUtils.setClickListener(this.actionButton, this.scheduleClickListener)
        }

        if ((dirty and 0x1CCL) != 0L) {
            AppUtils.setVisibleOrGone(this.durationText, durationVisible)
        }

        if ((dirty and 0x1C8L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, subtitleText)
        }

        if ((dirty and 0x18CL) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.footerView, footerText)
        }

        // These calls run unconditionally, so the included switch bindings apply the values set
        // above in this same pass instead of waiting for their own rebind.
        this.leftSwitch.executePendingBindings()
        this.rightSwitch.executePendingBindings()
    }

    /**
     * Pending work in either included switch binding also counts as pending for this binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (this.leftSwitch.hasPendingBindings()) {
            return true
        }
        if (this.rightSwitch.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = (1L shl 8)
        }
        // The included bindings are invalidated too, so their state is rebuilt along with this
        // one.
        this.leftSwitch.invalidateAll()
        this.rightSwitch.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // The slots match the updateRegistration indices in executeBindings: 0 offPeakType, 2
            // stopTime, 3 the startTime LiveData, 5 enabled and 6 the item's startTime. Each
            // handler sets the bit of the same number when fieldId is 0.
            0 -> return onChangeStartTime(fieldId)
            1 -> return onChangeRepeatFlag(fieldId)
            2 -> return onChangeDate(fieldId)
            3 -> return onChangeEndTime(fieldId)
            4 -> return onChangeStartHour(fieldId)
            5 -> return onChangeEnabled(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or (1L shl 6)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun onClick(viewId: Int) {
        when (viewId) {
            1 -> {
                // Clicking startTimeRow posts the item's startTime observable into endTime, and
                // clicking endTimeRow posts its stopTime. Both return without posting when there
                // is no view model or item.
                val vm = this.viewModel ?: return
                val item = vm.startTime?.value ?: return
                vm.endTime.setValue(OneShotEvent(item.startTime))
            }
            2 -> {
                val vm = this.viewModel ?: return
                val item = vm.startTime?.value ?: return
                vm.endTime.setValue(OneShotEvent(item.stopTime))
            }
            5 -> {
                // Clicking actionButton posts the whole current item to repeatDays.
                val vm = this.viewModel ?: return
                val startTime = vm.startTime ?: return
                // Nothing is emitted while startTime holds no item.
                vm.repeatDays.setValue(OneShotEvent(startTime.value ?: return))
            }
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is forwarded so the included bindings observe LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner)
        this.leftSwitch.setLifecycleOwner(lifecycleOwner)
        this.rightSwitch.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (160 == variableId) {
            setViewModel(value as TimeSettingViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(vm: TimeSettingViewModel?) {
        this.viewModel = vm
        synchronized(this) {
            // Bit 7 is in every mask, so a new view model refreshes every bound view except the
            // one-time setup gated on bit 8.
            this.dirtyFlags = this.dirtyFlags or (1L shl 7)
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    fun onChangeRepeatFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 1)
            }
            return true
        }
        return false
    }

    fun onChangeEndTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 3)
            }
            return true
        }
        return false
    }

    fun onChangeEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 5)
            }
            return true
        }
        return false
    }

    fun onChangeStartTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 0)
            }
            return true
        }
        return false
    }

    fun onChangeDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 2)
            }
            return true
        }
        return false
    }

    fun onChangeStartHour(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or (1L shl 4)
            }
            return true
        }
        return false
    }

    /**
     * Only a check writes a value, never an uncheck: leftSwitch (id 3) stores offPeakType 1 and
     * rightSwitch (id 4) stores 2. Type 2 is the value executeBindings reads as enabling
     * rightSwitch and disabling leftSwitch, while 1 enables leftSwitch.
     */
    override fun onCheckedChanged(viewId: Int, buttonView: CompoundButton?, isChecked: Boolean) {
        if (viewId != 3) {
            if (viewId == 4 && isChecked) {
                val vm = this.viewModel ?: return
                val item = vm.startTime?.value ?: return
                item.setOffPeakType(2)
            }
            return
        }
        if (!isChecked) return
        val vm = this.viewModel ?: return
        val item = vm.startTime?.value ?: return
        item.setOffPeakType(1)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Layout index 1 (contentRoot) contains two instances of the same included layout,
            // placed at indices 10 and 11, which the constructor casts to RadioItemBinding.
            sIncludes = ViewDataBinding.IncludedLayouts(18)
            sIncludes.setArrays(1, arrayOf("ux_view_list_multiline_02", "ux_view_list_multiline_02"), intArrayOf(10, 11), intArrayOf(R.layout.ux_view_list_multiline_02, R.layout.ux_view_list_multiline_02))
            // Views with ids are placed at indices 12 to 17, and the constructor passes index 12
            // as the Toolbar.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.space, 12)
            sViewsWithIds.put(R.id.controlContentSummaryLayout, 13)
            sViewsWithIds.put(R.id.center_line, 14)
            sViewsWithIds.put(R.id.controlStartTimeLayout, 15)
            sViewsWithIds.put(R.id.controlEndTimeLayout, 16)
            sViewsWithIds.put(R.id.bottom_anchor, 17)
        }
    }
}
