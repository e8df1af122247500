/*
 * Lets the user edit a time-fence alert: an interval plus a list of day-and-time windows, both
 * kept in `viewModel.config` (first = interval, second = a mutable list of `TimeWindow`).
 * `onCreate` sets `alertServiceHelper`. `onViewCreated` copies the type-3 alert interval and the
 * stored fences into `config`. The add and edit actions open `TimeFenceAlertEditActivity` with
 * request codes 100 and 101, and `onActivityResult` merges what comes back into the same list.
 * Every change ends in `refreshItems`, which republishes `config`. `isFullScreen` checks `config`:
 * invalid values go to a dialog action, valid ones are written back into the helper's settings and
 * saved.
 */
package hmns.global.mobile.special.alertservice

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.C_2
import alerts.AlertServiceHelper
import alerts.TimeFenceAlertDialogAction
import alerts.PageOptions
import alertservice.DateRange
import alertservice.SourcePair
import alertservice.TimeWindow
import app.zalvono.events.IndexedObserver
import app.support.util.CommonUtils
import com.bumptech.glide.d_2
import hmns.global.server.model.alert.AlertSettings
import hmns.global.server.model.alert.AlertTimeFenceSetting
import hmns.global.server.model.alert.TimeFence
import hmns.global.server.model.base.Time
import hmns.global.ui.special.alertservice.UxTimeFenceAlertFragment

class TimeFenceAlertFragment : UxTimeFenceAlertFragment() {

    /**
     * Assigned in `onCreate`. Touching it earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var alertServiceHelper: AlertServiceHelper

    /**
     * Holds the last object that `onResume` attached an observer to. It is compared by reference,
     * so the same object is not given a second `IndexedObserver` on every resume.
     */
    private var observedInterval: Any? = null

    /**
     * Returns true after handing a `TimeFenceAlertDialogAction` with code 3 to `h_2.H` when
     * `config` is unusable, and false after saving when it is usable. For example, interval 0
     * gives true, interval -1 gives true, and interval 10 with one window whose count is 2 gives
     * false and saves.
     */
    override fun isFullScreen(): Boolean {
        val interval: Int? = viewModel.config.first
        val timewindows: List<TimeWindow>? = viewModel.config.second
        // Despite its name, `enableAlert` flags a config to reject: an interval of exactly 0, or
        // no windows at all.
        val enableAlert = (interval != null && interval == 0) || timewindows.isNullOrEmpty()

        // -1 marks an unset value, either as the interval or as any window's day count.
        val timeChanged: Boolean = if (viewModel.config.first == -1) {
            true
        } else {
            viewModel.config.second?.any { timeWindow: TimeWindow -> timeWindow.count == -1 } == true
        }

        return if (enableAlert || timeChanged) {
            h_2.H(
                this,
                TimeFenceAlertDialogAction(
                    this,
                    3
                )
            )

            true
        } else {
            alertServiceHelper.settings.apply {
                this.alertList.find {
                    it.type == 3
                }?.let {
                    // Only an existing type-3 entry is updated; if the list has none, the interval
                    // is not stored. A null interval with windows present falls back to 10.
                    it.interval = viewModel.config.first ?: 10
                }

                viewModel.config.second?.let {
                    // The stored time fence is rebuilt from scratch on each save. Each window's
                    // count becomes the `dayOfWeek`, and its start and end go through
                    // `Time.fromNoSec`.
                    timeFence = AlertTimeFenceSetting(
                        ArrayList<TimeFence>(it.size).also { list ->
                            it.forEach { timeWindow: TimeWindow ->
                                list.add(TimeFence().apply {
                                    dayOfWeek = timeWindow.count
                                    startTime = Time.fromNoSec(timeWindow.start)
                                    endTime = Time.fromNoSec(timeWindow.end)
                                })
                            }
                        }
                    )
                } ?: run {
                    timeFence = AlertTimeFenceSetting(ArrayList())
                }
            }

            // Runs only after both the interval and the fences have been written into settings.
            alertServiceHelper.save()

            false
        }
    }

