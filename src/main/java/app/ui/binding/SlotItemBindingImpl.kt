/*
 * Binds one scheduled climate slot row to a ScheduledSettingViewModel. selectedId picks the first
 * or second slot, and that slot's expansion LiveData and its item from the view model's items list
 * drive the title and header, enabled switch, card color, day chips, time text, option switch and
 * slider. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and rewrites just the
 * views whose masks intersect them. Clicks come back through onCallbackClick, which flips
 * expansion LiveData or toggles a day, and those changes return as dirty bits.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import compound.CompoundButtonAdapter
import hmns.global.ui.pages.common.UxClickableSliderView
import hmns.global.ui.pages.common.UxTimePickerView
import app.core.holder.CheckedChangeListener
import app.remote.model.ScheduledClimateItem
import texts.TextAdapter
import util.ScheduleUtils
import app.ui.popup.ScheduledSettingViewModel
import views.ViewAdapter
import app.callback.ObjectWrapper

/**
 * Hands twenty of the mapped views to SettingsBinding2 by slot index, so a slot's position in the
 * bindings array decides which property it becomes. It implements ClickHandler so that its
 * ClickListeners can call onCallbackClick.
 */
class SlotItemBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    SettingsBinding2(null, view, bindings[6] as SwitchMaterial, bindings[5] as TextView, bindings[22] as UxClickableSliderView,
        bindings[11] as ImageView,
        bindings[10] as TextView, bindings[23] as SwitchMaterial, bindings[18] as TextView,
        bindings[14] as TextView, bindings[19] as TextView, bindings[8] as ImageView,
        bindings[9] as UxTimePickerView, bindings[7] as TextView,
        bindings[13] as TextView, bindings[21] as ImageView, bindings[20] as TextView,
        bindings[17] as TextView, bindings[2] as ImageView, bindings[1] as TextView,
        bindings[15] as TextView, bindings[16] as TextView
    ), ClickHandler {

    /**
     * mapBindings fills a 31-entry array from the view tree and uses idToIndex to place the views
     * whose ids are listed there in slots 24 to 30.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 31, null,
        idToIndex))

    /**
     * Attached to enabledSwitch only when the full-rebind bit 0x2000 is set, so it stays in place
     * across later partial rebinds.
     */
    @JvmField
    val sliderListener = CheckedChangeListener(23, this)

    /**
     * Attached to optionSwitch, likewise only under the full-rebind bit.
     */
    @JvmField
    val switchListener = ObjectWrapper(23, this)

    // Bits 0x1-0x400 mark observed fields, 0x800 the selected id, 0x1000 the view model, 0x2000 a full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Option section container, visible while the selected slot's option-expanded LiveData is
     * true.
     */
    @JvmField
    val mboundView12: ConstraintLayout

    /**
     * Body of the row, visible while the selected slot's expanded LiveData is true; collapsing it
     * through expandIcon also collapses the time, option and slider sections.
     */
    @JvmField
    val mboundView3: LinearLayout

    /**
     * Card whose background switches between two color resources according to the item's enabled
     * flag.
     */
    @JvmField
    val mboundView4: MaterialCardView

    /**
     * Each ClickListener carries the source id that onCallbackClick receives: 1 to 3 and 11 toggle
     * the row, time, option and slider sections, and 4 to 10 toggle days 1 to 7.
     */
    @JvmField
    val callback3: ClickListener

    @JvmField
    val callback1: ClickListener

    @JvmField
    val callback4: ClickListener

    @JvmField
    val callback10: ClickListener

    @JvmField
    val callback11: ClickListener

    @JvmField
    val callback7: ClickListener

    @JvmField
    val callback9: ClickListener

    @JvmField
    val callback8: ClickListener

    @JvmField
    val callback2: ClickListener

    @JvmField
    val callback5: ClickListener

    @JvmField
    val callback6: ClickListener

    init {
        // Views without an own field still have to be of the expected type
        bindings[29] as TextView
        bindings[28] as TextView
        bindings[27] as ConstraintLayout
        bindings[25] as TextView
        bindings[30] as TextView
        bindings[26] as TextView
        bindings[24] as TextView
        // Tags are cleared on the bound views here, and setRootTag at the end tags the root view
        // with this binding.
        enabledSwitch.setTag(null)
        titleText.setTag(null)
        slider.setTag(null)
        optionExpandIcon.setTag(null)
        daysSummaryText.setTag(null)
        optionSwitch.setTag(null)
        day6Text.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        mboundView12 = bindings[12] as ConstraintLayout
        mboundView12.setTag(null)
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as MaterialCardView
        mboundView4.setTag(null)
        day2Text.setTag(null)
        day7Text.setTag(null)
        timeExpandIcon.setTag(null)
        timePicker.setTag(null)
        timeText.setTag(null)
        day1Text.setTag(null)
        sliderExpandIcon.setTag(null)
        sliderValueText.setTag(null)
        day5Text.setTag(null)
        expandIcon.setTag(null)
        headerText.setTag(null)
        day3Text.setTag(null)
        day4Text.setTag(null)

        setRootTag(view)
        // The numbers passed here are the source ids that onCallbackClick switches on;
        // executeBindings attaches callback4 to callback10 to day1Text through day7Text in order.
        callback3 = ClickListener(this, 3)
        callback1 = ClickListener(this, 1)
        callback4 = ClickListener(this, 4)
        callback10 = ClickListener(this, 10)
        callback11 = ClickListener(this, 11)
        callback7 = ClickListener(this, 7)
        callback9 = ClickListener(this, 9)
        callback8 = ClickListener(this, 8)
        callback2 = ClickListener(this, 2)
        callback5 = ClickListener(this, 5)
        callback6 = ClickListener(this, 6)
        // Replaces the initial all-ones dirtyFlags with just the full-rebind bit and schedules the
        // first pass; that bit is the only one that attaches the listeners.
        invalidateAll()
    }

    /**
     * Reads the flags once, computes each value whose mask matches, then writes to views in a
     * second phase, so a view is touched only when one of its inputs changed. Example: a change to
     * item.time sets 0x20, which matches 0x3b3e (re-reading items) and 0x3830, so only timeText is
     * rewritten while the days and slider blocks are skipped.
     */
    public override fun executeBindings() {
        var flags = 0L
        // Taking and zeroing the flags under the lock means a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Both are read once so the whole pass works on one slot and one view model.
        val selectedId = this.selectedId
        val viewModel = this.viewModel
        var day2Selected = false
        var cardColor = 0
        var day3Selected = false
        var day7Selected = false
        var progressIsZero = false
        var day1Selected = false
        var timeString: String? = null
        var sliderExpanded = false
        var progressMax = 0.0F
        var leftTextConvertEnabled = false
        var day4Selected = false
        var rightText: String? = null
        var daysTextColor = 0
        var headerString: String? = null
        var daysText: String? = null
        var progress = 0.0F
        var day6Selected = false
        var rightTextConvertEnabled = false
        var day5Selected = false
        var itemEnabled = false
        var optionChecked = false
        var leftText: String? = null
        var titleString: String? = null
        var progressMin = 0.0F
        var progressText: String? = null
        var optionExpanded = false
        var expanded = false
        var timeExpanded = false
        // 0x3fff covers all fourteen bits. Most inner masks combine 0x3800 (full rebind, view
        // model, selected id) with the bits of the observables they read.
        if ((flags and 0x3fffL) != 0L) {
            // A null selectedId unboxes to 0, so the first slot is used until an id is set; an
            // index other than 0 or 1 makes each expansion LiveData below null and so false.
            val index = ViewDataBinding.safeUnbox(selectedId)
            if ((flags and 0x3801L) != 0L) {
                val sliderExpandedData = if (viewModel != null) {
                    if (index == 0) {
                        viewModel.firstSliderExpanded
                    } else if (index == 1) {
                        viewModel.secondSliderExpanded
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange case 0, which sets bit 0x1.
                updateLiveDataRegistration(0, sliderExpandedData)
                sliderExpanded = ViewDataBinding.safeUnbox(sliderExpandedData?.value)
            }
            if ((flags and 0x3840L) != 0L) {
                val expandedData = if (viewModel != null) {
                    if (index == 0) {
                        viewModel.firstExpanded
                    } else if (index == 1) {
                        viewModel.secondExpanded
                    } else {
                        null
                    }
                } else {
                    null
                }
                updateLiveDataRegistration(6, expandedData)
                expanded = ViewDataBinding.safeUnbox(expandedData?.value)
            }
            if ((flags and 0x3880L) != 0L) {
                val timeExpandedData = if (viewModel != null) {
                    if (index == 0) {
                        viewModel.firstTimeExpanded
                    } else if (index == 1) {
                        viewModel.secondTimeExpanded
                    } else {
                        null
                    }
                } else {
                    null
                }
                updateLiveDataRegistration(7, timeExpandedData)
                timeExpanded = ViewDataBinding.safeUnbox(timeExpandedData?.value)
            }
            if ((flags and 0x3c00L) != 0L) {
                val optionExpandedData = if (viewModel != null) {
                    if (index == 0) {
                        viewModel.firstOptionExpanded
                    } else if (index == 1) {
                        viewModel.secondOptionExpanded
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Local id 10 has no onChange helper; onFieldChange handles it inline by setting
                // 0x400.
                updateLiveDataRegistration(10, optionExpandedData)
                optionExpanded = ViewDataBinding.safeUnbox(optionExpandedData?.value)
            }
            // Title and header depend only on the index, so they are recomputed on a full rebind
            // or a new selected id but not when only the view model changes.
            val selectionFlags = flags and 0x2800L
            if (selectionFlags != 0L) {
                val isSecond = index == 1
                if (selectionFlags != 0L) {
                    flags = flags or if (isSecond) 655360L else 327680L
                }
                // Index 1 picks the second pair of strings; any other index, including a null id
                // unboxed to 0, picks the first.
                titleString = if (isSecond) {
                    titleText.resources.getString(2131888239)
                } else {
                    titleText.resources.getString(2131888238)
                }
                headerString = headerText.resources.getString(if (isSecond) 2131888160 else 2131888159)
            }
            // Any item-level bit, or a new slot, view model or items list, re-reads the item at
            // index; a null view model, list or item leaves each item-derived value at its default
            // of 0, null or false.
            if ((flags and 0x3b3eL) != 0L) {
                val items = viewModel?.items
                updateLiveDataRegistration(4, items)
                val list = items?.value
                val item = list?.get(index)
                // Slider values refresh when the config (0x2) or its progress (0x200) changes, as
                // well as on item, slot or view-model changes.
                val itemSliderFlags = flags and 0x3a12L
                if (itemSliderFlags != 0L) {
                    val sliderConfig = item?.sliderConfig
                    updateRegistration(1, sliderConfig)
                    val config = sliderConfig?.get()
                    // Range and side texts are skipped when only progress changed, because 0x200
                    // is not in 0x3812; a null config leaves them at 0, null and false.
                    if ((flags and 0x3812L) != 0L && config != null) {
                        progressMax = config.max
                        progressMin = config.min
                        leftText = config.leftText
                        rightText = config.rightText
                        leftTextConvertEnabled = config.leftTextConvertEnabled
                        rightTextConvertEnabled = config.rightTextConvertEnabled
                    }
                    val progressField = config?.progress
                    updateRegistration(9, progressField)
                    // A missing config or progress field counts as 0.0 and so as a zero progress.
                    progress = progressField?.get() ?: 0.0F
                    // Float.toString gives the value text, so a progress of 22.5 reads "22.5" and
                    // a zero reads "0.0".
                    progressText = progress.toString()
                    progressIsZero = progress == 0.0F
                    if (itemSliderFlags != 0L) {
                        flags = flags or if (progressIsZero) 8388608L else 4194304L
                    }
                }
                // The enabled flag drives both the switch state and the card color, so both are
                // recomputed under the one mask 0x3814, and a null field counts as disabled.
                val enabledFlags = flags and 0x3814L
                if (enabledFlags != 0L) {
                    val enabledField = item?.enabled
                    updateRegistration(2, enabledField)
                    itemEnabled = enabledField?.get() ?: false
                    if (enabledFlags != 0L) {
                        flags = flags or if (itemEnabled) 32768L else 16384L
                    }
                    cardColor = if (itemEnabled) {
                        ViewDataBinding.getColorFromResource(mboundView4, 2131100062)
                    } else {
                        ViewDataBinding.getColorFromResource(mboundView4, 2131100061)
                    }
                }
                val daysFlags = flags and 0x3818L
                if (daysFlags != 0L) {
                    val days = item?.days
                    updateRegistration(3, days)
                    // The same days list gives both the summary color choice and the summary text,
                    // so they change together.
                    val highlightDays = ScheduleUtils.shouldHighlightDays(days)
                    daysText = ScheduleUtils.formatDays(root.context, days)
                    if (daysFlags != 0L) {
                        flags = flags or if (highlightDays) 2097152L else 1048576L
                    }
                    // Day numbers 1 to 7 map to day1Text through day7Text; with a null list every
                    // chip stays unselected.
                    if (days != null) {
                        day7Selected = days.contains(7)
                        day4Selected = days.contains(4)
                        day1Selected = days.contains(1)
                        day6Selected = days.contains(6)
                        day2Selected = days.contains(2)
                        day3Selected = days.contains(3)
                        day5Selected = days.contains(5)
                    }
                    daysTextColor = ViewDataBinding.getColorFromResource(
                        daysSummaryText, if (highlightDays) 2131100066 else 2131100156
                    )
                }
                if ((flags and 0x3830L) != 0L) {
                    val timeField = item?.time
                    updateRegistration(5, timeField)
                    timeString = ScheduleUtils.formatTime(timeField?.get(), false)
                }
                // optionOn feeds only optionSwitch, and a null field counts as off.
                if ((flags and 0x3910L) != 0L) {
                    val optionField = item?.optionOn
                    updateRegistration(8, optionField)
                    optionChecked = optionField?.get() ?: false
                }
            }
        }
        val sliderFlags = flags and 0x3a12L
        // A progress of zero is shown as 24 on the slider
        val sliderProgress = if (sliderFlags != 0L) {
            if (progressIsZero) 24.0F else progress
        } else {
            0.0F
        }
        if ((flags and 0x3814L) != 0L) {
            CompoundButtonAdapter.setChecked(enabledSwitch, itemEnabled)
            mboundView4.setCardBackgroundColor(cardColor)
        }
        // Only the full-rebind bit installs the listeners, the slider step of 0.5 and the unit
        // text; later passes leave them as they are.
        if ((flags and 0x2000L) != 0L) {
            CompoundButtonAdapter.setListeners(enabledSwitch, null, sliderListener)
            slider.setProgressInterval(0.5F)
            slider.setUnitText(slider.resources.getString(2131886879))
            optionExpandIcon.setOnClickListener(callback3)
            CompoundButtonAdapter.setListeners(optionSwitch, null, switchListener)
            day6Text.setOnClickListener(callback9)
            day2Text.setOnClickListener(callback5)
            day7Text.setOnClickListener(callback10)
            timeExpandIcon.setOnClickListener(callback2)
            day1Text.setOnClickListener(callback4)
            sliderExpandIcon.setOnClickListener(callback11)
            day5Text.setOnClickListener(callback8)
            expandIcon.setOnClickListener(callback1)
            day3Text.setOnClickListener(callback6)
            day4Text.setOnClickListener(callback7)
        }
        if ((flags and 0x2800L) != 0L) {
            TextAdapter.setText(titleText, titleString)
            TextAdapter.setText(headerText, headerString)
        }
        if ((flags and 0x3801L) != 0L) {
            ViewAdapter.setVisible(slider, sliderExpanded)
            ViewAdapter.setSelected(sliderExpandIcon, sliderExpanded)
        }
        // Whenever this block runs the progress block below runs too, because 0x3812 is a subset
        // of 0x3a12, so the range and side texts are set before the progress in the same pass.
        if ((flags and 0x3812L) != 0L) {
            slider.setLeftTextConvertEnabled(leftTextConvertEnabled)
            slider.setLeftText(leftText)
            slider.setProgressMax(progressMax)
            slider.setProgressMin(progressMin)
            slider.setRightTextConvertEnabled(rightTextConvertEnabled)
            slider.setRightText(rightText)
        }
        // The value text comes from progressText, so a zero progress reads 0.0 followed by the
        // unit here while the slider sits at 24.
        if (sliderFlags != 0L) {
            slider.progress = sliderProgress
            val view = sliderValueText
            val postfix = view.resources.getString(2131886879)
            ViewAdapter.setTextWithPostfix(view, progressText!!, postfix, false)
        }
        if ((flags and 0x3c00L) != 0L) {
            ViewAdapter.setSelected(optionExpandIcon, optionExpanded)
            ViewAdapter.setVisible(mboundView12, optionExpanded)
        }
        // Summary text, its color and all seven chips share one mask, so a change to days or items
        // refreshes them together.
        if ((flags and 0x3818L) != 0L) {
            TextAdapter.setText(daysSummaryText, daysText)
            daysSummaryText.setTextColor(daysTextColor)
            ViewAdapter.setSelected(day6Text, day6Selected)
            ViewAdapter.setSelected(day2Text, day2Selected)
            ViewAdapter.setSelected(day7Text, day7Selected)
            ViewAdapter.setSelected(day1Text, day1Selected)
            ViewAdapter.setSelected(day5Text, day5Selected)
            ViewAdapter.setSelected(day3Text, day3Selected)
            ViewAdapter.setSelected(day4Text, day4Selected)
        }
        if ((flags and 0x3910L) != 0L) {
            CompoundButtonAdapter.setChecked(optionSwitch, optionChecked)
        }
        // Each section's expand icon is marked selected exactly when its section is visible, since
        // both come from the same boolean.
        if ((flags and 0x3840L) != 0L) {
            ViewAdapter.setVisible(mboundView3, expanded)
            ViewAdapter.setSelected(expandIcon, expanded)
        }
        if ((flags and 0x3880L) != 0L) {
            ViewAdapter.setSelected(timeExpandIcon, timeExpanded)
            ViewAdapter.setVisible(timePicker, timeExpanded)
        }
        if ((flags and 0x3830L) != 0L) {
            TextAdapter.setText(timeText, timeString)
        }
    }

    /**
     * True while any dirty bit is set, including bits set after the last executeBindings took its
     * snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites rather than ORs the flags, because 0x2000 alone already matches every mask in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8192L
        }
        requestRebind()
    }

    /**
     * Maps a registered observable's local id n to dirty bit 1 shl n; for example, id 9 (progress)
     * sets 0x200. Only fieldId 0, a change of the whole observable, marks anything; other field
     * ids return false and leave the flags unchanged.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                observable as LiveData<*>?
                return onChangeSliderExpanded(fieldId)
            }
            1 -> {
                observable as ObservableField<*>?
                return onChangeSliderConfig(fieldId)
            }
            2 -> {
                observable as ObservableBoolean?
                return onChangeEnabled(fieldId)
            }
            3 -> {
                observable as ObservableList<*>?
                return onChangeDays(fieldId)
            }
            4 -> {
                observable as LiveData<*>?
                return onChangeItems(fieldId)
            }
            5 -> {
                observable as ObservableField<*>?
                return onChangeTime(fieldId)
            }
            6 -> {
                observable as LiveData<*>?
                return onChangeExpanded(fieldId)
            }
            7 -> {
                observable as LiveData<*>?
                return onChangeTimeExpanded(fieldId)
            }
            8 -> {
                observable as ObservableBoolean?
                return onChangeOptionOn(fieldId)
            }
            9 -> {
                observable as ObservableFloat?
                return onChangeProgress(fieldId)
            }
            10 -> {
                observable as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Source ids 4 to 10 leave the when with item and day set and end in ScheduleUtils.toggleDay;
     * every other id returns inside its branch. day starts at 1, so source 4 toggles day 1.
     */
    override fun onCallbackClick(sourceId: Int) {
        var day = 1
        val item: ScheduledClimateItem
        when (sourceId) {
            // When the row is open, a click closes it and sets the same slot's time, option and
            // slider expansions to false. When it is closed, only the row opens and the sections
            // keep their current values.
            1 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val index: Int = selectedId!!
                    var data: MutableLiveData<Boolean>
                    val value: Boolean
                    if (index != 0) {
                        if (index != 1) {
                            return
                        }
                        data = viewModel.secondExpanded
                        if (data.value!!) {
                            // Collapsing the item also collapses its sections
                            value = false
                            data.value = value
                            viewModel.secondTimeExpanded.value = value
                            viewModel.secondOptionExpanded.value = value
                            // data is switched to the slider LiveData here so that the shared
                            // assignment after the branches writes false to it; in the opening
                            // branch that same line writes true to the row flag.
                            data = viewModel.secondSliderExpanded
                        } else {
                            value = true
                        }
                    } else {
                        data = viewModel.firstExpanded
                        if (data.value!!) {
                            value = false
                            data.value = value
                            viewModel.firstTimeExpanded.value = value
                            viewModel.firstOptionExpanded.value = value
                            data = viewModel.firstSliderExpanded
                        } else {
                            value = true
                        }
                    }
                    data.value = value
                }
                return
            }
            // Flips the selected slot's time section; an index other than 0 or 1 changes nothing.
            2 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val index: Int = selectedId!!
                    val data = if (index != 0) {
                        if (index != 1) {
                            return
                        }
                        viewModel.secondTimeExpanded
                    } else {
                        viewModel.firstTimeExpanded
                    }
                    data.value = !data.value!!
                }
                return
            }
            3 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val index: Int = selectedId!!
                    val data = if (index != 0) {
                        if (index != 1) {
                            return
                        }
                        viewModel.secondOptionExpanded
                    } else {
                        viewModel.firstOptionExpanded
                    }
                    data.value = !data.value!!
                }
                return
            }
            // Day clicks need a view model, an items list and an item at the selected index; if
            // any of these is missing, the click returns without a change.
            4 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
            }
            5 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
                day = 2
            }
            6 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
                day = 3
            }
            7 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
                day = 4
            }
            8 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
                day = 5
            }
            9 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
                day = 6
            }
            10 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel ?: return
                val items = viewModel.items ?: return
                val list = items.value ?: return
                item = list[selectedId!!] ?: return
                day = 7
            }
            11 -> {
                val selectedId = this.selectedId
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val index: Int = selectedId!!
                    val data = if (index != 0) {
                        if (index != 1) {
                            return
                        }
                        viewModel.secondSliderExpanded
                    } else {
                        viewModel.firstSliderExpanded
                    }
                    data.value = !data.value!!
                }
                return
            }
            else -> return
        }
        // Receives the day number 1 to 7 taken from the source id, along with the item's days
        // list. If the list changes, its registration under local id 3 sets bit 0x8 and refreshes
        // the chips.
        ScheduleUtils.toggleDay(day, item.days)
    }

    /**
     * Variable id 12 carries the selected slot and 160 the view model, the same ids the setters
     * pass to notifyPropertyChanged; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (12 == variableId) {
            setSelectedId(variable as Int?)
        } else {
            if (160 != variableId) {
                return false
            }
            setProfile(variable as ScheduledSettingViewModel?)
        }
        return true
    }

    /**
     * Bit 0x800 lies in every mask except the listener one, so nearly every value is recomputed
     * for the newly selected slot.
     */
    override fun setSelectedId(selectedId: Int?) {
        this.selectedId = selectedId
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x800L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Bit 0x1000 does not refresh the title and header, whose mask 0x2800 leaves the view model
     * out.
     */
    override fun setProfile(viewModel: ScheduledSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1000L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Each onChange helper ORs one bit into dirtyFlags under the lock for fieldId 0 and returns
     * true so a rebind follows; the items LiveData maps to 0x10.
     */
    fun onChangeItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 refreshes the day summary and chips under mask 0x3818.
     */
    fun onChangeDays(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 reaches only optionSwitch, through mask 0x3910.
     */
    fun onChangeOptionOn(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 refreshes enabledSwitch and the card color.
     */
    fun onChangeEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 rewrites only timeText.
     */
    fun onChangeTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 refreshes the slider range, the side texts and the progress.
     */
    fun onChangeSliderConfig(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 refreshes the slider position and value text but not the range.
     */
    fun onChangeProgress(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 shows or hides mboundView3 and marks expandIcon.
     */
    fun onChangeExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 drives timePicker visibility and timeExpandIcon.
     */
    fun onChangeTimeExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1 drives slider visibility and sliderExpandIcon.
     */
    fun onChangeSliderExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val idToIndex = SparseIntArray().apply {
            put(2131363477, 24)
            put(2131362306, 25)
            put(2131362347, 26)
            put(2131362302, 27)
            put(2131362212, 28)
            put(2131362211, 29)
            put(2131362329, 30)
        }
    }
}
