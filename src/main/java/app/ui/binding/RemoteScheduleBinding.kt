/*
 * Binds a DashboardViewModel to a schedule screen built from seven included item bindings, a
 * summary text and two dividers, and routes their clicks back to the view model. Each of ten live
 * data fields has its own dirty bit, set through U and the onChange methods; setViewModel adds
 * 0x400 and invalidateAll sets 0x800. executeBindings snapshots and clears the flags under the
 * lock, recomputes only the values whose mask matches, pushes them into the included bindings and
 * then flushes those bindings. The eight ClickListener fields carry source ids 1 to 8, which
 * handleCallback maps to view model events.
 */
package app.ui.binding

import adapter.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ev.viewmodel.DashboardViewModel
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledClimateItem
import callback.ClickListener
import callback.ClickListenerCallback
import util.LiveDataUtils

class RemoteScheduleBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ToolbarBinding3(null, view, bindings[12] as Toolbar?), ClickListenerCallback {

    /**
     * The 13 matches indices 0 to 12, which are read from bindings in init and by the base
     * constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 13, sIncludes, sViewsWithIds))

    // Bits 0-9 follow the view model's live data fields, 0x400 the view model itself, 0x800 the one-time bindings.
    var dirtyFlags: Long = -1L

    /**
     * The seven included bindings are nullable by type, yet every method below dereferences them
     * with !!. Each of slots 5 to 11 must therefore hold a binding.
     */
    val climateStartItem: ItemCardBinding?
    val climateStartSecondItem: ItemCardBinding?
    val chargeScheduleItem: ItemBinding?
    val evServiceItem: AbstractLabelBinding?
    val evServiceSecondItem: AbstractLabelBinding?
    val evServiceThirdItem: AbstractLabelBinding?
    val evServiceFourthItem: AbstractLabelBinding?
    val summaryText: TextView
    val dividerView: View
    val dividerSecondView: View
    /**
     * Source id 5. It is attached to evServiceItem, so its clicks reach clickFirstService.
     */
    val climateStartCallback: ClickListener
    /**
     * Source id 6. It is attached to evServiceSecondItem and routed to clickSecondService.
     */
    val climateStartSecondCallback: ClickListener
    /**
     * Source id 1. It is set on summaryText and routed to clickScheduledClimate.
     */
    val summaryCallback: ClickListener
    /**
     * Source id 7. It is attached to evServiceThirdItem and routed to clickThirdService.
     */
    val evServiceCallback: ClickListener
    /**
     * Source id 3. It is attached to climateStartSecondItem and routed to clickScheduledClimate.
     */
    val climateStartSecondToggleCallback: ClickListener
    /**
     * Source id 2. It is attached to climateStartItem and routed to clickScheduledClimate.
     */
    val climateStartToggleCallback: ClickListener
    /**
     * Source id 8. It is attached to evServiceFourthItem and routed to clickFourthService.
     */
    val evServiceFourthCallback: ClickListener
    /**
     * Source id 4. It is attached to chargeScheduleItem and routed to clickScheduledCharge.
     */
    val chargeScheduleToggleCallback: ClickListener

