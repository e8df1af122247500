/*
 * Binds a list screen to a SearchNaviSyncViewModel held in the inherited state property.
 * executeBindings observes four LiveData slots, with dividerLiveData registered in both slot 0 and
 * slot 1. From their values it sets the visibility of the start, cancel and action buttons and of
 * the container, plus the enabled state of startButton. Observed changes, setState or setVariable,
 * and invalidateAll mark bits in dirtyFlags, and each view update runs only for its own bits.
 * Clicks are routed by listener id to OneShotEvent posts on the view model, a write to
 * dividerLiveData, or a forwarded click on selectBox.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.OneShotEvent
import app.binding.AppUtils
import app.ui.callback.ClickListener
import app.callback.DataBindingComponent
import app.map.favorite.SearchNaviSyncViewModel

/**
 * mapBindings fills 9 slots: index 0 is the root, indices 1 to 4 are tagged layout views, and
 * indices 5 to 7 come from sViewsWithIds.
 */
class DeviceSettingsBinding private constructor(view: View, os: Array<Any?>) :
    ListBinding7(null, view, os[3] as Button, os[4] as Button, os[7] as RecyclerView, os[6] as CheckBox, os[2] as ConstraintLayout, os[1] as Button, os[5] as Toolbar), DataBindingComponent {

    private val buttonClickListener: ClickListener
    private val helpClickListener: ClickListener
    private val rootClickListener: ClickListener
    private val toolbarNavListener: ClickListener
    /**
     * Bits 0 and 1 are the two dividerLiveData slots, bit 2 is selectAllLiveData, bit 3
     * enabledLiveData, bit 4 the state model and bit 5 the full invalidation.
     */
    private var dirtyFlags: Long = -1L

    init {
        val startButton = os[3] as Button
        startButton.setTag(null)
        val cancelButton = os[4] as Button
        cancelButton.setTag(null)
        val container = os[2] as ConstraintLayout
        container.setTag(null)
        val rootContainer = os[0] as ConstraintLayout
        rootContainer.setTag(null)
        val divider = os[1] as Button
        divider.setTag(null)
        setRootTag(view)
        // The listener ids select the onClick branch: 1 is the container, 2 actionButton, 3
        // startButton and 4 cancelButton.
        this.buttonClickListener = ClickListener(this, 2)
        this.helpClickListener = ClickListener(this, 4)
        this.rootClickListener = ClickListener(this, 1)
        this.toolbarNavListener = ClickListener(this, 3)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds))

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val stateModel = this.state
        var dividerLiveData: androidx.lifecycle.MutableLiveData<*>? = null
        var selectAllLiveData: androidx.lifecycle.MutableLiveData<*>? = null
        var enabledLiveData: androidx.lifecycle.MutableLiveData<*>? = null
        var isAllSelected = false
        var hasDivider = false
        var notDivider = false
        var actionVisible = false
        var enabled = false

        // Each inner mask is one slot bit plus bits 4 and 5: 0x31 for slot 0, 0x32 for slot 1,
        // 0x34 for slot 2 and 0x38 for slot 3. A change in one LiveData therefore reruns only its
        // own step.
        if ((dirty and 0x3F) != 0L) {
            if ((dirty and 0x31) != 0L) {
                dividerLiveData = stateModel?.dividerLiveData
                updateLiveDataRegistration(0, dividerLiveData)
                // A null value unboxes to false, which hides actionButton.
                actionVisible = safeUnbox(dividerLiveData?.value as Boolean?)
            }
            if ((dirty and 0x32) != 0L) {
                dividerLiveData = stateModel?.dividerLiveData
                updateLiveDataRegistration(1, dividerLiveData)
                notDivider = safeUnbox(dividerLiveData?.value as Boolean?)
                // startButton and cancelButton take opposite values, so exactly one of them is
                // visible. A true value shows cancelButton and hides startButton.
                hasDivider = !notDivider
            }
            if ((dirty and 0x34) != 0L) {
                selectAllLiveData = stateModel?.selectAllLiveData
                updateLiveDataRegistration(2, selectAllLiveData)
                val selectAllList = selectAllLiveData?.value as List<*>?
                isAllSelected = selectAllList?.isEmpty() ?: false
                // The result is inverted after the empty test. A non-empty list gives true and
                // shows the container, and an empty list hides it. A missing list also gives true
                // and shows it.
                isAllSelected = !isAllSelected
            }
            if ((dirty and 0x38) != 0L) {
                enabledLiveData = stateModel?.enabledLiveData
                updateLiveDataRegistration(3, enabledLiveData)
                enabled = safeUnbox(enabledLiveData?.value as Boolean?)
            }
        }

        // Bit 5 comes only from invalidateAll, so the listeners are attached at construction and
        // on full rebinds.
        if ((dirty and 0x20) != 0L) {
            this.startButton.setOnClickListener(this.toolbarNavListener)
            this.cancelButton.setOnClickListener(this.helpClickListener)
            this.actionButton.setOnClickListener(this.buttonClickListener)
            this.container.setOnClickListener(this.rootClickListener)
        }
        if ((dirty and 0x32) != 0L) {
            AppUtils.setVisibleOrGone(this.startButton, hasDivider)
            AppUtils.setVisibleOrGone(this.cancelButton, notDivider)
        }
        if ((dirty and 0x38) != 0L) {
            // startButton's enabled state follows enabledLiveData, and a null value reads as
            // false.
            this.startButton.setEnabled(enabled)
        }
        if ((dirty and 0x31) != 0L) {
            AppUtils.setVisibleOrGone(this.actionButton, actionVisible)
        }
        if ((dirty and 0x34) != 0L) {
            AppUtils.setVisibleOrGone(this.container, isAllSelected)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * fieldId 0 is the LiveData change notice. Slot n sets bit n, and any other field id is
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFirstObservable(fieldId)
            1 -> return onChangeSecondObservable(fieldId)
            2 -> return onChangeThirdObservable(fieldId)
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun onClick(viewId: Int) {
        val unitValue = Unit
        when (viewId) {
            1 -> {
                val vm = this.state
                if (vm != null) {
                    // On a container click, a true dividerLiveData emits a section event.
                    // Otherwise the click sets dividerLiveData to true, which the slot 0 and slot
                    // 1 observers turn into bits 0 and 1: actionButton and cancelButton are shown,
                    // startButton is hidden, and the next click emits the event.
                    val isAllSelected = vm.dividerLiveData.value as? Boolean ?: false
                    if (isAllSelected) {
                        vm.sectionLiveData.value = OneShotEvent(unitValue)
                    } else {
                        vm.dividerLiveData.value = true
                    }
                }
            }
            2 -> {
                // Forward the click to the select checkbox
                val box = this.selectBox
                box?.performClick()
            }
            // startButton posts an event carrying 0 to searchLiveData, and cancelButton posts Unit
            // to destinationLiveData.
            3 -> {
                val vm = this.state
                vm?.searchLiveData?.value = OneShotEvent(0)
            }
            4 -> {
                val vm = this.state
                vm?.destinationLiveData?.value = OneShotEvent(unitValue)
            }
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (160 == variableId) {
            // This performs the same steps as setState.
            val vm = value as SearchNaviSyncViewModel?
            this.state = vm
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
            notifyPropertyChanged(160)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Bit 4 passes every LiveData mask, so all four LiveData are re-registered on the new model.
     * The listeners are gated on bit 5 and stay as they are.
     */
    override fun setState(stateModel: SearchNaviSyncViewModel?) {
        this.state = stateModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    fun onChangeFirstObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeSecondObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeThirdObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            // Maps four layout view ids to array indices 5 to 8. The constructor reads index 5 as
            // the Toolbar, 6 as the CheckBox and 7 as the RecyclerView.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363660, 5)
            sViewsWithIds.put(2131363353, 6)
            sViewsWithIds.put(2131362466, 7)
            sViewsWithIds.put(2131362108, 8)
        }
    }
}
