/*
 * Shows one live-tracking share row. bind casts the item to VehicleTraceShareInfo, turns its
 * remaining time into milliseconds, then fills the title with the formatted duration and the
 * description with text built from the share's end time. The share view model is set as the
 * binding's handler once in init. MapListAdapter calls bind again every second through the ticker
 * it stores in refreshDisposable.
 */
package app.diff

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.text.DateTimeFormats
import app.text.DurationStyle
import app.ui.binding.TraceShareBinding
import util.AppUtils
import hmns.global.ui.pages.main.map.livetracking.TimeUnitValue
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveTrackingShareViewHolder(
    val binding: TraceShareBinding,
    peldeZaLiveTrackingShareViewModel: PeldeZaLiveTrackingShareViewModel,
    lifecycleOwner: LifecycleOwner,
    val context: Context
) : BindingViewHolder2(binding.root) {

    /**
     * The adapter's per-second rebind subscription. It is null until the first bind, and the
     * adapter starts a new one only when this is null or disposed, so a reused holder keeps a
     * single ticker.
     */
    var refreshDisposable: Disposable? = null

    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.shareHandler = peldeZaLiveTrackingShareViewModel
    }

    override fun bind(item: Any) {
        val traceShareInfo = item as VehicleTraceShareInfo
        val remainingTime: TimeUnitValue? = traceShareInfo.remainingTime
        // unit codes: 0 hours, 1 minutes, 2 milliseconds, 3 seconds
        val millis = if (remainingTime != null) {
            val unit = when (remainingTime.unit) {
                0 -> TimeUnit.HOURS
                1 -> TimeUnit.MINUTES
                2 -> TimeUnit.MILLISECONDS
                3 -> TimeUnit.SECONDS
                else -> throw IllegalStateException("Unknown time unit. unit=" + remainingTime.unit)
            }
            // Unit 1 with value 2 gives 120,000 ms. A missing remaining time falls to 0 below, so
            // the last argument to formatDuration is false.
            unit.toMillis(remainingTime.value)
        } else {
            0L
        }

        binding.shareInfo = traceShareInfo

        // formatDuration takes seconds: 5,400,000 ms gives 5,400, shown as 90 minutes.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        binding.titleView.text = DateTimeFormats.formatDuration(
            context,
            seconds,
            DurationStyle.NOMAL,
            millis > 0
        )
        binding.descriptionView.text = AppUtils.getRemainingText(context, traceShareInfo.shareEndTime())
    }
}
