package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import app.base.OneShotEvent
import app.ev.viewmodel.HomeViewModel
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * The charge-finish alert screen (layout ux_fragment_charge_finish_notification_setting_ev5): the
 * alert switch (binding_4) shows the alert on (alarmOff false), the boxes (binding_1..3) the alerts
 * 10, 20 and 30 minutes before the end; each change goes back to the view-model, and the save
 * button (binding_5) posts refreshState.
 */
class ChargeFinishSettingBinding private constructor(view: View, views: Array<Any?>) : CheckBoxSettingsBinding(
    null, view, views[1] as CheckBox, views[2] as CheckBox, views[3] as CheckBox, views[5] as Button,
    views[4] as SwitchMaterial, views[6] as Toolbar
) {
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, T(view, 7, null, VIEW_IDS))

    private fun fields(vm: HomeViewModel?) = listOf(vm?.alarmOff, vm?.before10Min, vm?.before20Min, vm?.before30Min)

    override fun J() {
        synchronized(this) { dirtyFlags = 0 }
        val values = fields(viewModel).mapIndexed { i, data -> d0(i, data); data?.value == true }
        if (switchView.isChecked != !values[0]) switchView.isChecked = !values[0]
        listOf(firstCheckBox, secondCheckBox, thirdCheckBox).forEachIndexed { i, box ->
            if (box.isChecked != values[i + 1]) box.isChecked = values[i + 1]
        }
    }

    override fun O(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun R() {
        synchronized(this) { dirtyFlags = 1 }
        W()
    }

    override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        return true
    }

    override fun c0(variableId: Int, variable: Any?): Boolean {
        if (variableId != 160) return false
        setViewModel(variable as HomeViewModel?)
        return true
    }

    override fun setViewModel(homeViewModel: HomeViewModel?) {
        viewModel = homeViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        G(160)
        W()
    }

    init {
        for (i in 0..5) (views[i] as View).tag = null
        b0(view)
        switchView.setOnCheckedChangeListener { _, on -> if (viewModel?.alarmOff?.value != !on) viewModel?.alarmOff?.value = !on }
        listOf(firstCheckBox, secondCheckBox, thirdCheckBox).forEachIndexed { i, box ->
            box.setOnCheckedChangeListener { _, on -> fields(viewModel)[i + 1]?.let { if (it.value != on) it.value = on } }
        }
        button.setOnClickListener { viewModel?.refreshState?.value = OneShotEvent(true) }
        R()
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray().apply { put(2131363660, 6) }
    }
}
