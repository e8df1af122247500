package alertservice

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class TimeFenceAlertViewModel(application: Application) : BaseViewModel(application) {
    // Scroll request for the screen: 0 current position, 1 top, 2 end of the content
    var pendingScroll: Int? = null
    /** The rows of the list (one DateRange per time window). */
    @JvmField
    val statusLiveData = C_2<List<Any>>()
    /** Fired by the add button. */
    @JvmField
    val dataLiveData = C_2<OneShotEvent<Any>>()
    /**
     * The interval (first, starting at 0) and the time windows being edited (second, starting
     * empty).
     */
    val config = TimeFenceConfig(0, ArrayList())
    /** The interval choices and the chosen interval, as a SourcePair for the spinner. */
    @JvmField
    val messageLiveData = C_2<SourcePair>()

    /** The scroll request the list runs after its next update (see [pendingScroll]). */
    var pendingScrollState: Int?
        get() = pendingScroll
        set(value) {
            pendingScroll = value
        }
}

/** The time-fence screen's editable state: the alert interval and its time windows. */
class TimeFenceConfig(var first: Int?, var second: MutableList<TimeWindow>?)
