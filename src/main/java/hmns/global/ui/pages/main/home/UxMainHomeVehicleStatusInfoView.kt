/*
 * A card view that shows the vehicle's power state (engine running or charging), a remaining-time
 * label and the driving distance, taken from a HomeSummaryStatus. setInfo is the public entry
 * point. It hands the status list to setPowerValue, which picks out the engine, plug-in and
 * battery-line items, fills the binding and drives the second animation view. setInfo then sets
 * the distance title and the count resource. Both animation helpers share loopingAnimRes, so a
 * loop that is already running is not restarted on each update.
 */
package hmns.global.ui.pages.main.home

import app.util.DrawableLoader
import app.ui.binding.AnimatedCardBinding
import app.mainstatus.ChargeBatteryStatusItem
import app.mainstatus.ChargeStatusItem
import vehiclestatus.ChargeType
import app.mainstatus.DrivingDistanceItem
import app.mainstatus.EngineStatusItem
import app.mainstatus.StatusItem
import app.mainstatus.StatusType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.x_2
import app.main2.HomeSummaryStatus
import com.airbnb.lottie.LottieDrawable

class UxMainHomeVehicleStatusInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: AnimatedCardBinding

    /**
     * Id of the looping animation last started on secondAnimationView, 0 until one starts; it is
     * not reset when the animation is cancelled.
     */
    private var loopingAnimRes = 0

    init {
        // In the layout editor the layout is inflated without data binding, so the lateinit
        // binding stays unset and any later access to it throws.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(2131558882, this, true)
        } else {
            binding = x_2.Q(LayoutInflater.from(context), 2131558882, this, true, null) as AnimatedCardBinding
        }
    }

    /**
     * A zero icon id clears the image and stops any animation; otherwise the ordinal decides
     * between the shared loop and a static icon.
     */
    private fun setChargeAnimation(chargeType: ChargeType) {
        val view = binding.secondAnimationView
        val resId = chargeType.iconResId
        if (resId == 0) {
            view.setImageDrawable(null)
            if (view.isAnimating) {
                view.cancelAnimation()
            }
        } else {
            when (chargeType.ordinal) {
                // these charge types play a looping animation instead of a static icon
                4, 5, 6, 7, 8 -> {
                    // For example, an update with ordinal 5 while the loop started for ordinal 4
                    // is still running skips this block, because the id matches and the view is
                    // animating.
                    if (!view.isAnimating || loopingAnimRes != 2131820563) {
                        loopingAnimRes = 2131820563
                        view.setAnimation(2131820563)
                        view.setRepeatCount(LottieDrawable.INFINITE)
                        view.playAnimation()
                    }
                }
                else -> {
                    view.setImageDrawable(DrawableLoader.loadDrawable(view.getContext(), chargeType.iconResId))
                    if (view.isAnimating) {
                        view.cancelAnimation()
                    }
                }
            }
        }
    }

    /**
     * On starts the engine loop unless that loop is already running; off swaps in a static
     * drawable and always cancels.
     */
    private fun setEngineAnimation(onOff: Boolean) {
        val view = binding.secondAnimationView
        if (onOff) {
            if (view.isAnimating && loopingAnimRes == 2131820564) {
                return
            }
            loopingAnimRes = 2131820564
            view.setAnimation(2131820564)
            view.setRepeatCount(LottieDrawable.INFINITE)
            view.playAnimation()
        } else {
            view.setImageDrawable(DrawableLoader.loadDrawable(view.getContext(), 2131231583))
            view.cancelAnimation()
        }
    }

    private fun setPowerValue(statusList: List<StatusItem>) {
        // Only the first item of each type counts, and each cast relies on the type tag matching
        // its subclass: a mismatch throws ClassCastException.
        val engineItem = statusList.firstOrNull { it.type == StatusType.Engine } as EngineStatusItem?
        val chargeItem = statusList.firstOrNull { it.type == StatusType.ChargePlugIn } as ChargeStatusItem?
        val chargeBatteryItem = statusList.firstOrNull { it.type == StatusType.ChargeBatteryLine } as ChargeBatteryStatusItem?

        binding.setVisible(engineItem != null || chargeItem != null)
        
        // The engine item wins when both are present; with neither, the id is 0, so the message is
        // empty and the icon resource is 0.
        val titleResId = engineItem?.titleResId ?: chargeItem?.chargeType?.titleResId ?: 0
        val message = if (titleResId != 0) context.getString(titleResId) else ""
        binding.setMessage(message)

        val iconRes = engineItem?.colorResId ?: chargeItem?.indicatorRes ?: 0
        binding.setIconRes(iconRes)

        // Null when there is no battery-line item or it has no remaining time.
        binding.setLabel(chargeBatteryItem?.remainingTime)

        // Same precedence as the message; with neither item the animation view is left as it was.
        when {
            engineItem != null -> setEngineAnimation(engineItem.onOff)
            chargeItem != null -> setChargeAnimation(chargeItem.chargeType)
        }
    }

    /**
     * A null status or null list hides and disables the card; otherwise the enabled state follows
     * whether a distance value exists.
     */
    fun setInfo(status: HomeSummaryStatus?) {
        status?.statusList?.let { statusList ->
            setPowerValue(statusList)
            
            val drivingItem = statusList.firstOrNull { it.type == StatusType.DrivingDistance } as DrivingDistanceItem?
            binding.setEnabled(drivingItem?.uxDte != null)
            
            val title = drivingItem?.uxDte?.fullText() ?: ""
            binding.setTitle(title)

            // fuelWarn chooses between two fixed resource ids.
            val countRes = if (status.fuelWarn) 2131100126 else 2131100124
            binding.setCount(countRes)
        } ?: run {
            binding.setVisible(false)
            binding.setEnabled(false)
        }
    }
}
