/*
 * Holds a schedule's departure start time in one observable holder.
 */
package app.remote.model

import androidx.databinding.n_2

data class ScheduledDepartureTimeItem(
    val startTime: n_2 = n_2(),
) {
    override fun toString(): String =
        "UxMainRemoteScheduledDepartureTimeItem(startTime=$startTime)"
}
