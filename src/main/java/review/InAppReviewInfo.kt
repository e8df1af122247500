package review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo

/**
 * A store review to show over [activity]: the review request ([reviewInfo]) once the store has
 * given it. [kind] tells the call sites apart.
 */
class InAppReviewInfo(val activity: Activity, val kind: Int) {
    var reviewInfo: ReviewInfo? = null
}
