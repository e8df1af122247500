/*
 * Edits one time fence (day of week, start and end) within a list of fences. onCreate reads the
 * fence, its index and the whole list from the arguments, onViewCreated loads them into fenceLive,
 * and isFullScreen checks the edited range before finishing the activity with the intent from
 * buildResultIntent. An index of -1 marks a new fence, which is compared against every fence in
 * the list; an existing fence skips its own slot.
 */
package hmns.global.mobile.special.alertservice

import alerts.TimeFenceEditDialogAction
import alertservice.SwitchStateHolder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.C_2
import hmns.global.server.model.alert.TimeFence
import hmns.global.server.model.base.Time
import hmns.global.ui.special.alertservice.UxTimeFenceAlertEditFragment

class TimeFenceAlertEditFragment : UxTimeFenceAlertEditFragment() {

    var fenceIndex = -1
    lateinit var timeFence: TimeFence
    lateinit var timeFenceList: List<TimeFence>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            fenceIndex = getInt("EXTRA_INT_INDEX", -1)
            // A missing extra, or one that is not a TimeFence, falls back to a freshly built
            // default fence; a missing list falls back to an empty one.
            timeFence = getSerializable("EXTRA_PARCELABLE_TIME_FENCE") as? TimeFence ?: TimeFence().also {
                it.startTime = Time.of(24, 0)
                it.endTime = Time.of(24, 0)
                it.dayOfWeek = 0
            }
            timeFenceList = (getSerializable("EXTRA_SERIALIZATION_TIME_FENCE_LIST") as? List<TimeFence>) ?: ArrayList()
        }
        viewModel.isNew = fenceIndex == -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fenceLive.j(
            SwitchStateHolder(
                C_2(timeFence.dayOfWeek),
                C_2(timeFence.startTime.toDate()),
                C_2(timeFence.endTime.toDate())
            )
        )
    }

    override fun onEditAction() {
        h_2.H(this, TimeFenceEditDialogAction(this, 1))
    }

    override fun isFullScreen(): Boolean {
        activity?.run {
            (viewModel.fenceLive.d())?.also {
                var conflicted: TimeFenceEditDialogAction? = null
                val spinner = it.first.d()
                val startLiveData = it.second.d()
                val endLiveData = it.third.d()

                // If the start or end is unset, this returns true without setting a result or
                // finishing.
                if (startLiveData == null || endLiveData == null) return true
                // A range must end strictly after it starts, so equal times are rejected too.
                if (Time.fromNoSec(startLiveData).toSec() >= Time.fromNoSec(endLiveData).toSec()) {
                    conflicted = TimeFenceEditDialogAction(this@TimeFenceAlertEditFragment, 3)
                } else {
                    // 시간 설정이 겹치는지 여부를 확인
                    val startSec = Time.fromNoSec(it.second.d()).toSec()
                    val endSec = Time.fromNoSec(it.third.d()).toSec()
                    if (timeFenceList.isNotEmpty()) {
                        // Inside this loop, timeFence is the list element and shadows the field.
                        // The scan stops at the first conflict found.
                        loop@ for ((index, timeFence) in timeFenceList.withIndex()) {
                            // 현재 검토하는 타임펜스 값은 검토에서 제외
                            if (viewModel.isNew || index != fenceIndex) {
                                // 선택 요일과 타임펜스 중 하나라도 'everyday' 이거나 같은 요일인 경우에만 비교
                                if (spinner == 7 || timeFence.dayOfWeek == 7 || spinner == timeFence.dayOfWeek) {
                                    val compSec = timeFence.startTime.toSec()
                                    val targetSec = timeFence.endTime.toSec()
                                    // Two ranges overlap when their combined span is shorter than
                                    // the sum of their lengths. For example, 09:00–11:00
                                    // (32400–39600) against 10:00–12:00 (36000–43200) spans 10800,
                                    // which is less than 7200 + 7200, so it conflicts. Against
                                    // 11:00–12:00 the span is 10800, equal to 7200 + 3600, so
                                    // ranges that only touch are allowed.
                                    if (Math.max(endSec, targetSec) - Math.min(startSec, compSec) < (endSec - startSec) + (targetSec - compSec)) {
                                        conflicted = TimeFenceEditDialogAction(this@TimeFenceAlertEditFragment, 5)
                                        break@loop
                                    }
                                }
                            }
                        }
                    }
                }
                val action = conflicted
                if (action != null) {
                    h_2.G(this, action)
                } else {
                    setResult(Activity.RESULT_OK, buildResultIntent(false))
                    finish()
                }
            }
        }
        // This returns true on every path: whether the activity finished, a dialog action went to
        // h_2.G, or activity was null.
        return true
    }

    /**
     * The index is always sent, -1 for a new fence. The fence itself is left out when exclude is
     * true, and a null day is sent as 0.
     */
    fun buildResultIntent(exclude: Boolean): Intent {
        val response = viewModel.fenceLive.d()?.let {
            TimeFence().also { timeFence ->
                timeFence.dayOfWeek = it.first.d() ?: 0
                timeFence.startTime = Time.fromNoSec(it.second.d())
                timeFence.endTime = Time.fromNoSec(it.third.d())
            }
        }
        return Intent().also {
            it.putExtra("EXTRA_INT_INDEX", fenceIndex)
            if (!exclude) it.putExtra("EXTRA_PARCELABLE_TIME_FENCE", response)
        }
    }
}
