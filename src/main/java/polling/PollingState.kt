package polling

import app.base.PollingType
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The status poll the dashboard runs: its id (0 when none runs) and the stream of (polled type,
 * phase) events, whose last value tells which type is polled.
 */
object PollingState {
    @JvmField var pollingId = 0

    @JvmField val typeEvents: BehaviorSubject<Pair<PollingType, PollingAction>> = BehaviorSubject.create()

    /** The type of the last poll event, null before any. */
    fun currentType(): PollingType? = typeEvents.value?.first
}
