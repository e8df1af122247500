/*
 * Handles the end of Play review tasks by type. For type 0, a successful request launches the
 * review flow with the returned ReviewInfo on the manager held in e_2.e. Any other type passes the
 * task's success to h_2.G with a PopupResultMapper(0, success), which puts it into a dialog
 * message.
 */
package app.charge

import android.app.Activity
import android.support.v4.media.session.h_2
import com.bumptech.glide.e_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import hmns.global.mobile.repositories.ResponseMapper2

public class ReviewCompleteListener(
    val activity: Activity,
    val type: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                // A failed review request for type 0 does nothing.
                if (task.isSuccessful) {
                    val info = task.result as ReviewInfo
                    val manager = e_2.e
                        ?: throw UninitializedPropertyAccessException("reviewManager")
                    manager.launchReviewFlow(activity, info).addOnCompleteListener(ResponseMapper2(24) as OnCompleteListener<Void>)
                }
            }
            else -> {
                val success = task.isSuccessful
                h_2.G(
                    activity,
                    PopupResultMapper(0, success)
                )
            }
        }
    }
}
