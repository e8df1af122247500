/*
 * Observes values for the home fragment's status area, with kind choosing between two renderers.
 * Kind 0 receives a Completable and starts or resets the status animation. Any other kind receives
 * a nullable HomeSummaryStatus. It hides the battery bar when the summary is null, and otherwise
 * finds the first charge-plug and battery-line items. Their charge type and discharge state pick
 * the logo visibility, the bar colours and the label colour.
 */
package app.main2

import G.ThemeColors
import android.view.View
import androidx.lifecycle.Observer
import app.action.EmptyAction
import app.mainstatus.ChargeBatteryStatusItem
import app.mainstatus.ChargeStatusChargeType
import app.mainstatus.ChargeStatusItem
import app.mainstatus.StatusType
import io.reactivex.rxjava3.core.Completable
import hmns.global.ui.pages.main.home.UxMainHomeFragment

class MainHomeObserver(private val fragment: UxMainHomeFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Compared to EmptyAction with ==, so equality decides between the play branch and
                // the reset branch.
                val completable = value as Completable
                fragment.binding.statusInfoView.binding.run {
                    if (completable == EmptyAction) {
                        // Repeated EmptyAction values start the animation only while the frame is
                        // still 0.
                        if (animationView.getFrame() == 0) animationView.playAnimation()
                    } else {
                        // Resetting to frame 0 is what lets a later EmptyAction pass the frame
                        // check and play again.
                        animationView.cancelAnimation()
                        animationView.setFrame(0)
                    }
                }
            }
            else -> {
                // Null means no summary, so the whole battery row is hidden.
                val summary = value as HomeSummaryStatus?
                if (summary == null) {
                    // The top margin is 0 without a summary and 8 with one.
                    UxMainHomeFragment.setVehicleInfoTopMargin(fragment, 0)
                    fragment.binding.run {
                        // The gradient is cleared before hiding, so no gradient remains when the
                        // bar is shown again.
                        seekBar.clearGradient()
                        seekBar.visibility = View.GONE
                        seekBarBaseLine.visibility = View.GONE
                        logoView.visibility = View.GONE
                        spacerView.visibility = View.GONE
                    }
                } else {
                    UxMainHomeFragment.setVehicleInfoTopMargin(fragment, 8)
                    val statusList = summary.statusList
                    // firstOrNull picks the first matching item and ignores any later ones. If no
                    // item matches, the result is null.
                    val chargeStatus = statusList!!.firstOrNull { it.type == StatusType.ChargePlugIn } as ChargeStatusItem?
                    val chargeBattery = statusList!!.firstOrNull { it.type == StatusType.ChargeBatteryLine } as ChargeBatteryStatusItem?
                    
                    fragment.binding.run {
                        // Only these four charge types count as charging. A missing charge item
                        // gives a null type, which counts as not charging.
                        val isCharging = when (chargeStatus?.chargeType) {
                            ChargeStatusChargeType.Engine_OFF_Slow,
                            ChargeStatusChargeType.Engine_OFF_Quick,
                            ChargeStatusChargeType.Engine_ON,
                            ChargeStatusChargeType.Engine_ON_AND_READY -> true
                            else -> false
                        }
                        
                        // INVISIBLE keeps the logo and spacer space when not charging, unlike the
                        // GONE used when there is no summary.
                        val visibility = if (isCharging) View.VISIBLE else View.INVISIBLE
                        logoView.visibility = visibility
                        spacerView.visibility = visibility
                        
                        if (chargeBattery == null) {
                            seekBar.visibility = View.GONE
                            seekBarBaseLine.visibility = View.GONE
                            // Leaves only the run block. The logo and spacer visibility set above
                            // still apply while the bar stays hidden.
                            return@run
                        }
                        
                        seekBar.visibility = View.VISIBLE
                        seekBarBaseLine.visibility = View.VISIBLE
                        
                        // Below 20 the label uses the grey colour. For example, 19 gives
                        // dark_gray_50_percent while charging, and 20 gives dark_sky_blue.
                        val soc = chargeBattery.battery
                        seekBar.setProgress(soc)
                        // The target marker comes from batteryGoal, separate from the current
                        // level.
                        seekBar.setTargetProgress(chargeBattery.batteryGoal)
                        
                        if (isCharging) {
                            val colors = intArrayOf(
                                ThemeColors.c(seekBar.context, R.color.color_battery_progress_charging_start),
                                ThemeColors.c(seekBar.context, R.color.color_battery_progress_charging_middle),
                                ThemeColors.c(seekBar.context, R.color.color_battery_progress_charging_end)
                            )
                            val labelColor = if (soc < 20) {
                                ThemeColors.c(seekBar.context, R.color.dark_gray_50_percent)
                            } else {
                                ThemeColors.c(seekBar.context, R.color.dark_sky_blue)
                            }
                            // Charging uses a three-colour gradient animation with the label
                            // colour chosen above.
                            UxMainHomeFragment.applyGradientAnimation(seekBar, colors, labelColor)
                        } else {
                            // A null dischargeState counts as not discharged.
                            val isDischarged = chargeBattery.dischargeState?.active == true
                            if (isDischarged) {
                                // Discharging uses a second three-colour set, and from 20 upward
                                // its label uses battery_seekbar_label_color.
                                val colors = intArrayOf(
                                    ThemeColors.c(seekBar.context, R.color.main_2nd),
                                    ThemeColors.c(seekBar.context, R.color.color_battery_progress_charging_middle_2),
                                    ThemeColors.c(seekBar.context, R.color.color_battery_progress_charging_end_2)
                                )
                                val labelColor = if (soc < 20) {
                                    ThemeColors.c(seekBar.context, R.color.dark_gray_50_percent)
                                } else {
                                    ThemeColors.c(seekBar.context, R.color.battery_seekbar_label_color)
                                }
                                UxMainHomeFragment.applyGradientAnimation(seekBar, colors, labelColor)
                            } else {
                                // No Charge
                                val labelColor = if (soc < 20) {
                                    // Without charge or discharge the gradient is dropped for a
                                    // flat circle colour. Below 20 the same earth colour is used
                                    // for both the circle and the label.
                                    seekBar.clearGradient()
                                    val color = ThemeColors.c(seekBar.context, R.color.earth)
                                    seekBar.setCircleProgressColor(color)
                                    color
                                } else {
                                    seekBar.clearGradient()
                                    // From 20 upward the circle is dark_sky_blue while the label
                                    // is battery_seekbar_label_color.
                                    seekBar.setCircleProgressColor(ThemeColors.c(seekBar.context, R.color.dark_sky_blue))
                                    ThemeColors.c(seekBar.context, R.color.battery_seekbar_label_color)
                                }
                                seekBar.setLabelColor(labelColor)
                            }
                        }
                    }
                }
            }
        }
    }
}
