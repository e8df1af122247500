/*
 * One callback type whose kind picks the action on the target battery screen. Kinds 0 and 1 show
 * the value on the title or value label, and kinds 2 and 3 install a BatteryLevelSeekListener on
 * the fast or slow bar with the value as its minimum. Any other kind reports the fast charge and
 * target levels to the fragment.
 */
package app.ev.viewmodel

import hmns.global.ui.pages.evservice.UxTargetBatteryLevelSettingFragment
import kotlin.jvm.internal.Lambda

class BatteryTargetLambda(val fragment: UxTargetBatteryLevelSettingFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> fragment.binding.titleView.text = o.toString()
            1 -> fragment.binding.valueView.text = o.toString()
            2 -> {
                val seekBar = fragment.binding.fastChargeSeekBar
                // o must be a non-null Int; null fails the !! assertion.
                val listener = BatteryLevelSeekListener(fragment, (o as Int?)!!)
                seekBar.setOnSeekBarChangeListener(listener)
            }
            3 -> {
                val seekBar = fragment.binding.slowChargeSeekBar
                val listener2: BatteryLevelSeekListener = BatteryLevelSeekListener(fragment, (o as Int?)!!)
                seekBar.setOnSeekBarChangeListener(listener2)
            }
            else -> fragment.onLevelsChanged(
                fragment.getViewModel().fastChargeLevel.value!!,
                fragment.getViewModel().targetLevel.value!!
            )
        }
    }
}
