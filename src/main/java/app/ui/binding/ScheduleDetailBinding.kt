/*
 * Binds a schedule detail screen to a ScheduleSettingViewModel: it shows one departure time, the
 * first scheduled charge item and the first scheduled climate item, and sends clicks and check
 * changes back to the view model as one-shot events. Observable fields and the state LiveData are
 * registered under local ids 0 to 10, and each change sets a bit in _all. executeBindings then
 * takes and clears those bits and re-evaluates only the expressions whose masks overlap them. The
 * included icon-label layout is invalidated, rebound and given the lifecycle owner together with
 * this binding, and the view model arrives through setVariable or setViewModel.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.R
import app.base.OneShotEvent
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.remote.model.RemoteClimateItem
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledClimateItem
import app.remote.model.ScheduledDepartureTimeItem
import app.remote.model.ScheduledItem
import app.text.DateTimeFormats
import app.ui.listener.ChangeListener
import app.ui.listener.CheckedChangeCallback
import app.ui.listener.ClickListener
import app.ui.listener.CompoundButtonListener
import app.ui.popup.ScheduleSettingViewModel
import app.view.ViewBindingAdapters
import app.widget.CheckedBindingAdapters
import java.util.Calendar
import java.util.Date

/**
 * The bindings array is indexed by binding slot. Slots 5 to 21 fill the base-class views, slot 20
 * holds the included binding, and the init block takes the remaining slots.
 */
