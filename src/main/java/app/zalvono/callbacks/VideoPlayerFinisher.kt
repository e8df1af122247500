/*
 * Implements both the RxJava 2 and RxJava 3 Action, so one object can close the video player from
 * either library. Case 0 only finishes the activity; any other case also shows a short toast.
 */
package app.zalvono.callbacks

import android.widget.Toast
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import io.reactivex.functions.Action

class VideoPlayerFinisher(
    val fragment: ZalvoNoVideoPlayerFragment,
    val caseId: Int
) : Action, io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (caseId) {
            0 -> fragment.activity?.finish()
            else -> {
                fragment.activity?.finish()
                Toast.makeText(
                    fragment.requireActivity(),
                    2131886511, Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