    override fun onAddAction() {
        // Caps the list at 10 windows. With 9 the editor opens; with 10 or more, code 1 is handed
        // to `h_2.H` and nothing is launched. A null list counts as 0.
        if ((viewModel.config.second?.count() ?: 0) >= 10) {
            h_2.H(
                this,
                TimeFenceAlertDialogAction(
                    this,
                    1
                )
            )

            return
        }

        // Sends the whole current list, converted to `TimeFence`, so the editor sees the existing
        // windows. The result comes back under request 100.
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                TimeFenceAlertEditActivity::class.java,
                Pair(
                    "EXTRA_SERIALIZATION_TIME_FENCE_LIST",
                    viewModel.config.second?.map { timeWindow ->
                        TimeFence().also {
                            it.dayOfWeek = timeWindow.count
                            it.startTime = Time.fromNoSec(timeWindow.start)
                            it.endTime = Time.fromNoSec(timeWindow.end)
                        }
                    } ?: mutableListOf<TimeFence>()
                )
            ),
            100
        )
    }

    /**
     * Sends the tapped fence, its index and the whole list under request 101. The index is the
     * list position that `refreshItems` gave the `DateRange`, so the result can be matched back to
     * the same window.
     */
    override fun onItemSelected(item: DateRange) {
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                TimeFenceAlertEditActivity::class.java,
                Pair("EXTRA_INT_INDEX", item.index),
                Pair(
                    "EXTRA_PARCELABLE_TIME_FENCE",
                    TimeFence().also { timeFence: TimeFence ->
                        timeFence.dayOfWeek = item.dayOfWeek
                        timeFence.startTime = Time.fromNoSec(item.start)
                        timeFence.endTime = Time.fromNoSec(item.end)
                    }),
                Pair(
                    "EXTRA_SERIALIZATION_TIME_FENCE_LIST",
                    viewModel.config.second?.map { timeWindow ->
                        TimeFence().also {
                            it.dayOfWeek = timeWindow.count
                            it.startTime = Time.fromNoSec(timeWindow.start)
                            it.endTime = Time.fromNoSec(timeWindow.end)
                        }
                    } ?: mutableListOf<TimeFence>()
                )
            ),
            101
        )
    }

    // 100 adds a time fence; 101 updates the one at EXTRA_INT_INDEX, or removes it when no fence comes back
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // `resultCode` is not checked: any returned intent with the expected extras is applied.
        when (requestCode) {
            100 -> {
                (intent?.getSerializableExtra("EXTRA_PARCELABLE_TIME_FENCE") as? TimeFence)?.let {
                    // The new window is appended at the end, with scroll state 2. If
                    // `config.second` is null, the window is dropped, but `refreshItems` still
                    // runs.
                    val timeWindow =
                        TimeWindow(it.dayOfWeek, it.startTime.toDate(), it.endTime.toDate())
                    viewModel.config.second?.let { list: MutableList<TimeWindow> ->
                        list.add(timeWindow)
                        viewModel.pendingScrollState = 2
                    }
                    refreshItems()
                }
            }
            101 -> {
                if (intent == null) return
                intent.let {
                    // A missing index reads as -1. `getOrNull` returns null for any out-of-range
                    // index, so no update happens in that case.
                    val intExtra = it.getIntExtra("EXTRA_INT_INDEX", -1)
                    val textfence: TimeFence? =
                        it.getSerializableExtra("EXTRA_PARCELABLE_TIME_FENCE") as? TimeFence

                    textfence?.let { timeFence: TimeFence ->
                        viewModel.config.second?.let { timeWindows: MutableList<TimeWindow> ->
                            timeWindows.getOrNull(intExtra)?.apply {
                                count = timeFence.dayOfWeek
                                start = timeFence.startTime.toDate()
                                end = timeFence.endTime.toDate()
                            }
                        }
                        viewModel.pendingScrollState = 0

                        refreshItems()
                    } ?: run {
                        // A result without a fence deletes the window at the returned index, with
                        // scroll state 1.
                        viewModel.config.second?.removeAt(intExtra)
                        viewModel.pendingScrollState = 1
                        refreshItems()
                    }
                }
            }
        }

        // The base class is called only after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onResume() {
        super.onResume()

        // Takes the second component of what `messageLiveData.d()` returns, which is the `C_2`
        // built around the interval in `refreshItems`.
        val interval = viewModel.messageLiveData.d()?.second
        if (interval != null && interval !== observedInterval) {
            observedInterval = interval
            interval.e(
                viewLifecycleOwner,
                IndexedObserver(
                    18,
                    TimeFenceAlertDialogAction(this, 0)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the type-3 entry's interval, defaulting to 10 when the entry or its value is
        // missing. Each stored fence becomes a newly built `TimeWindow` in a new list, so edits to
        // `config` leave `settings.timeFence` alone until `isFullScreen` writes it back.
        alertServiceHelper.applyChange(3).let { settings: AlertSettings ->
            val alertModeSetting =
                settings.alertList.find { it.type == 3 }

            val interval: Int = (alertModeSetting?.interval ?: 10)

            val alertTimeFenceSetting: AlertTimeFenceSetting = settings.timeFence
            viewModel.config.also {
                it.first = interval
                it.second = ArrayList<TimeWindow>().also { timeWindows ->
                    alertTimeFenceSetting.items.forEach { timeFence: TimeFence ->
                        timeWindows.add(
                            TimeWindow(
                                timeFence.dayOfWeek,
                                timeFence.startTime.toDate(),
                                timeFence.endTime.toDate()
                            )
                        )
                    }
                }.toMutableList()
            }
        }

        // `config` has to be filled before this call, because `refreshItems` reads both of its
        // parts.
        refreshItems()
    }

    /**
     * Posts the interval, paired with `PageOptions`, to `messageLiveData`. It also posts one
     * `DateRange` per window to `statusLiveData`, each carrying its list position; for example,
     * three windows give indices 0, 1 and 2. A null list posts an empty list.
     */
    fun refreshItems() {
        viewModel.messageLiveData.j(
            SourcePair(
                C_2(PageOptions.OPTIONS),
                C_2(viewModel.config.first)
            )
        )

        viewModel.statusLiveData.j(
            viewModel.config.second?.let { list ->
                ArrayList<DateRange>(list.size).also { result: ArrayList<DateRange> ->
                    list.forEachIndexed { index, timeWindow ->
                        result.add(
                            DateRange(
                                index,
                                timeWindow.count,
                                timeWindow.start,
                                timeWindow.end
                            )
                        )
                    }
                }
            } ?: run {
                ArrayList()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before `onViewCreated`, which depends on the helper being set.
        alertServiceHelper = AlertServiceHelper.getInstance(d_2.t(this))
    }
}
