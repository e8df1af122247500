package app.push

import android.os.SystemClock
import android.view.View
import app.climate.ClimateRequestFactory

// Ignores clicks that come within debounceMillis of the last accepted one.
class DebouncedClickListener(
    val debounceMillis: Long,
    action: ActionCallback
) : View.OnClickListener {
    val action: (Any?) -> Any? = action

    override fun onClick(v: View) {
        // lastClickTime is shared through ClimateRequestFactory, so one accepted click blocks
        // every listener reading it.
        if (SystemClock.elapsedRealtime() - ClimateRequestFactory.lastClickTime < debounceMillis) return
        ClimateRequestFactory.lastClickTime = SystemClock.elapsedRealtime()
        action(v)
    }
}
