/*
 * Binds a ListViewModel to a detail screen that has a check icon, a check box, a star, seven
 * selectable text views and two time fields, and turns clicks on them into calls on that view
 * model. setCheckItem and changes from four observed values OR a bit into mDirtyFlags. J takes and
 * clears those bits under the lock, then rereads and rewrites only the views whose masks overlap
 * them. The first value of the selection holder decides which single view gets a true selected
 * state. Its merged and combined strings fill the start and end time fields. Each click callback
 * carries an index, and onItemClick maps that index either to a new selected index or to a
 * OneShotEvent passed to j on one of the view model's fields.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.x_2
import alertservice.ListViewModel
import alertservice.SwitchStateHolder
import app.base.OneShotEvent
import app.binding.AppUtils
import app.textview.TextViewBindings
import app.ui.callback.ClickListener as ClickHandler
import app.ui.callback.ClickHandler as ClickListener
import app.units.UnitValue
import app.widget.CompoundButtonBindings

/**
 * The bindings array is read by slot. Slots 1 to 9, 12, 4 and 5 feed the superclass constructor,
 * slots 0, 10, 11, 13 and 14 are read in init, and 12 to 14 are the slots listed in sViewsWithIds.
 */
class ClimateDetailBinding private constructor(root: View, bindings: Array<Any?>) : CheckListBinding(null, root,
        bindings[1] as ImageView, bindings[2] as CheckBox, bindings[7] as TextView,
        bindings[3] as TextView, bindings[8] as TextView, bindings[9] as TextView,
        bindings[6] as TextView, bindings[12] as Toolbar, bindings[4] as TextView,
        bindings[5] as TextView), ClickListener {
    /* flag mapping
        flag 0 (0x1L): CheckItem.selectionLiveData.getValue().merged
        flag 1 (0x2L): CheckItem.selectionLiveData.getValue().combined
        flag 2 (0x4L): CheckItem.selectionLiveData
        flag 3 (0x8L): CheckItem.selectionLiveData.getValue().first
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
    var mDirtyFlags = -1L
    /**
     * These two views are kept as fields because they are not handed to the superclass. J writes
     * the merged string to startTimeView and the combined string to endTimeView.
     */
    val startTimeView: TextView
    val endTimeView: TextView
    /**
     * Each callback is built in init with the index that onItemClick switches on, and the digit in
     * the field name equals that index. For example, mCallback10 carries 10 and J attaches it to
     * startTimeView.
     */
    val mCallback4: ClickHandler
    val mCallback8: ClickHandler
    val mCallback5: ClickHandler
    val mCallback1: ClickHandler
    val mCallback9: ClickHandler
    val mCallback2: ClickHandler
    val mCallback10: ClickHandler
    val mCallback6: ClickHandler
    val mCallback3: ClickHandler
    val mCallback11: ClickHandler
    val mCallback7: ClickHandler

    /**
     * Indices 0 to 14 of the returned array are read by this class, which fits the 15 passed here.
     */
    constructor(root: View) : this(root, x_2.T(root, 15, null, sViewsWithIds))

    init {
        // Slots 14 and 13 are cast but not stored, so a view of the wrong type in either slot
        // still fails here with a ClassCastException.
        bindings[14] as TextView
        bindings[13] as TextView
        checkIcon.setTag(null)
        checkBox.setTag(null)
        star.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        startTimeView = bindings[10] as TextView
        startTimeView.setTag(null)
        endTimeView = bindings[11] as TextView
        endTimeView.setTag(null)
        subtitle.setTag(null)
        title.setTag(null)
        value.setTag(null)
        starHint.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)

        b0(root)
        // All eleven callbacks are created before R() is called. R sets the full-rebind bit 0x20,
        // and that bit makes J hand these callbacks to the views.
        mCallback4 = ClickHandler(this, 4)
        mCallback8 = ClickHandler(this, 8)
        mCallback5 = ClickHandler(this, 5)
        mCallback1 = ClickHandler(this, 1)
        mCallback9 = ClickHandler(this, 9)
        mCallback2 = ClickHandler(this, 2)
        mCallback10 = ClickHandler(this, 10)
        mCallback6 = ClickHandler(this, 6)
        mCallback3 = ClickHandler(this, 3)
        mCallback11 = ClickHandler(this, 11)
        mCallback7 = ClickHandler(this, 7)
        R()
    }

    @Override
    override fun R() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        W()
    }

    @Override
    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    @Override
    override fun c0(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (160 == variableId) {
            setCheckItem(variable as ListViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    @Override
    override fun setCheckItem(CheckItem: ListViewModel?) {
        checkItem = CheckItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        G(160)
        W()
    }

    @Override
    override fun U(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        when (localFieldId) {
            INDEX_MERGED_LIVE_DATA -> {
                return onChangeMergedLiveData(fieldId)
            }
            INDEX_COMBINED_LIVE_DATA -> {
                return onChangeCombinedLiveData(fieldId)
            }
            INDEX_SELECTION_LIVE_DATA -> {
                return onChangeSelectionLiveData(fieldId)
            }
            INDEX_FIRST_LIVE_DATA -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = (mDirtyFlags or 0x08L)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeSelectionLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 0x04L)
                }
                return true
            }
        }
        return false
    }

    fun onChangeCombinedLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 0x02L)
                }
                return true
            }
        }
        return false
    }

    fun onChangeMergedLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 0x01L)
                }
                return true
            }
        }
        return false
    }

    @Override
    override fun J() {
        var notLoading: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerZero: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerOne: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerTwo: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerThree: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerFour: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerFive: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerSix: Boolean = false
        var selectionLiveDataFirstPeekJavaLangIntegerSeven: Boolean = false
        var selectionLiveDataMergedPeek: String? = null
        var selectionLiveDataCombinedPeek: String? = null
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // Every step of this pass uses this one local snapshot of checkItem.
        val checkItem = checkItem

        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x30L) != 0L) {
                // With no view model, loading counts as false, so notLoading is true and true is
                // passed to setVisibleOrGone for the check icon.
                notLoading = !(checkItem?.loading ?: false)
            }

            val selectionLiveData = checkItem?.selectionLiveData

            // The selection slot is handed to d0 on any dirty pass, because merged, combined and
            // first are all taken from the holder it currently yields. With no view model, both it
            // and the holder are null.
            d0(INDEX_SELECTION_LIVE_DATA, selectionLiveData)

            val selection = selectionLiveData?.d() as SwitchStateHolder?

            if ((dirtyFlags and 0x35L) != 0L) {
                // This block runs for mask 0x35, which is full rebind, view model, selection and
                // merged, since any of these can change the merged string.
                val merged = selection?.merged

                d0(INDEX_MERGED_LIVE_DATA, merged)

                selectionLiveDataMergedPeek = merged?.d() as String?
            }
            if ((dirtyFlags and 0x36L) != 0L) {
                // This block runs for mask 0x36, which is full rebind, view model, selection and
                // combined.
                val combined = selection?.combined

                d0(INDEX_COMBINED_LIVE_DATA, combined)

                selectionLiveDataCombinedPeek = combined?.d() as String?
            }
            if ((dirtyFlags and 0x3cL) != 0L) {
                // This block runs for mask 0x3c, which is full rebind, view model, selection and
                // first. It leaves out merged and combined, so a change to those strings alone
                // does not touch the selected states.
                val first = selection?.first

                d0(INDEX_FIRST_LIVE_DATA, first)

                // When the result is between 0 and 7, exactly one of the eight comparisons below
                // is true. Any other result leaves all eight false, which unchecks the box and
                // clears every selected state.
                val selectionLiveDataFirstPeek = x_2.X(first?.d() as Int?)
                selectionLiveDataFirstPeekJavaLangIntegerFive = selectionLiveDataFirstPeek == 5
                selectionLiveDataFirstPeekJavaLangIntegerTwo = selectionLiveDataFirstPeek == 2
                selectionLiveDataFirstPeekJavaLangIntegerOne = selectionLiveDataFirstPeek == 1
                selectionLiveDataFirstPeekJavaLangIntegerSeven = selectionLiveDataFirstPeek == 7
                selectionLiveDataFirstPeekJavaLangIntegerFour = selectionLiveDataFirstPeek == 4
                selectionLiveDataFirstPeekJavaLangIntegerSix = selectionLiveDataFirstPeek == 6
                selectionLiveDataFirstPeekJavaLangIntegerZero = selectionLiveDataFirstPeek == 0
                selectionLiveDataFirstPeekJavaLangIntegerThree = selectionLiveDataFirstPeek == 3
            }
        }
        // Loading has no observed slot, so a change to it alone appears only after setCheckItem or
        // R marks 0x10 or 0x20.
        if ((dirtyFlags and 0x30L) != 0L) {
            AppUtils.setVisibleOrGone(checkIcon, notLoading)
        }
        // Listeners are attached only on a full rebind, because the callbacks are vals that never
        // change after init.
        if ((dirtyFlags and 0x20L) != 0L) {
            AppUtils.setClickListener(checkIcon, mCallback1)
            checkBox.setOnClickListener(mCallback2)
            star.setOnClickListener(mCallback7)
            AppUtils.setClickListener(startTimeView, mCallback10)
            AppUtils.setClickListener(endTimeView, mCallback11)
            subtitle.setOnClickListener(mCallback3)
            title.setOnClickListener(mCallback8)
            value.setOnClickListener(mCallback9)
            starHint.setOnClickListener(mCallback6)
            titleView.setOnClickListener(mCallback4)
            subtitleView.setOnClickListener(mCallback5)
        }
        // A first value of 7 checks the box, and the values 0 to 6 each select one view: 0
        // subtitle, 1 titleView, 2 subtitleView, 3 starHint, 4 star, 5 title and 6 value. For
        // example, first = 4 sets star selected and unchecks the box and the other six views.
        if ((dirtyFlags and 0x3cL) != 0L) {
            CompoundButtonBindings.setCheckedSafely(checkBox, selectionLiveDataFirstPeekJavaLangIntegerSeven)
            AppUtils.setSelectedState(star, selectionLiveDataFirstPeekJavaLangIntegerFour)
            AppUtils.setSelectedState(subtitle, selectionLiveDataFirstPeekJavaLangIntegerZero)
            AppUtils.setSelectedState(title, selectionLiveDataFirstPeekJavaLangIntegerFive)
            AppUtils.setSelectedState(value, selectionLiveDataFirstPeekJavaLangIntegerSix)
            AppUtils.setSelectedState(starHint, selectionLiveDataFirstPeekJavaLangIntegerThree)
            AppUtils.setSelectedState(titleView, selectionLiveDataFirstPeekJavaLangIntegerOne)
            AppUtils.setSelectedState(subtitleView, selectionLiveDataFirstPeekJavaLangIntegerTwo)
        }
        if ((dirtyFlags and 0x35L) != 0L) {
            // The text is null here when there is no view model, no holder or no merged value.
            TextViewBindings.setTextIfChanged(startTimeView, selectionLiveDataMergedPeek)
        }
        if ((dirtyFlags and 0x36L) != 0L) {
            TextViewBindings.setTextIfChanged(endTimeView, selectionLiveDataCombinedPeek)
        }
    }

    @Override
    override fun onItemClick(index: Int) {
        // Starts at 0, which both index 3 and the unchecking path of the check box rely on.
        var selectedIndex = 0
        val checkItem: ListViewModel
        when (index) {
            1 -> {
                // A check icon click hands a OneShotEvent wrapping UnitValue.INSTANCE to j on
                // itemsLiveData.
                val viewModel = this.checkItem
                if (viewModel != null) {
                    viewModel.itemsLiveData.j(OneShotEvent(UnitValue.INSTANCE))
                }
                return
            }
            2 -> {
                val viewModel = this.checkItem
                if (viewModel != null) {
                    // The holder is read at click time, and a null at any step makes the click a
                    // no-op. A current first value of 7 leads to 0; any other value, such as 3,
                    // leads to 7.
                    val selectionLiveData = viewModel.selectionLiveData
                    if (selectionLiveData != null) {
                        val selection = selectionLiveData.d() as SwitchStateHolder?
                        if (selection != null) {
                            val first = selection.first
                            if (first != null) {
                                // the check box toggles between 7 and 0
                                viewModel.setSelectedIndex(if ((first.d() as Int) != 7) 7 else selectedIndex)
                            }
                        }
                    }
                }
                return
            }
            3 -> {
                checkItem = this.checkItem ?: return
            }
            4 -> {
                checkItem = this.checkItem ?: return
                selectedIndex = 1
            }
            5 -> {
                checkItem = this.checkItem ?: return
                selectedIndex = 2
            }
            6 -> {
                checkItem = this.checkItem ?: return
                selectedIndex = 3
            }
            7 -> {
                checkItem = this.checkItem ?: return
                selectedIndex = 4
            }
            8 -> {
                checkItem = this.checkItem ?: return
                selectedIndex = 5
            }
            9 -> {
                checkItem = this.checkItem ?: return
                selectedIndex = 6
            }
            10 -> {
                // The start time field passes the holder's second value to titleLiveData, and
                // index 11 passes third to detailLiveData. Both read the holder at click time
                // rather than using what J last bound.
                val viewModel = this.checkItem
                if (viewModel != null) {
                    val selectionLiveData = viewModel.selectionLiveData
                    if (selectionLiveData != null) {
                        val selection = selectionLiveData.d() as SwitchStateHolder?
                        if (selection != null) {
                            viewModel.titleLiveData.j(OneShotEvent(selection.second))
                        }
                    }
                }
                return
            }
            11 -> {
                val viewModel = this.checkItem
                if (viewModel != null) {
                    val selectionLiveData = viewModel.selectionLiveData
                    if (selectionLiveData != null) {
                        val selection = selectionLiveData.d() as SwitchStateHolder?
                        if (selection != null) {
                            viewModel.detailLiveData.j(OneShotEvent(selection.third))
                        }
                    }
                }
                return
            }
            else -> return
        }
        // This line is reached only from indices 3 to 9, where checkItem has already been checked
        // for null.
        checkItem.setSelectedIndex(selectedIndex)
    }

    companion object {

        /**
         * These are the slot numbers of the four observed values. U switches on them and J passes
         * them to d0, so both must use the same numbers.
         */
        private val INDEX_MERGED_LIVE_DATA: Int = 0
        private val INDEX_COMBINED_LIVE_DATA: Int = 1
        private val INDEX_SELECTION_LIVE_DATA: Int = 2
        private val INDEX_FIRST_LIVE_DATA: Int = 3

        /**
         * Resource-id keyed entries whose values, 12, 13 and 14, are the slots the constructor
         * reads for the toolbar and init casts without storing.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131363660, 12)
            sViewsWithIds.put(2131363477, 13)
            sViewsWithIds.put(2131362490, 14)
        }
    }
}
