package app.push.tasks

import android.content.Context
import app.player.exo.GroupingSeekBarListener
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import com.selberia.mlvideoplayer.player.MLVideoView
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.UserRepository
import hmns.global.server.model.auth.ControlToken
import hmns.global.server.model.trip.DailyTrip
import hmns.global.server.model.trip.TripEvent
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A step whose work is picked by [kind]:
 * - 0 (fragment, player, play times): the grouped playback of a dash cam record; the control view's
 *   seek bar spans the files' play times ([filePlayTimeList], ms each) and a seek restarts [player]
 *   at the file holding the position (ExoPlayerControlListener).
 * - 8 (UserRepository, PushDevice2, Context), map step of the PIN check: the control token the
 *   server answered is stored for the device (ControlToken row) and handed on as its entry.
 * - 9 (repository, DailyTrip, Context), flatMap step over a day's trips: each trip gets the day and
 *   its start and end times as dates (yyyyMMddHHmmss) and its driving time in minutes, in place.
 * - 11 (InAppReviewInfo, Activity, its review task), told when the review request is ready: the
 *   store's review flow is launched over the activity with it, and its end reported in a popup.
 */
class VideoPlaybackArgs(val kind: Int, val first: Any?, val second: Any?, val third: Any?) :
    GroupingSeekBarListener, Function<Any, Any>, com.google.android.gms.tasks.OnCompleteListener<Any?> {

    /** kind 0: the record's player page. */
    val fragment: UxZalvoNoVideoPlayerFragment get() = first as UxZalvoNoVideoPlayerFragment

    /** kind 0: the page's video view. */
    val player: MLVideoView get() = second as MLVideoView

    /** kind 0: the play time of each file of the group, in ms. */
    @Suppress("UNCHECKED_CAST")
    val filePlayTimeList: List<Long> get() = (third as List<Long>?) ?: emptyList()

    override fun apply(value: Any): Any = when (kind) {
        8 -> {
            val repository = first as UserRepository
            val device = second as PushDevice2
            val entry = ControlTokenEntry.create(device.deviceId, device.registeredVehicleId, value as ControlToken)
            val database = repository.controlTokenDao.database as AppDatabase
            database.getOpenHelper().writableDatabase.execSQL(
                "INSERT OR REPLACE INTO ControlToken (deviceId, controlToken, expired) VALUES (?, ?, ?)",
                arrayOf<Any?>(entry.deviceId, entry.controlToken, entry.expired?.time)
            )
            entry
        }
        9 -> {
            val trip = value as TripEvent
            val day = second as DailyTrip
            trip.setTripDay(day.tripDay)
            val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val start = parse(format, trip.tripStartTime)
            val end = parse(format, trip.tripEndTime)
            trip.setStartDate(start)
            trip.setEndDate(end)
            if (start != null && end != null) {
                trip.setTripDrvTime((end.time - start.time) / 60000.0)
            }
            Observable.just(trip)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    /** kind 11: the review request is ready, so the store's review flow is shown over the activity. */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        val request = first as review.InAppReviewInfo
        val activity = second as android.app.Activity
        if (task.isSuccessful) {
            val info = (task.result as com.google.android.play.core.review.ReviewInfo?) ?: request.reviewInfo ?: return
            val manager = com.bumptech.glide.e_2.e
                ?: com.google.android.play.core.review.b_2(com.google.android.play.core.review.d_2(activity))
            // The debug menu's review test then reports the flow's end in a popup (ReviewCompleteListener type 1).
            manager.launchReviewFlow(activity, info).addOnCompleteListener(app.charge.ReviewCompleteListener(activity, 1) as com.google.android.gms.tasks.OnCompleteListener<Void>)
        }
    }

    private fun parse(format: SimpleDateFormat, text: String?) = try {
        if (text.isNullOrEmpty()) null else format.parse(text)
    } catch (e: ParseException) {
        null
    }
}
