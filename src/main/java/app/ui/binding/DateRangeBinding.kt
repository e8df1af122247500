/*
 * Binds a schedule form to a ScheduleSettingViewModel. It observes the view model's state LiveData
 * and, inside the ScheduledItem held there, the first charge item's start time, stop time,
 * off-peak type and on flag, plus the departure start time. Each observed source has a slot (0 to
 * 5) whose change handler in U sets one dirty bit; setViewModel sets 0x40 and invalidateAll sets
 * 0x80. executeBindings snapshots the bits, re-registers what it reads and builds the texts and
 * flags. It adds derived bits 0x100 to 0x800 so later steps know whether charging is on and
 * whether a departure start exists. Clicks and the check box return through handleCallback and
 * onCheckedChanged, which post OneShotEvents to the view model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.adapter.check.CheckBindings
import app.adapter.text.TextBindings
import app.adapter.view.ViewBindings
import app.base.OneShotEvent
import app.common.CheckedState
import app.common.UnitValue
import app.text.DateTimeFormats as DateTextFormatter
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledDepartureTimeItem
import app.remote.model.ScheduledItem
import app.ui.binding.callback.CheckedChangeCallback
import app.ui.binding.callback.ClickHandler
import app.ui.binding.callback.ClickListener
import app.ui.binding.callback.CompoundButtonListener
import app.ui.popup.ScheduleSettingViewModel
import util.AppUtils
import java.util.Calendar
import java.util.Date

/**
 * DataBinding for view
 */
