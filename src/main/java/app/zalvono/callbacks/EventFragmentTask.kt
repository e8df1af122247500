/*
 * The no-argument counterpart of EventFragmentHandler, with caseIndex choosing a fragment action.
 * Cases 0 to 2 carry out the show-alert, open-list and refresh steps that EventFragmentHandler
 * cases 0 and 1 create. Any other index subscribes to the playback controller's subject, routes
 * its values to handler case 10 and stores the subscription in pauseDisposable, which handler
 * cases 4 and 12 dispose.
 */
package app.zalvono.callbacks

import android.content.Intent
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListActivity
import app.poi.CallbackConsumer

class EventFragmentTask(
    private val eventFragment: ZalvoNoEventFragment,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> eventFragment.alertDialog = com.bumptech.glide.d_2.e0(eventFragment)
            1 -> {
                // isResumed is cleared before leaving for the list activity. CLEAR_TOP with
                // SINGLE_TOP reuses an instance already in the task instead of stacking a new one.
                eventFragment.isResumed = false
                eventFragment.startActivity(
                    Intent(
                        eventFragment.requireContext(),
                        ZalvoNoRemoteEventListActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            2 -> eventFragment.refreshDialogs()
            else -> {
                // Nothing is subscribed when the fragment has no playback controller.
                eventFragment.playbackController?.let { playbackController ->
                    eventFragment.pauseDisposable =
                        (playbackController.g_2 as bb.AppBehaviorSubject<*>).subscribe(
                            CallbackConsumer(
                                EventFragmentHandler(eventFragment, 10),
                                25
                            )
                        )
                }
            }
        }
    }
}
