/*
 * Binds a map status card to a MainMapViewModel, tracking six LiveData slots, a new view model and
 * a full rebind as separate bits in dirtyFlags. Change callbacks enter through U, which dispatches
 * by slot to the onChangeField handlers, and each handler sets one bit. setItem and invalidateAll
 * set the two high bits, which every mask in executeBindings includes. executeBindings clears the
 * bits and updates only the views whose masks match. Click listeners are attached only on a pass
 * where invalidateAll's bit is set, and all seven route through onClick, which picks a view model
 * event by source id and emits it on the shared Trigger.
 */
package app.ui.binding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.event.Trigger
import app.livedata.LiveDataUtils
import app.mainmap.MainMapViewModel
import app.mainmap.UxRangeMapCircle
import app.locale.FeatureFlags

/**
 * The superclass receives views by position in os, and each cast fails with ClassCastException if
 * the inflated layout has a different view type at that position.
 */
class ViewStatusFullBinding private constructor(view: View, os: Array<Any?>) :
    ImageCardBinding2(
        null,
        view,
        os[12] as ImageView,
        os[3] as ImageView,
        os[7] as ConstraintLayout,
        os[20] as Space,
        os[10] as TextView,
        os[6] as ImageView,
        os[15] as FrameLayout,
        os[13] as ImageView,
        os[1] as ConstraintLayout,
        os[2] as ConstraintLayout,
        os[11] as ImageView,
        os[9] as ImageView,
        os[8] as TextView
    ), ClickHandler {
    companion object {
        /**
         * Maps view ids to their positions in os; the positions must match the indices cast in the
         * constructor, as R.id.space at 20 matches os[20].
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.card_view_root, 14)
            sViewsWithIds.put(R.id.divider_4, 15)
            sViewsWithIds.put(R.id.state_background, 16)
            sViewsWithIds.put(R.id.divider_3, 17)
            sViewsWithIds.put(R.id.divider_2, 18)
            sViewsWithIds.put(R.id.gasoline_zone_tv, 19)
            sViewsWithIds.put(R.id.space, 20)
        }
    }

    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new view model and 0x80 for a
     * full rebind. The -1 start value is replaced by 0x80 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L
    /**
     * These are kept as fields because executeBindings toggles their visibility, and the
     * superclass constructor takes neither os[4] nor os[5].
     */
    val layoutA: ConstraintLayout
    val layoutB: ConstraintLayout

    /**
     * Each listener carries the source id that onClick switches on; the setOnClickListener calls
     * in executeBindings show which view gets which id.
     */
    val callback1: ClickListener
    val callback2: ClickListener
    val callback3: ClickListener
    val callback4: ClickListener
    val callback5: ClickListener
    val callback6: ClickListener
    val callback7: ClickListener

    /**
     * 21 is the number of view positions, so os[20] is the highest index read.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 21, null, sViewsWithIds))

    init {
        actionImageView.setTag(null)
        optionImageView.setTag(null)
        gasolineLayout.setTag(null)
        periodTextView.setTag(null)
        infoImageView.setTag(null)
        languageImageView.setTag(null)
        headerLayout.setTag(null)
        cardLayout.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        layoutA = os[4] as ConstraintLayout
        layoutA.setTag(null)
        layoutB = os[5] as ConstraintLayout
        layoutB.setTag(null)
        toggleImageView.setTag(null)
        filterImageView.setTag(null)
        distanceTextView.setTag(null)
        setRootTag(view)
        // The listeners are assigned before invalidateAll requests the first rebind, which is the
        // pass that attaches them.
        callback5 = ClickListener(this, 5)
        callback1 = ClickListener(this, 1)
        callback6 = ClickListener(this, 6)
        callback2 = ClickListener(this, 2)
        callback7 = ClickListener(this, 7)
        callback3 = ClickListener(this, 3)
        callback4 = ClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set, read under the same lock the writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This assigns 0x80 rather than ORing it, which drops other bits. Every mask tested in
     * executeBindings includes 0x80, so all blocks still run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80
        }
        requestRebind()
    }

    /**
     * Slot 3 is the repository periodState. Only fieldId 0 marks it, setting 0x8, which the 0xc8
     * masks test.
     */
    fun onChangeFieldThree(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8
                }
                true
            }

            else -> false
        }
    }

    /**
     * Slot 2 is filterState. Only fieldId 0 sets 0x4, which the 0xc4 masks test.
     */
    fun onChangeFieldTwo(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                true
            }

            else -> false
        }
    }

    /**
     * Slot 1 is gasolineState. Only fieldId 0 sets 0x2, which the 0xc2 masks test.
     */
    fun onChangeFieldOne(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                true
            }

            else -> false
        }
    }

    /**
     * Dispatches a change callback by the slot number given to updateLiveDataRegistration, and
     * handles slot 5 inline by setting 0x20. It returns true only when a bit was set, and this
     * method never calls requestRebind itself.
     */
    public override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeFieldZero(fieldId)
            1 -> onChangeFieldOne(fieldId)
            2 -> onChangeFieldTwo(fieldId)
            3 -> onChangeFieldThree(fieldId)
            4 -> onChangeFieldFour(fieldId)
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Ids 1 to 6 choose an event from the view model and fall through to the emit at the end. A
     * null view model returns without emitting anything.
     */
    override fun onClick(sourceId: Int) {
        val trigger = Trigger.INSTANCE
        val u = when (sourceId) {
            1 -> {
                val item: MainMapViewModel = viewModel ?: return
                item.cardClickEvent
            }

            2 -> {
                val item: MainMapViewModel = viewModel ?: return
                item.optionClickEvent
            }

            3 -> {
                val item: MainMapViewModel = viewModel ?: return
                item.infoClickEvent
            }

            4 -> {
                val item: MainMapViewModel = viewModel ?: return
                item.filterClickEvent
            }

            5 -> {
                val item: MainMapViewModel = viewModel ?: return
                item.periodClickEvent
            }

            // Reads the toggle's current selected state: selected emits deselectEvent, unselected
            // emits selectEvent. The selected state is not changed here.
            6 -> {
                val localFragmentMapViewModel: MainMapViewModel = viewModel ?: return
                val i: View = toggleImageView ?: return
                i.isSelected
                if (i.isSelected) {
                    localFragmentMapViewModel.deselectEvent
                } else {
                    localFragmentMapViewModel.selectEvent
                }
            }

            // Calls onActionClick directly and returns early, so nothing is emitted on Trigger.
            7 -> {
                val fragmentMapViewModel: MainMapViewModel? = viewModel
                fragmentMapViewModel?.onActionClick()
                return
            }

            else -> return
        }
        // Only cases 1 to 6 with a non-null view model reach this line.
        LiveDataUtils.emit(trigger, u)
    }

    /**
     * Slot 4 is sortVisibleState. Only fieldId 0 sets 0x10, which the 0xd0 masks test.
     */
    fun onChangeFieldFour(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10
                }
                true
            }

            else -> false
        }
    }

    /**
     * Slot 0 is sortState. Only fieldId 0 sets 0x1, which the 0xc1 masks test.
     */
    fun onChangeFieldZero(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                true
            }

            else -> false
        }
    }

    /**
     * Only variable id 160 is accepted. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val set = true
        when (variableId) {
            160 -> {
                setItem(variable as MainMapViewModel?)
            }
            else -> return false
        }

        return set
    }

    /**
     * Bit 0x40 is in every 0xc0-based mask, so the next pass re-reads and re-registers all six
     * slots against the new model, or passes null to each registration when the model is null.
     */
    override fun setItem(viewModel: MainMapViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Takes and clears dirtyFlags under the lock, then works only from the local copy, so changes
     * that arrive during the pass set fresh bits for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        val initDirty = 0x80L and dirtyFlags
        // FeatureFlags is read only on a full-rebind pass. On other passes the block that applies
        // this value is skipped as well.
        val showLanguageIcon = if (initDirty != 0L) FeatureFlags.showLanguageIcon else false
        var ddteStr: String?
        var periodStateBoolean: Boolean
        var sortStateBoolean: Boolean
        var languageCode: Int
        var trackStateBoolean: Boolean
        var filterStateBoolean: Boolean
        var gasolineStateBoolean: Boolean
        // Each inner mask is one slot bit plus 0xc0, so a LiveData change refreshes only its own
        // value while a new model or a full rebind refreshes all of them. For example, a
        // gasolineState change sets 0x2, so only the 0xc2 blocks run here and below.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val sortState = viewModel?.sortState
                updateLiveDataRegistration(0, sortState)
                val mapCircleState = sortState?.value as UxRangeMapCircle?
                val distanceValue = mapCircleState?.dte
                // Joins value and unit with one space, so value 12 and unit km give "12 km"; a
                // null dte gives null text.
                ddteStr = if (distanceValue != null) {
                    "${distanceValue.value} ${distanceValue.unit}"
                } else {
                    null
                }
            } else {
                ddteStr = null
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val gasolineState = viewModel?.gasolineState
                updateLiveDataRegistration(1, gasolineState)
                // safeUnbox turns a null Boolean into false, so a missing model or value hides the
                // view.
                gasolineStateBoolean = safeUnbox(gasolineState?.value as Boolean?)
            } else {
                gasolineStateBoolean = false
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val filterState = viewModel?.filterState
                updateLiveDataRegistration(2, filterState)
                filterStateBoolean = safeUnbox(filterState?.value as Boolean?)
            } else {
                filterStateBoolean = false
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val periodState = viewModel?.repository?.periodState()
                updateLiveDataRegistration(3, periodState)
                periodStateBoolean = safeUnbox(periodState?.value as Boolean?)
            } else {
                periodStateBoolean = false
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val sortVisibleState = viewModel?.sortVisibleState
                updateLiveDataRegistration(4, sortVisibleState)
                sortStateBoolean = safeUnbox(sortVisibleState?.value as Boolean?)
            } else {
                sortStateBoolean = false
            }
            // Language icon follows the system locale
            languageCode = if ((dirtyFlags and 0xc0L) != 0L && viewModel != null) {
                // Only the language "ru" selects the first resource and any other language selects
                // the second; with a null view model the code stays 0.
                if (Resources.getSystem().configuration.locale.language == "ru") 2131231716 else 2131231715
            } else {
                0
            }
            // trackStateBoolean reads filterState through slot 5, which has its own bit 0x20 and
            // drives layoutA.
            if ((dirtyFlags and 0xe0L) != 0L) {
                val filterState = viewModel?.filterState
                updateLiveDataRegistration(5, filterState)
                trackStateBoolean = safeUnbox(filterState?.value as Boolean?)
            } else {
                trackStateBoolean = false
            }
        } else {
            // Here no bit in 0xff is set, and every later mask lies within 0xff, so these defaults
            // are never written to views.
            trackStateBoolean = false
            ddteStr = null
            gasolineStateBoolean = false
            filterStateBoolean = false
            periodStateBoolean = false
            sortStateBoolean = false
            languageCode = 0
        }
        // The click listeners, the language icon visibility and the header setup are applied only
        // on passes where invalidateAll's bit is set.
        if (initDirty != 0L) {
            AppUtils.setOnClickListener(actionImageView, callback7)
            AppUtils.setOnClickListener(optionImageView, callback2)
            AppUtils.setOnClickListener(periodTextView, callback5)
            infoImageView.setOnClickListener(callback3)
            AppUtils.setVisibleOrGone(languageImageView, showLanguageIcon)
            AppUtils.setupLayout(headerLayout)
            AppUtils.setOnClickListener(cardLayout, callback1)
            AppUtils.setOnClickListener(toggleImageView, callback6)
            filterImageView.setOnClickListener(callback4)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            AppUtils.setVisibleOrGone(gasolineLayout, gasolineStateBoolean)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            AppUtils.setVisibleOrGone(periodTextView, periodStateBoolean)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            AppUtils.setImageResourceSafe(languageCode, languageImageView)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            AppUtils.setVisibleOrGone(layoutA, trackStateBoolean)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            AppUtils.setVisibleOrGone(layoutB, sortStateBoolean)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            AppUtils.setSelectedState(filterImageView, filterStateBoolean)
            AppUtils.setVisibleOrGone(distanceTextView, filterStateBoolean)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            // The text changes only when sortState or the model changed, while the visibility of
            // distanceTextView above follows filterState.
            EvreZaSdkUtils.setTextIfChanged(distanceTextView, ddteStr)
        }
    }
}