class DateRangeBinding private constructor(root: View, bindings: Array<Any?>) : FormBinding(
        null, root, bindings[4] as TextView?, bindings[7] as TextView?, bindings[5] as TextView?,
        bindings[6] as TextView?, bindings[11] as TextView?, bindings[9] as CheckBox?,
        bindings[10] as TextView?, bindings[12] as Button?, bindings[13] as Toolbar?), CompoundButtonListener, ClickHandler {

    constructor(root: View) : this(root, ViewDataBinding.T(root, 18, null, VIEWS_WITH_IDS))

    // views
    @JvmField
    val timeLayout: ConstraintLayout

    /**
     * dateText and dateGroup receive opposite visibility flags: dateText is flagged when no
     * departure start is set, dateGroup when one is.
     */
    @JvmField
    val dateText: TextView
    @JvmField
    val dateGroup: Group
    @JvmField
    val checkLayout: ConstraintLayout

    // listener callbacks
    @JvmField
    val diner: CheckedChangeCallback
    /**
     * diner is checked-change source 3, handled by onCheckedChanged. fade, fall and hand are click
     * sources 4, 1 and 2 for handleCallback, attached to the submit button, time layout and check
     * layout respectively.
     */
    @JvmField
    val fade: ClickListener
    @JvmField
    val fall: ClickListener
    @JvmField
    val hand: ClickListener

    // data binder related
    @JvmField
    var mDirtyFlags = -0x1L

    /**
     * Sets only 0x80, which every mask tested in executeBindings contains. The next pass therefore
     * re-reads every observable and rewrites all views and listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 160, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (160 == variableId) {
            setViewModel(variable as ScheduleSettingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ScheduleSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Maps each registration slot to its dirty bit: 0 charge start time → 0x1, 1 charge on flag →
     * 0x2, 2 state LiveData → 0x4, 3 departure start → 0x8, 4 off-peak type → 0x10, 5 charge stop
     * time → 0x20. Only fieldId 0 counts as a change; other field ids and unknown slots return
     * false.
     */
    public override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
                return onChangeTitle(fieldId)
            }
            1 -> {
                `object` as ObservableBoolean?
                return onChangeAllDay(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                return onChangeViewModelEnd(fieldId)
            }
            3 -> {
                `object` as ObservableField<*>?
                return onChangeRange(fieldId)
            }
            4 -> {
                `object` as ObservableInt?
                return onChangeStartDate(fieldId)
            }
            5 -> {
                `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Bit 0x4 comes from slot 2, the state LiveData. Every derived mask (0xf5, 0xce, 0xc4, 0xcc)
     * contains it, because a new ScheduledItem can change every value read from it.
     */
    fun onChangeViewModelEnd(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeAllDay(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeStartDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeRange(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock first, so changes reported during the pass
     * set bits for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var departureStartField: ObservableField<*>?
        var departureStart: Date?
        var startTimeText: String?
        var dayOfWeekText: String?
        var chargeItem: ScheduledChargeItem?
        var noDepartureStart: Boolean
        var departureDateText: String?
        var departureTimeItem: ScheduledDepartureTimeItem?
        var scheduledItem: ScheduledItem?
        var unchanged: Boolean
        var chargeOn: Boolean
        var chargeRangeText: String?
        var departureTimeText: String?
        var hasDepartureStart: Boolean
        var changed: Boolean
        // 0xff means any input bit. Inside, the state LiveData is re-registered on slot 2, and the
        // first element of chargeItemList becomes the charge item. A null view model, state, item
        // or list leaves chargeItem null.
        if (dirtyFlags and 0xffL != 0L) {
            val state = if (viewModel != null) {
                viewModel.state
            } else {
                null
            }
            updateLiveDataRegistration(2, state)
            scheduledItem = if (state != null) {
                state.value as ScheduledItem?
            } else {
                null
            }
            val chargeItemList = if (scheduledItem != null) {
                scheduledItem.chargeItemList
            } else {
                null
            }
            chargeItem = if (chargeItemList != null) {
                chargeItemList[0] as ScheduledChargeItem?
            } else {
                null
            }
            // 0xf5 covers charge start, stop and off-peak type, state, view model and
            // invalidation. The three charge observables are re-registered on slots 0, 4 and 5.
            // The text is the off-peak label followed by both dates in brackets: label L, start S
            // and stop E give "L (S ~ E)". Without a charge item, off-peak type is 0 and both
            // dates are null.
            if (dirtyFlags and 0xf5L != 0L) {
                val startTimeField: ObservableField<*>?
                val offPeakTypeField: ObservableInt?
                val stopTimeField: ObservableField<*>?
                if (chargeItem != null) {
                    startTimeField = chargeItem.startTime
                    offPeakTypeField = chargeItem.offPeakType
                    stopTimeField = chargeItem.stopTime
                } else {
                    startTimeField = null
                    offPeakTypeField = null
                    stopTimeField = null
                }
                updateRegistration(0, startTimeField)
                updateRegistration(4, offPeakTypeField)
                updateRegistration(5, stopTimeField)
                val startDate = if (startTimeField != null) startTimeField.get() as Date? else null
                val offPeakType = if (offPeakTypeField != null) offPeakTypeField.get() else 0
                val stopDate = if (stopTimeField != null) stopTimeField.get() as Date? else null
                val formatDate = AppUtils.formatDate(startDate, false)
                val getChoiceLabel = AppUtils.getChoiceLabel(root.context, offPeakType)
                val formatDate2 = AppUtils.formatDate(stopDate, false)
                // label (start time ~ stop time)
                chargeRangeText = getChoiceLabel + " (" + formatDate + " ~ " + formatDate2 + ")"
            } else {
                chargeRangeText = null
            }
            // 0xce covers the charge on flag, departure start, state, view model or invalidation.
            // It records charging as on with derived bit 0x200 or off with 0x100; a missing field
            // counts as off.
            val chargeCheckFlags = dirtyFlags and 0xceL
            if (chargeCheckFlags != 0L) {
                val chargeOnField = if (chargeItem != null) {
                    chargeItem.chargeOn
                } else {
                    null
                }
                updateRegistration(1, chargeOnField)
                chargeOn = if (chargeOnField != null) {
                    chargeOnField.get()
                } else {
                    false
                }
                if (chargeCheckFlags != 0L) {
                    if (chargeOn) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
            } else {
                chargeOn = false
            }
            // 0xc4 covers state, view model or invalidation. changed and unchanged are always
            // opposites and drive the visibility of the helper and footer texts.
            if (dirtyFlags and 0xc4L != 0L) {
                changed = AppUtils.hasChangedDate(chargeItem)
                unchanged = !changed
            } else {
                changed = false
                unchanged = false
            }
            // 0xcc covers departure start, state, view model or invalidation. All four departure
            // texts come from the one start Date. hasDepartureStart and noDepartureStart are
            // opposites, and the weekday text is empty when there is no date.
            if (dirtyFlags and 0xccL != 0L) {
                departureTimeItem = if (scheduledItem != null) {
                    scheduledItem.departureTimeItem
                } else {
                    null
                }
                departureStartField = if (departureTimeItem != null) {
                    departureTimeItem.startTime
                } else {
                    null
                }
                updateRegistration(3, departureStartField)
                departureStart = if (departureStartField != null) {
                    departureStartField.get() as Date?
                } else {
                    null
                }
                hasDepartureStart = departureStart != null
                noDepartureStart = departureStart == null
                departureTimeText = AppUtils.formatTime(departureStart)
                startTimeText = DateTextFormatter.format(60, null, departureStart, false, false)
                departureDateText = AppUtils.formatDate(departureStart, true)
                val context = root.context
                if (departureStart == null) {
                    dayOfWeekText = ""
                } else {
                    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and that number
                    // is what getModeLabel receives.
                    val calendar = Calendar.getInstance()
                    calendar.time = departureStart
                    dayOfWeekText = AppUtils.getModeLabel(context, calendar.get(Calendar.DAY_OF_WEEK))
                }
            } else {
                departureTimeItem = null
                startTimeText = null
                dayOfWeekText = null
                departureStartField = null
                departureStart = null
                noDepartureStart = false
                hasDepartureStart = false
                departureDateText = null
                departureTimeText = null
            }
        } else {
            departureTimeItem = null
            startTimeText = null
            departureDateText = null
            departureTimeText = null
            scheduledItem = null
            dayOfWeekText = null
            chargeItem = null
            chargeRangeText = null
            departureStartField = null
            departureStart = null
            noDepartureStart = false
            chargeOn = false
            unchanged = false
            hasDepartureStart = false
            changed = false
        }
        // 0x200: charge is on, so the departure start is needed for the check box
        if (dirtyFlags and 0x200L != 0L) {
            // When only the charge on flag changed (bit 0x2), the 0xcc branch did not run, so the
            // departure item and its start field are fetched and registered here to compute
            // hasDepartureStart. Example: dirty 0x2 with charging on sets 0x200, and the departure
            // start is read in this block.
            if (scheduledItem != null) {
                departureTimeItem = scheduledItem.departureTimeItem
            }
            if (departureTimeItem != null) {
                departureStartField = departureTimeItem.startTime
            }
            updateRegistration(3, departureStartField)
            hasDepartureStart = (if (departureStartField != null) departureStartField.get() as Date? else departureStart) != null
        }
        // chargeOnWithDeparture is true only when charging is on and a departure start exists. It
        // is recorded as derived bit 0x800, otherwise 0x400.
        val chargeFlags = dirtyFlags and 0xceL
        val chargeOnWithDeparture: Boolean
        if (chargeFlags != 0L) {
            chargeOnWithDeparture = if (chargeOn) {
                hasDepartureStart
            } else {
                false
            }
            if (chargeFlags != 0L) {
                if (chargeOnWithDeparture) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
        } else {
            chargeOnWithDeparture = false
        }
        // With 0x800 set, changed is recomputed because the 0xc4 branch may not have run. For
        // example, dirty 0x8 alone reaches this point with changed still false.
        if (dirtyFlags and 0x800L != 0L) {
            changed = AppUtils.hasChangedDate(chargeItem)
        }
        val checkFlags = dirtyFlags and 0xceL
        // agreeChecked is true only when charging is on, a departure start is present and the
        // charge date changed; any false input leaves the box unchecked.
        val agreeChecked = if (checkFlags != 0L) {
            if (chargeOnWithDeparture) changed else false
        } else {
            false
        }
        // Texts and the two opposite visibility flags are applied under the same 0xcc mask that
        // computed them. The null placeholders from skipped branches are therefore never written
        // to views.
        if (dirtyFlags and 0xccL != 0L) {
            TextBindings.setTextIfChanged(titleText, startTimeText)
            TextBindings.setTextIfChanged(subtitleText, dayOfWeekText)
            TextBindings.setTextIfChanged(hintText, departureDateText)
            TextBindings.setTextIfChanged(errorText, departureTimeText)
            ViewBindings.setVisibleOrGone(dateText, noDepartureStart)
            ViewBindings.setVisibleOrGone(dateGroup, hasDepartureStart)
        }
        // The four listeners are bound only on a full invalidation.
        if (dirtyFlags and 0x80L != 0L) {
            ViewBindings.setClickListener(timeLayout, fall)
            ViewBindings.setClickListener(checkLayout, hand)
            agreeCheck.setOnCheckedChangeListener(diner)
            ViewBindings.setClickListener(submitButton, fade)
        }
        if (dirtyFlags and 0xf5L != 0L) {
            TextBindings.setTextIfChanged(helperText, chargeRangeText)
        }
        // helperText receives the range text under 0xf5 and its visibility flag from changed under
        // 0xc4; footerText receives the opposite flag.
        if (dirtyFlags and 0xc4L != 0L) {
            ViewBindings.setVisibleOrGone(helperText, changed)
            ViewBindings.setVisibleOrGone(footerText, unchanged)
        }
        // checkFlags equals the 0xce mask used to compute agreeChecked, so the box is set only on
        // passes that computed its value.
        if (checkFlags != 0L) {
            CheckBindings.setCheckedSafely(agreeCheck, agreeChecked)
        }
    }

    /**
     * Posts a CheckedState only when the view model, state value, departure item, its start field
     * and the charge item list are all non-null; otherwise the change is ignored. The event
     * carries three values: the new checked value, whether the departure start is unset, and
     * whether the first charge item's date is unchanged. sourceId is not read.
     */
    override fun onCheckedChanged(sourceId: Int, compoundButton: CompoundButton, checked: Boolean) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val state = viewModel.state

            if (state != null) {
                val scheduledItem = state.value as ScheduledItem?

                if (scheduledItem != null) {
                    val scheduledSettingsList = scheduledItem.departureTimeItem

                    if (scheduledSettingsList != null) {
                        val sTime = scheduledSettingsList.startTime

                        if (sTime != null) {
                            val noArrivalTime = sTime.get() as Date? == null
                            val scheduledChargeItems = scheduledItem.chargeItemList

                            if (scheduledChargeItems != null) {
                                val hasCheckBox = !AppUtils.hasChangedDate(scheduledChargeItems[0] as ScheduledChargeItem?)
                                viewModel.errorMessage.value = OneShotEvent(CheckedState(checked, noArrivalTime, hasCheckBox))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Source 1 posts to enabled, and source 4 posts to visible. Source 2 posts to loading, true
     * when the departure start Date is null; nothing is posted if any link to it is null. Other
     * ids, including the check box's 3, do nothing here.
     */
    override fun handleCallback(sourceId: Int) {
        val viewModel: ScheduleSettingViewModel?
        when (sourceId) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.enabled.value = OneShotEvent(UnitValue.INSTANCE)
                }
            }
            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    val state = viewModel.state

                    if (state != null) {
                        val scheduledItem = state.value as ScheduledItem?

                        if (scheduledItem != null) {
                            val departureTimeItem = scheduledItem.departureTimeItem

                            if (departureTimeItem != null) {
                                val startTime = departureTimeItem.startTime

                                if (startTime != null) {
                                    viewModel.loading.value = OneShotEvent(startTime.get() as Date? == null)
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.visible.value = OneShotEvent(UnitValue.INSTANCE)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()

        /**
         * Slots 13 to 17 are tied to view ids. Of these, only slot 13 is read, cast to Toolbar in
         * the primary constructor.
         */
        init {
            VIEWS_WITH_IDS.put(R.id.preview, 13)
            VIEWS_WITH_IDS.put(R.id.headerText, 14)
            VIEWS_WITH_IDS.put(R.id.ux_layout_primary, 15)
            VIEWS_WITH_IDS.put(R.id.buttonContainer, 16)
            VIEWS_WITH_IDS.put(R.id.appBar, 17)
        }
    }

    /**
     * Clears the tag on each bound view and takes the four extra views from slots 1, 2, 3 and 8.
     * The listeners are created before invalidateAll so any pass it requests finds them set.
     */
    init {
        titleText.setTag(null)
        subtitleText.setTag(null)
        hintText.setTag(null)
        errorText.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)

        // initialize class vars
        timeLayout = bindings[1] as ConstraintLayout
        timeLayout.setTag(null)

        dateText = bindings[2] as TextView
        dateText.setTag(null)

        dateGroup = bindings[3] as Group
        dateGroup.setTag(null)

        checkLayout = bindings[8] as ConstraintLayout
        checkLayout.setTag(null)

        helperText.setTag(null)
        agreeCheck.setTag(null)
        footerText.setTag(null)
        submitButton.setTag(null)

        // initialize root view
        setRootTag(root)

        // callback listeners
        diner = CheckedChangeCallback(this, 3)
        fade = ClickListener(this, 4)
        fall = ClickListener(this, 1)
        hand = ClickListener(this, 2)

        // request invalidation
        invalidateAll()
    }
}
