/*
 * Binds a ScheduledClimateViewModel to a switch, a clickable temperature slider and a button.
 * climateSettingsData yields a ScheduledClimateItem whose item value sets the slider's range,
 * labels and position, and whose enabled value sets the switch. setSettings and changes from four
 * observed values OR bits into mDirtyFlags. J clears them under the lock and writes only the views
 * whose masks overlap. A button click hands the current ScheduledClimateItem, wrapped in a
 * OneShotEvent, to j on climateScheduleData.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.base.OneShotEvent
import app.binding.AppUtils
import app.remote.model.RemoteClimateItem
import app.remote.model.ScheduledClimateItem
import app.support3.TaskDispatcher
import app.ui.callback.ClickListener as ClickHandler
import app.ui.callback.ClickHandler as ClickListener
import app.ui.popup.ScheduledClimateViewModel
import app.widget.CompoundButtonBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import hmns.global.ui.pages.common.UxClickableSliderView

/**
 * Slots 2, 1 and 4 feed the superclass as the switch, the slider and the toolbar. Slots 5 to 8 are
 * the ones listed in sViewsWithIds.
 */
class SliderItemBinding private constructor(root: View, bindings: Array<Any?>) : SwitchSliderBinding(null, root,
        bindings[2] as SwitchMaterial, bindings[1] as UxClickableSliderView, bindings[4] as Toolbar),
        ClickListener {
    /* flag mapping
        flag 0 (0x1L): viewModel.climateSettingsData
        flag 1 (0x2L): climateSettingsData.itemLiveData
        flag 2 (0x4L): climateSettingsData.enabledLiveData
        flag 3 (0x8L): itemLiveData.e.currentTemperature
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6/7 (0x40L/0x80L): currentTemperature is zero or not
    flag mapping end*/
    val actionViewCheckedAttrChanged = TaskDispatcher(17, this)
    var mDirtyFlags = -1L
    val button: Button
    val mCallback16: ClickHandler

    /**
     * Indices 0 to 8 of the returned array are read by this class, which fits the 9 passed here.
     */
    constructor(root: View) : this(root, x_2.T(root, 9, null, sViewsWithIds))

    init {
        // Slots 8, 7, 5 and 6 are cast but not stored, so a view of the wrong type there fails
        // here with a ClassCastException.
        bindings[8] as ConstraintLayout
        bindings[7] as TextView
        bindings[5] as TextView
        bindings[6] as TextView
        actionView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        button = bindings[3] as Button
        button.setTag(null)
        sliderView.setTag(null)

        b0(root)
        // The one callback carries index 1, but onItemClick does not read the index. It is created
        // before R() so that the full rebind in J can attach it to the button.
        mCallback16 = ClickHandler(this, 1)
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
        // Accepts only variable id 160, which is cast to ScheduledClimateViewModel? and routed
        // through setSettings. Any other id returns false.
        var variableSet = true
        if (160 == variableId) {
            setSettings(variable as ScheduledClimateViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    @Override
    override fun setSettings(Settings: ScheduledClimateViewModel?) {
        // Stores the view model before ORing in 0x10, which every mask in J includes.
        viewModel = Settings
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        G(160)
        W()
    }

    @Override
    override fun U(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        when (localFieldId) {
            INDEX_CLIMATE_SETTINGS_DATA -> {
                return onChangeClimateSettingsData(fieldId)
            }
            INDEX_ITEM_LIVE_DATA -> {
                return onChangeItemLiveData(fieldId)
            }
            INDEX_ENABLED_LIVE_DATA -> {
                return onChangeEnabledLiveData(fieldId)
            }
            INDEX_ITEM_LIVE_DATA_E_CURRENT_TEMPERATURE -> {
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

    fun onChangeClimateSettingsData(fieldId: Int): Boolean {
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

    fun onChangeEnabledLiveData(fieldId: Int): Boolean {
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

    fun onChangeItemLiveData(fieldId: Int): Boolean {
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

    @Override
    override fun J() {
        var enabledLiveDataAutonull: Boolean = false
        var itemLiveDataEmCurrentTemp: Float = 0f
        var itemLiveDataELeftTextConvert: Boolean = false
        var itemLiveDataERightTextConvert: Boolean = false
        var itemLiveDataEMinTemp: Float = 0f
        var itemLiveDataEMaxTemp: Float = 0f
        var itemLiveDataELowText: String? = null
        var itemLiveDataEHighText: String? = null
        var currentTemperatureIsZero: Boolean = false
        var progressValue: Float = 0f
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // Every step of this pass uses this one snapshot of viewModel.
        val settings = viewModel

        if ((dirtyFlags and 0x3fL) != 0L) {
            // The settings slot is handed to d0 on any dirty pass, because both the item and
            // enabled reads go through the ScheduledClimateItem it yields.
            val climateSettingsData = settings?.climateSettingsData

            d0(INDEX_CLIMATE_SETTINGS_DATA, climateSettingsData)

            val climateItem = climateSettingsData?.d() as ScheduledClimateItem?

            if ((dirtyFlags and 0x3bL) != 0L) {
                // This block runs for mask 0x3b, which is settings data, item, current
                // temperature, view model and full rebind. An enabled change (0x04) alone does not
                // reread the item.
                val itemLiveData = climateItem?.itemLiveData

                e0(INDEX_ITEM_LIVE_DATA, itemLiveData)

                val itemLiveDataE = itemLiveData?.e as RemoteClimateItem?

                if ((dirtyFlags and 0x33L) != 0L && itemLiveDataE != null) {
                    // Mask 0x33 leaves out the current-temperature bit, so a temperature change
                    // alone moves only the slider position, not its range or labels. With no item,
                    // the defaults 0f, false and null are what get written.
                    itemLiveDataEMinTemp = itemLiveDataE.minTemp
                    itemLiveDataELeftTextConvert = itemLiveDataE.leftTextConvertEnabled
                    itemLiveDataELowText = itemLiveDataE.lowText
                    itemLiveDataEMaxTemp = itemLiveDataE.maxTemp
                    itemLiveDataERightTextConvert = itemLiveDataE.rightTextConvertEnabled
                    itemLiveDataEHighText = itemLiveDataE.highText
                }

                val itemLiveDataECurrentTemperature = itemLiveDataE?.currentTemperature

                e0(INDEX_ITEM_LIVE_DATA_E_CURRENT_TEMPERATURE, itemLiveDataECurrentTemperature)

                // A missing temperature object or value also becomes 0f, and so counts as zero
                // below.
                itemLiveDataEmCurrentTemp = itemLiveDataECurrentTemperature?.e ?: 0f
                currentTemperatureIsZero = itemLiveDataEmCurrentTemp == 0.0f
                dirtyFlags = dirtyFlags or if (currentTemperatureIsZero) 0x80L else 0x40L
            }
            if ((dirtyFlags and 0x35L) != 0L) {
                val enabledLiveData = climateItem?.enabledLiveData

                e0(INDEX_ENABLED_LIVE_DATA, enabledLiveData)

                // With no enabled value, false is passed to the switch.
                enabledLiveDataAutonull = enabledLiveData?.e ?: false
            }
        }
        // Uses the same 0x3b mask as the item read, so the position is written only in a pass that
        // just recomputed it. For example, a current temperature of 21.5 gives 21.5, and none
        // gives the fallback.
        val progressFlags = dirtyFlags and 0x3bL
        if (progressFlags != 0L) {
            // a current temperature of zero falls back to 24 degrees
            progressValue = if (currentTemperatureIsZero) 24.0f else itemLiveDataEmCurrentTemp
        }
        if ((dirtyFlags and 0x35L) != 0L) {
            // This step shares mask 0x35, which is settings data, enabled, view model and full
            // rebind, with the enabled read above.
            CompoundButtonBindings.setCheckedSafely(actionView, enabledLiveDataAutonull)
        }
        // The switch listener, the button callback, the 0.5 interval and the unit text are set
        // only on a full rebind, because none of them depends on the view model.
        if ((dirtyFlags and 0x20L) != 0L) {
            CompoundButtonBindings.setCheckedListener(actionView, null, actionViewCheckedAttrChanged)
            AppUtils.setClickListener(button, mCallback16)

            sliderView.setProgressInterval(0.5f)
            sliderView.setUnitText(sliderView.resources.getString(2131886879))
        }
        if ((dirtyFlags and 0x33L) != 0L) {
            // These six setters run on the same 0x33 mask as the block that read their values, so
            // they always receive values from this pass.
            sliderView.setLeftTextConvertEnabled(itemLiveDataELeftTextConvert)
            sliderView.setRightTextConvertEnabled(itemLiveDataERightTextConvert)
            sliderView.setLeftText(itemLiveDataELowText)
            sliderView.setProgressMax(itemLiveDataEMaxTemp)
            sliderView.setProgressMin(itemLiveDataEMinTemp)
            sliderView.setRightText(itemLiveDataEHighText)
        }
        if (progressFlags != 0L) {
            // The position is written last, after the range and labels from the same pass.
            sliderView.progress = progressValue
        }
    }

    @Override
    override fun onItemClick(index: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            val climateSettingsData = viewModel.climateSettingsData
            if (climateSettingsData != null) {
                val climateItem = climateSettingsData.d() as ScheduledClimateItem? ?: return
                viewModel.climateScheduleData.j(OneShotEvent(climateItem))
            }
        }
    }

    companion object {

        /**
         * These are the slot numbers of the observed values. U switches on them and J passes them
         * to d0 and e0, so both must use the same numbers.
         */
        private val INDEX_CLIMATE_SETTINGS_DATA: Int = 0
        private val INDEX_ITEM_LIVE_DATA: Int = 1
        private val INDEX_ENABLED_LIVE_DATA: Int = 2
        private val INDEX_ITEM_LIVE_DATA_E_CURRENT_TEMPERATURE: Int = 3

        /**
         * Resource-id keyed entries whose values, 4 to 8, are the slots the constructor reads for
         * the toolbar and init casts without storing.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131363660, 4)
            sViewsWithIds.put(2131362347, 5)
            sViewsWithIds.put(2131363586, 6)
            sViewsWithIds.put(2131362329, 7)
            sViewsWithIds.put(2131362033, 8)
        }
    }
}