    init {
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[1] as LinearLayout).setTag(null)
        climateStartItem = bindings[5] as ItemCardBinding?
        if (climateStartItem != null) {
            climateStartItem.m = this
        }
        climateStartSecondItem = bindings[6] as ItemCardBinding?
        if (climateStartSecondItem != null) {
            climateStartSecondItem.m = this
        }
        chargeScheduleItem = bindings[7] as ItemBinding?
        if (chargeScheduleItem != null) {
            chargeScheduleItem.m = this
        }
        evServiceItem = bindings[8] as AbstractLabelBinding?
        if (evServiceItem != null) {
            evServiceItem.m = this
        }
        evServiceSecondItem = bindings[9] as AbstractLabelBinding?
        if (evServiceSecondItem != null) {
            evServiceSecondItem.m = this
        }
        evServiceThirdItem = bindings[10] as AbstractLabelBinding?
        if (evServiceThirdItem != null) {
            evServiceThirdItem.m = this
        }
        evServiceFourthItem = bindings[11] as AbstractLabelBinding?
        if (evServiceFourthItem != null) {
            evServiceFourthItem.m = this
        }
        summaryText = bindings[2] as TextView
        summaryText.setTag(null)
        dividerView = bindings[3] as View
        dividerView.setTag(null)
        dividerSecondView = bindings[4] as View
        dividerSecondView.setTag(null)
        setRootTag(view)
        // The numbers passed here are the source ids that handleCallback switches on, and they do
        // not follow field order.
        climateStartCallback = ClickListener(this, 5)
        climateStartSecondCallback = ClickListener(this, 6)
        summaryCallback = ClickListener(this, 1)
        evServiceCallback = ClickListener(this, 7)
        climateStartSecondToggleCallback = ClickListener(this, 3)
        climateStartToggleCallback = ClickListener(this, 2)
        evServiceFourthCallback = ClickListener(this, 8)
        chargeScheduleToggleCallback = ClickListener(this, 4)
        // Replaces the initial all-ones flags with 0x800 and invalidates every included binding.
        invalidateAll()
    }

    override fun executeBindings() {
        var secondServiceVisible = false
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var fourthServiceTitle: String? = null
        var thirdServiceColor = 0
        var secondServiceBadge = 0
        var thirdServiceSummary: String? = null
        var secondServiceTitle: String? = null
        var fourthServiceVisible = false
        var chargeItem: ScheduledChargeItem? = null
        var chargeLimitSummary: String? = null
        var secondClimateItem: ScheduledClimateItem? = null
        var firstClimateItem: ScheduledClimateItem? = null
        // 0xfff spans bits 0 to 11, so the whole read phase is skipped when none of them is set.
        // Each later mask pairs a field's own bit with 0x400 and 0x800; for example, 0xc01 = 0x800
        // | 0x400 | 0x1. A new view model or a full invalidation therefore refreshes every field.
        if ((0xfffL and dirty) != 0L) {
            val colorDirty = dirty and 0xc01L
            if (colorDirty != 0L) {
                val thirdServiceEnabledData = viewModel?.thirdServiceEnabled
                updateLiveDataRegistration(0, thirdServiceEnabledData)
                val thirdServiceEnabled = ViewDataBinding.safeUnbox(thirdServiceEnabledData?.value)
                if (colorDirty != 0L) {
                    // Records the boolean in bit 0x2000 or 0x1000 of the local dirty copy. No mask
                    // below tests those bits.
                    dirty = dirty or if (thirdServiceEnabled) 8192L else 4096L
                }
                // safeUnbox turns a null value into false, so a missing flag also loads the colour
                // resource. When the flag is true, the value stays 0.
                if (!thirdServiceEnabled) {
                    thirdServiceColor = ViewDataBinding.getColorFromResource(h, 2131099790)
                }
            }
            if ((dirty and 0xc02L) != 0L) {
                val secondServiceVisibleData = viewModel?.secondServiceVisible
                updateLiveDataRegistration(1, secondServiceVisibleData)
                secondServiceVisible = ViewDataBinding.safeUnbox(secondServiceVisibleData?.value)
            }
            // Mask 0xc14 includes both 0x4 and 0x10. A change in either limit therefore rebuilds
            // the combined summary, and both fields are re-registered together.
            if ((dirty and 0xc14L) != 0L) {
                val secondLimitData = viewModel?.secondChargeLimit
                val firstLimitData = viewModel?.firstChargeLimit
                updateLiveDataRegistration(2, secondLimitData)
                updateLiveDataRegistration(4, firstLimitData)
                val secondLimit = secondLimitData?.value
                val firstLimit = firstLimitData?.value
                // With no view model the summary stays null; otherwise it is set to a string,
                // which may be empty.
                if (viewModel != null) {
                    val builder = StringBuilder()
                    val context = viewModel.context
                    if (firstLimit != null) {
                        builder.append(context.getString(2131887041))
                        builder.append(" ")
                        builder.append(context.getString(2131886843, firstLimit))
                    }
                    // With first limit 80 and second limit 60, the text is label, space, formatted
                    // 80, " | ", label, space, formatted 60. With only one limit the separator is
                    // left out, and with neither the result is an empty string.
                    if (firstLimit != null && secondLimit != null) {
                        builder.append(" | ")
                    }
                    if (secondLimit != null) {
                        builder.append(context.getString(2131887040))
                        builder.append(" ")
                        builder.append(context.getString(2131886843, secondLimit))
                    }
                    chargeLimitSummary = builder.toString()
                }
            }
            if ((dirty and 0xc08L) != 0L) {
                val secondServiceStateData = viewModel?.secondServiceState
                updateLiveDataRegistration(3, secondServiceStateData)
                val secondServiceState = secondServiceStateData?.value
                if (secondServiceState != null) {
                    secondServiceBadge = secondServiceState.badgeResId
                }
            }
            if ((dirty and 0xc20L) != 0L) {
                val thirdServiceOptionsData = viewModel?.thirdServiceOptions
                updateLiveDataRegistration(5, thirdServiceOptionsData)
                val thirdServiceOptions = thirdServiceOptionsData?.value
                if (viewModel != null) {
                    // A null list is treated as empty and so gets the fallback. For example, [(A,
                    // true), (B, false), (C, true)] gives "A, C".
                    val options = thirdServiceOptions ?: emptyList()
                    // Names of the selected options, or a fallback text when none is selected.
                    thirdServiceSummary = if (options.any { it.second }) {
                        options.filter { it.second }.joinToString(", ") { it.first.toString() }
                    } else {
                        viewModel.context.getString(2131887672)
                    }
                }
            }
            if ((dirty and 0xc40L) != 0L) {
                val secondServiceLevelData = viewModel?.secondServiceLevel
                updateLiveDataRegistration(6, secondServiceLevelData)
                val secondServiceLevel = secondServiceLevelData?.value
                // This branch does not check the view model, so the title is formatted even when
                // the level is null.
                secondServiceTitle = h.resources.getString(2131886843, secondServiceLevel)
            }
            if ((dirty and 0xc80L) != 0L) {
                val fourthServiceVisibleData = viewModel?.fourthServiceVisible
                updateLiveDataRegistration(7, fourthServiceVisibleData)
                fourthServiceVisible = ViewDataBinding.safeUnbox(fourthServiceVisibleData?.value)
            }
            // 0xd00 is bit 0x100, scheduledItem, plus the view model and one-time bits.
            if ((dirty and 0xd00L) != 0L) {
                val scheduledItemData = viewModel?.scheduledItem
                updateLiveDataRegistration(8, scheduledItemData)
                val scheduledItem = scheduledItemData?.value
                val chargeItemList = scheduledItem?.chargeItemList
                val climateItemList = scheduledItem?.climateItemList
                // Only the first charge entry and the first two climate entries are used. A
                // non-null charge list needs at least one entry, and a non-null climate list at
                // least two.
                chargeItem = if (chargeItemList != null) chargeItemList.get(0) else null
                if (climateItemList != null) {
                    firstClimateItem = climateItemList.get(0)
                    secondClimateItem = climateItemList.get(1)
                }
            }
            if ((dirty and 0xe00L) != 0L) {
                val fourthServiceTitleData = viewModel?.fourthServiceTitle
                updateLiveDataRegistration(9, fourthServiceTitleData)
                if (fourthServiceTitleData != null) {
                    fourthServiceTitle = fourthServiceTitleData.value
                }
            }
        }
        // Uses the same mask as the read above, so the three included items get their values,
        // possibly null, whenever scheduledItem or the view model changes.
        if ((dirty and 0xd00L) != 0L) {
            climateStartItem!!.setItem(firstClimateItem)
            climateStartSecondItem!!.setItem(secondClimateItem)
            chargeScheduleItem!!.setItem(chargeItem)
        }
        // Listeners, labels and subtitles depend on no live data, so they are set only on bit
        // 0x800 from invalidateAll. The callback given to each item follows the field comments
        // above, not the callback names.
        if ((0x800L and dirty) != 0L) {
            climateStartItem!!.setClickListener(climateStartToggleCallback)
            climateStartItem.setLabel(h.resources.getString(2131888159))
            climateStartSecondItem!!.setClickListener(climateStartSecondToggleCallback)
            climateStartSecondItem.setLabel(h.resources.getString(2131888160))
            chargeScheduleItem!!.setClickListener(chargeScheduleToggleCallback)
            evServiceItem!!.setClickListener(climateStartCallback)
            evServiceItem.setSubtitle(h.resources.getString(2131888712))
            evServiceSecondItem!!.setClickListener(climateStartSecondCallback)
            evServiceThirdItem!!.setClickListener(evServiceCallback)
            evServiceThirdItem.setSubtitle(h.resources.getString(2131887673))
            evServiceFourthItem!!.setClickListener(evServiceFourthCallback)
            evServiceFourthItem.setSubtitle(h.resources.getString(2131887679))
            BindingAdapters.setOnClick(summaryText, summaryCallback)
        }
        if ((dirty and 0xc14L) != 0L) {
            evServiceItem!!.setTitle(chargeLimitSummary)
        }
        if ((dirty and 0xc02L) != 0L) {
            // The second service binding's h view and dividerView take the same flag, so they show
            // and hide together.
            BindingAdapters.setVisible(evServiceSecondItem!!.h, secondServiceVisible)
            BindingAdapters.setVisible(dividerView, secondServiceVisible)
        }
        if ((dirty and 0xc40L) != 0L) {
            evServiceSecondItem!!.setTitle(secondServiceTitle)
        }
        if ((dirty and 0xc08L) != 0L) {
            evServiceSecondItem!!.setBadgeResId(secondServiceBadge)
        }
        if ((dirty and 0xc01L) != 0L) {
            // thirdServiceColor is 0 unless the third-service flag is false or null.
            evServiceThirdItem!!.setIconResId(thirdServiceColor)
        }
        if ((dirty and 0xc20L) != 0L) {
            evServiceThirdItem!!.setTitle(thirdServiceSummary)
        }
        if ((0xc80L and dirty) != 0L) {
            BindingAdapters.setVisible(evServiceFourthItem!!.h, fourthServiceVisible)
            BindingAdapters.setVisible(dividerSecondView, fourthServiceVisible)
        }
        if ((dirty and 0xe00L) != 0L) {
            evServiceFourthItem!!.setTitle(fourthServiceTitle)
        }
        // Included bindings are flushed on every pass, even when no mask matched, so their own
        // pending changes are applied together with this one.
        climateStartItem!!.executePendingBindings()
        climateStartSecondItem!!.executePendingBindings()
        chargeScheduleItem!!.executePendingBindings()
        evServiceItem!!.executePendingBindings()
        evServiceSecondItem!!.executePendingBindings()
        evServiceThirdItem!!.executePendingBindings()
        evServiceFourthItem!!.executePendingBindings()
    }

    /**
     * Reports pending work when this binding's flags are non-zero, or when any of the seven
     * included bindings has pending bindings. Its own flags are checked first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (climateStartItem!!.hasPendingBindings()) {
            return true
        }
        if (climateStartSecondItem!!.hasPendingBindings()) {
            return true
        }
        if (chargeScheduleItem!!.hasPendingBindings()) {
            return true
        }
        if (evServiceItem!!.hasPendingBindings()) {
            return true
        }
        if (evServiceSecondItem!!.hasPendingBindings()) {
            return true
        }
        if (evServiceThirdItem!!.hasPendingBindings()) {
            return true
        }
        if (evServiceFourthItem!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only 0x800 is set, but every mask includes it, so the next executeBindings rebuilds every
     * value as well as the one-time bindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2048L
        }
        climateStartItem!!.invalidateAll()
        climateStartSecondItem!!.invalidateAll()
        chargeScheduleItem!!.invalidateAll()
        evServiceItem!!.invalidateAll()
        evServiceSecondItem!!.invalidateAll()
        evServiceThirdItem!!.invalidateAll()
        evServiceFourthItem!!.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches on the local field id, which matches the index passed to
     * updateLiveDataRegistration in executeBindings. Each handler sets that field's bit only for
     * field id 0, and unknown ids return false.
     */
    override fun U(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var handled = false
        return when (localFieldId) {
            0 -> onChangeThirdServiceEnabled(fieldId)
            1 -> onChangeSecondServiceVisible(fieldId)
            2 -> onChangeSecondChargeLimit(fieldId)
            3 -> onChangeSecondServiceState(fieldId)
            4 -> onChangeFirstChargeLimit(fieldId)
            5 -> onChangeThirdServiceOptions(fieldId)
            6 -> onChangeSecondServiceLevel(fieldId)
            7 -> onChangeFourthServiceVisible(fieldId)
            8 -> onChangeScheduledItem(fieldId)
            // Local field 9, fourthServiceTitle, is handled here directly with bit 0x200.
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                        handled = true
                    }
                }
                handled
            }
            else -> false
        }
    }

    /**
     * Sources 1 to 3 all raise clickScheduledClimate. With no view model, or with an unknown id,
     * the method returns before anything is emitted.
     */
    override fun handleCallback(sourceId: Int) {
        val event = when (sourceId) {
            1 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickScheduledClimate
            }
            2 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickScheduledClimate
            }
            3 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickScheduledClimate
            }
            4 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickScheduledCharge
            }
            5 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickFirstService
            }
            6 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickSecondService
            }
            7 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickThirdService
            }
            8 -> {
                val viewModel = mViewModel ?: return
                viewModel.clickFourthService
            }
            else -> return
        }
        // Every source passes Unit, so the event carries no payload.
        LiveDataUtils.emit(Unit, event)
    }

    /**
     * Forwards the owner to each of the seven included bindings after the base call.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        climateStartItem!!.setLifecycleOwner(lifecycleOwner)
        climateStartSecondItem!!.setLifecycleOwner(lifecycleOwner)
        chargeScheduleItem!!.setLifecycleOwner(lifecycleOwner)
        evServiceItem!!.setLifecycleOwner(lifecycleOwner)
        evServiceSecondItem!!.setLifecycleOwner(lifecycleOwner)
        evServiceThirdItem!!.setLifecycleOwner(lifecycleOwner)
        evServiceFourthItem!!.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        if (160 == variableId) {
            setViewModel(value as DashboardViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Sets 0x400, which every field mask includes, so all ten live data fields are re-read and
     * re-registered against the new view model. The change is then announced under variable id
     * 160.
     */
    override fun setViewModel(viewModel: DashboardViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Each onChange method sets its field's bit under the lock and returns true only for field id
     * 0. Here it is bit 0x1, read by mask 0xc01 for the third service icon.
     */
    fun onChangeThirdServiceEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 is read by mask 0xc20, which rebuilds the third service title.
     */
    fun onChangeThirdServiceOptions(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 is read by mask 0xc40, which reformats the second service title.
     */
    fun onChangeSecondServiceLevel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 is read by mask 0xc14, together with the second limit.
     */
    fun onChangeFirstChargeLimit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 is read by mask 0xd00, which refreshes all three schedule items at once.
     */
    fun onChangeScheduledItem(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 is read by mask 0xc14, together with the first limit.
     */
    fun onChangeSecondChargeLimit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 is read by mask 0xc80, which toggles the fourth row and its divider.
     */
    fun onChangeFourthServiceVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 is read by mask 0xc02, which toggles the second row and dividerView.
     */
    fun onChangeSecondServiceVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 is read by mask 0xc08, which updates the second service badge.
     */
    fun onChangeSecondServiceState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 1, the LinearLayout, holds seven included layouts at binding indices 5 to 11.
            // Names, indices and layout ids are paired by position.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "ux_item_main_remote_scheduled_climate_start_ev5",
                    "ux_item_main_remote_scheduled_climate_start_ev5",
                    "ux_item_main_remote_scheduled_charge_ev5",
                    "ux_item_main_remote_ev_service",
                    "ux_item_main_remote_ev_service",
                    "ux_item_main_remote_ev_service",
                    "ux_item_main_remote_ev_service"
                ),
                intArrayOf(5, 6, 7, 8, 9, 10, 11),
                intArrayOf(2131558780, 2131558780, 2131558778, 2131558777, 2131558777, 2131558777, 2131558777)
            )
            // Maps the toolbar's view id to index 12, which the primary constructor passes to the
            // base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363660, 12)
        }
    }
}
