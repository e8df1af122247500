package app.support2

import media.MediaPeriodKey

/** Told where a playlist's items begin, end or run out, per window and period. */
interface SessionEventListener {
    fun onFirstItem(windowIndex: Int, periodKey: MediaPeriodKey?)

    fun onLastItem(windowIndex: Int, periodKey: MediaPeriodKey?)

    fun onDataSetEmpty(windowIndex: Int, periodKey: MediaPeriodKey?)
}