class ScheduleDetailBinding private constructor(rootView: View, bindings: Array<Any?>) :
    FormDetailBinding(
        null,
        rootView,
        bindings[18] as ImageView?,
        bindings[5] as TextView?,
        bindings[8] as TextView?,
        bindings[6] as TextView?,
        bindings[7] as TextView?,
        bindings[20] as IconLabelBinding?,
        bindings[12] as TextView?,
        bindings[10] as CheckBox?,
        bindings[11] as TextView?,
        bindings[14] as CheckBox?,
        bindings[15] as TextView?,
        bindings[19] as Button?,
        bindings[17] as TextView?,
        bindings[21] as Toolbar?
    ),
    CompoundButtonListener, CheckedChangeCallback {
    /**
     * Pending dirty bits, read and changed only under synchronized(this). It starts as all ones,
     * and the init block's invalidateAll then replaces it with just 0x1000.
     */
    var _all: Long = -1L

    /**
     * Clickable area whose clicks report action 4.
     */
    val contentLayout: ConstraintLayout
    val dateGroup: Group
    val toggleLayout: ConstraintLayout
    /**
     * Shown only while a departure time is set.
     */
    val detailGroup: Group
    /**
     * Shown only while no departure time is set, the reverse of detailGroup.
     */
    val headerText: TextView
    val footerLayout: ConstraintLayout
    /**
     * Each listener carries the code that onViewAction or onCheckedChanged switches on. Clicks
     * report 4, 1, 6 and 2, and check changes report 5 and 3.
     */
    val headerClickListener: ClickListener
    val checkedListener: ChangeListener
    val rootClickListener: ClickListener
    val removeClickListener: ClickListener
    val toggleClickListener: ClickListener
    val secondCheckedListener: ChangeListener

    /**
     * The layout is mapped into 31 slots, using the include table and the id table from the
     * companion object.
     */
    constructor(rootView: View) : this(rootView, mapBindings(rootView, 31, BINDING_INCLUDES, VIEW_IDS))

    init {
        // Links the included binding back to this one, so its changes can reach this binding.
        itemLayout?.mContainingBinding = this
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        contentLayout = bindings[13] as ConstraintLayout
        contentLayout.tag = null
        dateGroup = bindings[16] as Group
        dateGroup.tag = null
        toggleLayout = bindings[2] as ConstraintLayout
        toggleLayout.tag = null
        detailGroup = bindings[3] as Group
        detailGroup.tag = null
        headerText = bindings[4] as TextView
        headerText.tag = null
        footerLayout = bindings[9] as ConstraintLayout
        footerLayout.tag = null
        noteText.tag = null
        firstCheckBox.tag = null
        firstLabel.tag = null
        secondCheckBox.tag = null
        secondLabel.tag = null
        submitButton.tag = null
        footerText.tag = null
        iconView.tag = null
        titleText.tag = null
        valueText.tag = null
        labelText.tag = null
        detailText.tag = null
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(rootView)
        headerClickListener = ClickListener(this, 4)
        checkedListener = ChangeListener(this, 5)
        rootClickListener = ClickListener(this, 1)
        removeClickListener = ClickListener(this, 6)
        toggleClickListener = ClickListener(this, 2)
        secondCheckedListener = ChangeListener(this, 3)
        // Marks everything dirty, so the first pass sets all text and visibility and attaches the
        // listeners.
        invalidateAll()
    }

    override fun executeBindings() {
        // The dirty bits are taken and reset in one locked step. A change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass.
        var dirtyFlags = synchronized(this) {
            val flags = this._all
            this._all = 0L
            flags
        }
        val viewModel = this.viewModel
        var chargeItem: ScheduledChargeItem? = null
        var chargeNotSet = false
        var climateItem: ScheduledClimateItem? = null
        var climateOn = false
        var departureTimeText: String? = null
        var departureDateText: String? = null
        var temperatureText: String? = null
        var departureDate: Date? = null
        var departureNotSet = false
        var dayOfWeekText: String? = null
        var chargeSet = false
        var state: ScheduledItem? = null
        var climateNotSet = false
        var chargeOn = false
        var departureTitle: String? = null
        var defrostDrawable: Drawable? = null
        var departureTimeItem: ScheduledDepartureTimeItem? = null
        var departureStartTime: ObservableField<Date>? = null
        var chargeSummaryText: String? = null
        var departureSet = false
        var climateSet = false
        // Source bits are 0x1 charge stop time, 0x2 chargeOn, 0x4 temperature, 0x8 current
        // temperature, 0x10 defrostOn, 0x40 climateOn, 0x80 state, 0x100 departure start, 0x200
        // on/off-peak type, 0x400 charge start, 0x800 view model and 0x1000 full invalidate.
        if ((dirtyFlags and 0x1fdfL) != 0L) {
            val stateLiveData = viewModel?.state
            // Re-registering on every pass moves the observer to whichever LiveData the current
            // view model holds.
            updateLiveDataRegistration(7, stateLiveData)
            state = stateLiveData?.value
            if ((dirtyFlags and 0x1f83L) != 0L) {
                // Only the first entry of the charge list is used.
                chargeItem = state?.chargeItemList?.get(0)
                // 0x1e81 combines stop time, state, on/off-peak type, start time, view model and
                // full invalidate.
                if ((dirtyFlags and 0x1e81L) != 0L) {
                    val stopTime = chargeItem?.stopTime
                    val onOffPeakType = chargeItem?.onOffPeakType
                    val startTime = chargeItem?.startTime
                    updateRegistration(0, stopTime)
                    updateRegistration(9, onOffPeakType)
                    updateRegistration(10, startTime)
                    val stopDate = stopTime?.get()
                    // A missing peak type falls back to 0 before it is turned into a label.
                    val onOffPeakTypeValue = onOffPeakType?.get() ?: 0
                    val startDate = startTime?.get()
                    val stopText = util.AppUtils.formatDate(stopDate, false)
                    val onOffPeakText = util.AppUtils.getChoiceLabel(root.context, onOffPeakTypeValue)
                    val startText = util.AppUtils.formatDate(startDate, false)
                    // For a label A with start S and stop E, the result is "A (S ~ E)".
                    chargeSummaryText = onOffPeakText + " (" + startText + " ~ " + stopText + ")"
                }
                val chargeOnMask = dirtyFlags and 0x1982L
                if (chargeOnMask != 0L) {
                    val chargeOnField = chargeItem?.chargeOn
                    updateRegistration(1, chargeOnField)
                    chargeOn = chargeOnField?.get() ?: false
                    if (chargeOnMask != 0L) {
                        // Bits above 0x1000 record which way a condition went in this pass, so
                        // later masks can test it. 0x40000 means the charge switch is on and
                        // 0x20000 means it is off.
                        dirtyFlags = dirtyFlags or if (chargeOn) 0x40000L else 0x20000L
                    }
                }
                if ((dirtyFlags and 0x1880L) != 0L) {
                    chargeSet = AppUtils.hasNonZeroValue(chargeItem)
                    chargeNotSet = !chargeSet
                }
            }
            if ((dirtyFlags and 0x1980L) != 0L) {
                departureTimeItem = state?.departureTimeItem
                departureStartTime = departureTimeItem?.startTime
                updateRegistration(8, departureStartTime)
                departureDate = departureStartTime?.get()
                departureSet = departureDate != null
                departureNotSet = departureDate == null
                departureTimeText = util.AppUtils.formatTimeLabel(departureDate)
                // Title, weekday, date and time texts are all derived from the same departure
                // date.
                departureTitle = DateTimeFormats.formatDateTime(60, null, departureDate, false, false)
                departureDateText = util.AppUtils.formatDate(departureDate, true)
                val context = root.context
                // With no date the weekday text is empty. Otherwise the Calendar weekday number (1
                // for Sunday through 7 for Saturday) is turned into a label.
                if (departureDate == null) {
                    dayOfWeekText = ""
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.time = departureDate
                    dayOfWeekText = AppUtils.getModeLabel(context, calendar.get(Calendar.DAY_OF_WEEK))
                }
            }
            if ((dirtyFlags and 0x19dcL) != 0L) {
                climateItem = state?.climateItemList?.get(0)
                if ((dirtyFlags and 0x188cL) != 0L) {
                    val temperature = climateItem?.temperature
                    updateRegistration(2, temperature)
                    val temperatureValue: RemoteClimateItem? = temperature?.get()
                    val currentTemperature = temperatureValue?.currentTemperature
                    updateRegistration(3, currentTemperature)
                    // A missing temperature shows as "0.0", because the default 0.0f goes through
                    // Float.toString.
                    temperatureText = (currentTemperature?.get() ?: 0.0f).toString()
                }
                if ((dirtyFlags and 0x1880L) != 0L) {
                    climateSet = AppUtils.hasNonZeroClimateValue(climateItem)
                    climateNotSet = !climateSet
                }
                // 0x1890 reacts to defrostOn, state, view model or full invalidate. A defrost
                // change marks 0x10000 when on and 0x8000 when off.
                val defrostMask = dirtyFlags and 0x1890L
                if (defrostMask != 0L) {
                    val defrostOnField = climateItem?.defrostOn
                    updateRegistration(4, defrostOnField)
                    val defrostOn = defrostOnField?.get() ?: false
                    if (defrostMask != 0L) {
                        dirtyFlags = dirtyFlags or if (defrostOn) 0x10000L else 0x8000L
                    }
                    // the icon follows the defrost state
                    defrostDrawable = ViewBindingAdapters.getDrawableCompat(
                        iconView.context,
                        if (defrostOn) 2131231345 else 2131231344
                    )
                }
                val climateOnMask = dirtyFlags and 0x19c0L
                if (climateOnMask != 0L) {
                    val climateOnField = climateItem?.climateOn
                    updateRegistration(6, climateOnField)
                    climateOn = climateOnField?.get() ?: false
                    if (climateOnMask != 0L) {
                        // 0x4000 marks the climate switch on and 0x2000 marks it off.
                        dirtyFlags = dirtyFlags or if (climateOn) 0x4000L else 0x2000L
                    }
                }
            }
        }
        // 0x44000 is set when either switch is on. The departure block may have been skipped in
        // this pass (for example, when only chargeOn changed), so departureSet is read again here
        // instead of keeping its false default.
        if ((dirtyFlags and 0x44000L) != 0L) {
            if (state != null) {
                departureTimeItem = state.departureTimeItem
            }
            if (departureTimeItem != null) {
                departureStartTime = departureTimeItem.startTime
            }
            updateRegistration(8, departureStartTime)
            // The live start-time value is preferred, and the date read earlier is used only when
            // the field cannot be reached.
            departureSet = (if (departureStartTime != null) departureStartTime.get() else departureDate) != null
        }
        // a switch counts as active only while a departure time is set
        val climateMask = dirtyFlags and 0x19c0L
        var climateActive = false
        if (climateMask != 0L) {
            // climateActive is climateOn and departureSet together. Its outcome is marked as
            // 0x400000 or 0x200000.
            climateActive = if (climateOn) departureSet else false
            if (climateMask != 0L) {
                dirtyFlags = dirtyFlags or if (climateActive) 0x400000L else 0x200000L
            }
        }
        val chargeMask = dirtyFlags and 0x1982L
        var chargeActive = false
        if (chargeMask != 0L) {
            // chargeActive is chargeOn and departureSet together, marked as 0x100000 or 0x80000.
            chargeActive = if (chargeOn) departureSet else false
            if (chargeMask != 0L) {
                dirtyFlags = dirtyFlags or if (chargeActive) 0x100000L else 0x80000L
            }
        }
        // When climate is active, climateSet is recomputed, because the 0x1880 block that normally
        // sets it may not have run.
        if ((dirtyFlags and 0x400000L) != 0L) {
            climateSet = AppUtils.hasNonZeroClimateValue(climateItem)
        }
        // The same applies to the charge side: it is recomputed when charge is active, and
        // otherwise the value from earlier in this pass is kept.
        val chargeVisible = if ((dirtyFlags and 0x100000L) != 0L) AppUtils.hasNonZeroValue(chargeItem) else chargeSet
        val chargeCheckedMask = dirtyFlags and 0x1982L
        // The charge box is checked only when all three hold: charge on, a departure set and a
        // non-zero charge item. For example, charge on with no departure gives false.
        val chargeChecked = if (chargeCheckedMask != 0L) (if (chargeActive) chargeVisible else false) else false
        val climateCheckedMask = dirtyFlags and 0x19c0L
        val climateChecked = if (climateCheckedMask != 0L) (if (climateActive) climateSet else false) else false
        if ((dirtyFlags and 0x1890L) != 0L) {
            iconView.setImageDrawable(defrostDrawable)
        }
        if ((dirtyFlags and 0x1980L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(titleText, departureTitle)
            EvreZaSdkUtils.setTextIfChanged(valueText, dayOfWeekText)
            EvreZaSdkUtils.setTextIfChanged(labelText, departureDateText)
            EvreZaSdkUtils.setTextIfChanged(detailText, departureTimeText)
            // Exactly one of detailGroup and headerText is visible, depending on whether a start
            // time exists.
            ViewBindingAdapters.setVisibleOrGone(detailGroup, departureSet)
            ViewBindingAdapters.setVisibleOrGone(headerText, departureNotSet)
        }
        // This runs only after invalidateAll, which sets 0x1000. The static icon and label are
        // applied and the listeners are attached once.
        if ((dirtyFlags and 0x1000L) != 0L) {
            itemLayout.setIconDrawable(ViewBindingAdapters.getDrawableCompat(root.context, 2131231496))
            itemLayout.setLabelText(root.resources.getString(2131888232))
            ViewBindingAdapters.setClickListener(contentLayout, headerClickListener)
            ViewBindingAdapters.setClickListener(toggleLayout, rootClickListener)
            ViewBindingAdapters.setClickListener(footerLayout, toggleClickListener)
            // The first box reports code 3, which posts saveResult. The second box reports code 5,
            // which posts toast.
            firstCheckBox.setOnCheckedChangeListener(secondCheckedListener)
            secondCheckBox.setOnCheckedChangeListener(checkedListener)
            ViewBindingAdapters.setClickListener(submitButton, removeClickListener)
        }
        // The summary and not-set labels follow state, view model or full invalidate only.
        if ((dirtyFlags and 0x1880L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(dateGroup, climateSet)
            ViewBindingAdapters.setVisibleOrGone(noteText, chargeVisible)
            ViewBindingAdapters.setVisibleOrGone(firstLabel, chargeNotSet)
            ViewBindingAdapters.setVisibleOrGone(secondLabel, climateNotSet)
        }
        if ((dirtyFlags and 0x1e81L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(noteText, chargeSummaryText)
        }
        if (chargeCheckedMask != 0L) {
            CheckedBindingAdapters.setCheckedSafely(firstCheckBox, chargeChecked)
        }
        if (climateCheckedMask != 0L) {
            CheckedBindingAdapters.setCheckedSafely(secondCheckBox, climateChecked)
        }
        if ((dirtyFlags and 0x188cL) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(footerText, temperatureText)
        }
        // The included layout binds after this one, within the same pass.
        itemLayout.executeBindingsInternal()
    }

    /**
     * Bindings are pending if this binding has dirty bits or if the included binding still needs
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this._all != 0L) {
                return true
            }
        }
        if (this.itemLayout.hasPendingBindings()) {
            return true
        } else {
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with only the full-invalidate bit, which every section
            // mask contains.
            this._all = 4096L
        }
        itemLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Local ids match the updateRegistration calls. Each handler sets that source's dirty bit, but
     * only when fieldId is 0, and returns whether it did.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> return this.onChangeFirstItem(fieldId)
            1 -> return this.onChangeEnabled(fieldId)
            2 -> return this.onChangeSelectedItem(fieldId)
            3 -> return this.onChangeRatingValue(fieldId)
            4 -> return this.onChangeSwitchFlag(fieldId)
            5 -> return this.onChangeHeaderInfo(fieldId)
            6 -> return this.onChangeDeleteFlag(fieldId)
            7 -> return this.onChangeStateLiveData(fieldId)
            8 -> return this.onChangeDateValue(fieldId)
            9 -> return this.onChangeIndexValue(fieldId)
            // Id 10 is the charge start time and sets 0x400.
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this._all = this._all or 0x400L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * The codes come from the click listeners: 1 is toggleLayout, 2 is footerLayout, 4 is
     * contentLayout and 6 is submitButton.
     */
    override fun onViewAction(code: Int) {
        when (code) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.enabled.value = OneShotEvent(Unit)
                }
            }
            // Posts loading with true when no departure time is set. Nothing is posted if any link
            // in the chain is null.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val state = viewModel.state
                    if (state != null) {
                        val item = state.value
                        if (item != null) {
                            val departureTime = item.departureTimeItem
                            if (departureTime != null) {
                                val startTime = departureTime.startTime
                                if (startTime != null) {
                                    viewModel.loading.value = OneShotEvent(startTime.get() == null)
                                }
                            }
                        }
                    }
                }
            }
            // Same as code 2, except that the flag goes to errorMessage.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val state = viewModel.state
                    if (state != null) {
                        val item = state.value
                        if (item != null) {
                            val departureTime = item.departureTimeItem
                            if (departureTime != null) {
                                val startTime = departureTime.startTime
                                if (startTime != null) {
                                    viewModel.errorMessage.value = OneShotEvent(startTime.get() == null)
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.visible.value = OneShotEvent(Unit)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The included binding gets the same owner, so its LiveData follows the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        itemLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 160 is accepted. Any other id returns false, so the caller knows the
     * variable does not belong here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = false
        if (160 == variableId) {
            this.setViewModel(value as ScheduleSettingViewModel?)
            variableSet = true
        }
        return variableSet
    }

    /**
     * Marks the view model bit 0x800, notifies observers of property 160 and schedules a rebind.
     */
    override fun setViewModel(viewModel: ScheduleSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this._all = this._all or 0x800L
        }
        this.notifyPropertyChanged(160)
        this.requestRebind()
    }

    /**
     * Local id 5: sets 0x20 when fieldId is 0.
     */
    fun onChangeHeaderInfo(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x20L
            }
            changed = true
        }
        return changed
    }

    /**
     * Code 3 comes from firstCheckBox and code 5 from secondCheckBox. Each sends a Triple of the
     * new checked state, whether no departure time exists, and whether the first item has no
     * non-zero value.
     */
    override fun onCheckedChanged(id: Int, checkboxView: CompoundButton, checked: Boolean) {
        when (id) {
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val state = viewModel.state
                    if (state != null) {
                        val item = state.value
                        if (item != null) {
                            val departureTime = item.departureTimeItem
                            if (departureTime != null) {
                                val startTime = departureTime.startTime
                                if (startTime != null) {
                                    val emptyTime = startTime.get() == null
                                    val chargeItems = item.chargeItemList
                                    if (chargeItems != null) {
                                        // emptyTemp is true here when the first charge item has no
                                        // non-zero value.
                                        val emptyTemp = !AppUtils.hasNonZeroValue(chargeItems[0])
                                        viewModel.saveResult.value =
                                            OneShotEvent(Triple(checked, emptyTime, emptyTemp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val state = viewModel.state
                    if (state != null) {
                        val item = state.value
                        if (item != null) {
                            val departureTime = item.departureTimeItem
                            if (departureTime != null) {
                                val startTime = departureTime.startTime
                                if (startTime != null) {
                                    val emptyTime = startTime.get() == null
                                    val climateItems = item.climateItemList
                                    if (climateItems != null) {
                                        // On the climate side, the climate-specific check is used
                                        // and the triple is posted to toast.
                                        val emptyTemp = !AppUtils.hasNonZeroClimateValue(climateItems[0])
                                        viewModel.toast.value =
                                            OneShotEvent(Triple(checked, emptyTime, emptyTemp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Local id 7, the state LiveData: sets 0x80.
     */
    fun onChangeStateLiveData(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x80L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 1, chargeOn: sets 0x2.
     */
    fun onChangeEnabled(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x2L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 9, the on/off-peak type: sets 0x200.
     */
    fun onChangeIndexValue(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x200L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 0, the charge stop time: sets 0x1.
     */
    fun onChangeFirstItem(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x1L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 6, climateOn: sets 0x40.
     */
    fun onChangeDeleteFlag(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x40L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 4, defrostOn: sets 0x10.
     */
    fun onChangeSwitchFlag(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x10L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 2, the climate temperature object: sets 0x4.
     */
    fun onChangeSelectedItem(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x4L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 3, the current temperature inside it: sets 0x8.
     */
    fun onChangeRatingValue(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x8L
            }
            changed = true
        }
        return changed
    }

    /**
     * Local id 8, the departure start time: sets 0x100.
     */
    fun onChangeDateValue(arg1: Int): Boolean {
        var changed = false
        if (arg1 == 0) {
            synchronized(this) {
                this._all = this._all or 0x100L
            }
            changed = true
        }
        return changed
    }

    companion object {
        val BINDING_INCLUDES: ViewDataBinding.IncludedLayouts
        val VIEW_IDS: SparseIntArray

        init {
            // Sized to the same 31 slots that the constructor maps.
            BINDING_INCLUDES = ViewDataBinding.IncludedLayouts(31)
            // Slot 1 includes one layout, whose binding is stored in slot 20.
            BINDING_INCLUDES.setIncludes(
                1,
                arrayOf("ux_view_description_under_image"),
                intArrayOf(20),
                intArrayOf(2131558868)
            )
            // These views have ids but no bound expressions, and they are captured into slots 21
            // to 30.
            VIEW_IDS = SparseIntArray()
            VIEW_IDS.put(R.id.scrollView, 21)
            VIEW_IDS.put(R.id.item_header, 22)
            VIEW_IDS.put(R.id.temperature_text, 23)
            VIEW_IDS.put(R.id.temperature_label_text, 24)
            VIEW_IDS.put(R.id.defrost_text, 25)
            VIEW_IDS.put(R.id.defrost_label_text, 26)
            VIEW_IDS.put(R.id.option_name_text, 27)
            VIEW_IDS.put(R.id.apply_button, 28)
            VIEW_IDS.put(R.id.switch_text, 29)
            VIEW_IDS.put(R.id.content_icon_image, 30)
        }
    }
}
