/*
 * Binds a maintenance setting row to a setting model and a view model. The row has two spinners, a
 * switch, several labels and a reset button. The setting model supplies the texts, the entries and
 * three live values. Setters, R() and U() record changes as bits in mDirtyFlags, and J() takes and
 * clears them under the lock, recomputing and writing only the groups whose bits are set.
 * onItemClick sends the current setting model to the view model as a OneShotEvent.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import com.google.android.material.switchmaterial.SwitchMaterial
import hmns.global.ui.common.UxAppSpinner
import app.maintenance.setting.MaintenanceSettingDisplay
import app.maintenance.setting.MaintenanceViewModel
import crashlytics.dispatch.Dispatcher
import app.support3.TaskDispatcher
import app.base.OneShotEvent
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.binding.CheckedBindings
import app.binding.ViewBindings
import app.ui.binding.ClickHandler
import app.ui.binding.ClickListener

class SpinnerSettingsBinding private constructor(root: View, bindings: Array<out Any?>) : FilterBinding(
    null,
    root,
    bindings[6] as ConstraintLayout,
    bindings[7] as UxAppSpinner,
    bindings[8] as TextView,
    bindings[10] as TextView,
    bindings[1] as TextView,
    bindings[3] as SwitchMaterial,
    bindings[2] as TextView,
    bindings[9] as AppCompatButton,
    bindings[4] as UxAppSpinner,
    bindings[5] as TextView
), ClickHandler {
    /**
     * In J's full-rebind branch, spinnerCallback is bound to arrowIcon's item selection and
     * switchCallback to optionSpinner's.
     */
    @JvmField
    val spinnerCallback: Dispatcher = Dispatcher(24, this)

    @JvmField
    val switchCallback: TaskDispatcher = TaskDispatcher(23, this)

    /**
     * Bits 1, 2 and 4 mark changes in the list selection, enabled and option selection live values
     * reported through U. Bit 8 marks a new setting model, 0x10 a new view model and 0x20 a full
     * rebind from R().
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val clickCallback: ClickListener

    // The views and models under the names this class reads (the fields of FilterBinding, in its order).
    private val layoutContainer get() = rootLayout
    private val arrowIcon get() = periodSpinner
    private val countText get() = labelView
    private val verifyText get() = valueView
    private val modeLabel get() = unitView
    private val clearLabel get() = toggleSwitch
    private val labelText get() = descView
    private val resetIcon get() = resetButton
    private val optionSpinner get() = unitSpinner
    private val optionText get() = hintView
    /**
     * mSortModel and mFilterModel read and write FilterBinding's sortModel and filterModel, so the
     * setters, J and onItemClick all share that storage.
     */
    private var mSortModel: MaintenanceSettingDisplay?
        get() = sortModel
        set(value) { sortModel = value }
    private var mFilterModel: MaintenanceViewModel?
        get() = filterModel
        set(value) { filterModel = value }

    constructor(root: View) : this(root, x_2.T(root, 12, null, sViewsWithIds))

    init {
        layoutContainer.tag = null
        arrowIcon.tag = null
        countText.tag = null
        verifyText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        modeLabel.tag = null
        clearLabel.tag = null
        labelText.tag = null
        resetIcon.tag = null
        optionSpinner.tag = null
        optionText.tag = null
        b0(root)
        clickCallback = ClickListener(this, 1)
        // R() comes last so that, when J acts on its 0x20 bit, clickCallback is already assigned.
        R()
    }

    override fun R() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        W()
    }

    override fun O(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun c0(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            69 -> setSortModel(value as MaintenanceSettingDisplay?)
            160 -> setFilterModel(value as MaintenanceViewModel?)
            else -> return false
        }
        return true
    }

    override fun setSortModel(model: MaintenanceSettingDisplay?) {
        this.mSortModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        G(69)
        W()
    }

    override fun setFilterModel(viewModel: MaintenanceViewModel?) {
        this.mFilterModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        G(160)
        W()
    }

    /**
     * Local fields 0, 1 and 2 match the d0 calls in J for listSelection, enabled and
     * optionSelection. Each one reacts only when fieldId is 0.
     */
    override fun U(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                value as androidx.lifecycle.C_2<*>?
                return item(fieldId)
            }
            1 -> {
                value as androidx.lifecycle.C_2<*>?
                return updateItem(fieldId)
            }
            2 -> {
                value as androidx.lifecycle.C_2<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Every group mask includes 0x20 and 0x8, so a full rebind or a new setting model refreshes
     * every group, while a live value change touches only its own group. Bit 0x10 appears in no
     * mask, because only onItemClick reads the view model. Example: U on local field 1 sets flags
     * to 0x2. Only 0x2A matches, so enabled is reread and the switch is updated.
     */
    override fun J() {
        var flags = synchronized(this) {
            val current = mDirtyFlags
            mDirtyFlags = 0L
            current
        }
        val sort = mSortModel
        var visibility = 0
        var checked = false

        var labelRes = 0
        var listLabelRes = 0
        var listValue: String? = null
        var optionEntries: List<app.banner.SpinnerEntry>? = null
        var titleRes = 0
        var listSelection: Int? = null
        var optionSelection: Int? = null
        var optionValue: String? = null
        var listEntries: List<app.banner.SpinnerEntry>? = null

        if ((flags and 0x2FL) != 0L) {
            if ((flags and 0x28L) != 0L) {
                if (sort != null) {
                    labelRes = sort.labelRes
                    listLabelRes = sort.listLabelRes
                    optionValue = sort.optionValue
                    listValue = sort.listValue
                    optionEntries = sort.optionEntries
                    titleRes = sort.titleRes
                    listEntries = sort.listEntries
                }
                // A null entry list counts as not empty, so the container stays visible. Only an
                // empty list gives 8, View.GONE.
                val isEmpty = listEntries?.isEmpty() ?: false
                if ((flags and 0x28L) != 0L) {
                    flags = flags or if (isEmpty) 128L else 64L
                }
                visibility = if (isEmpty) 8 else 0
            }
            if ((flags and 0x29L) != 0L) {
                // Each live value is taken from the setting model and handed to d0 with the local
                // field id that U checks, before its current value is read.
                val selection = sort?.listSelection
                d0(0, selection)
                listSelection = selection?.d() as Int?
            }
            if ((flags and 0x2AL) != 0L) {
                val enabled = sort?.enabled
                d0(1, enabled)
                checked = x_2.Y(enabled?.d() as Boolean?)
            }
            if ((flags and 0x2CL) != 0L) {
                val selection = sort?.optionSelection
                d0(2, selection)
                optionSelection = selection?.d() as Int?
            }
        }

        if ((flags and 0x28L) != 0L) {
            layoutContainer.visibility = visibility
            arrowIcon.setEntries(listEntries)
            AppUtils.setText(countText, listValue)
            ViewBindings.setTextRes(verifyText, listLabelRes)
            ViewBindings.setTextRes(modeLabel, titleRes)
            ViewBindings.setTextRes(labelText, labelRes)
            optionSpinner.setEntries(optionEntries)
            AppUtils.setText(optionText, optionValue)
        }
        if ((flags and 0x29L) != 0L) EvreZaSdkUtils.setSpinnerValue(arrowIcon, listSelection)
        // Listeners are attached only on a full rebind, since the callback objects are fixed at
        // construction.
        if ((flags and 0x20L) != 0L) {
            EvreZaSdkUtils.bindItemSelected(arrowIcon, spinnerCallback)
            ViewBindings.setOnClick(resetIcon, clickCallback)
            EvreZaSdkUtils.bindItemSelected(optionSpinner, switchCallback)
        }
        if ((flags and 0x2AL) != 0L) CheckedBindings.setChecked(clearLabel, checked)
        if ((flags and 0x2CL) != 0L) EvreZaSdkUtils.setSpinnerValue(optionSpinner, optionSelection)
    }

    /**
     * position is ignored. With no view model nothing is sent; a null setting model is still
     * wrapped in the event.
     */
    override fun onItemClick(position: Int) {
        val sort = mSortModel
        val filter = mFilterModel
        if (filter != null) {
            filter.itemChanged.j(OneShotEvent(sort))
        }
    }

    /**
     * Handles local field 0, the list selection. fieldId 0 sets bit 1 and returns true; any other
     * fieldId is ignored.
     */
    fun item(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Handles local field 1, the enabled value, in the same way, setting bit 2.
     */
    fun updateItem(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tv_selected_value, 11)
        }
    }
}
