package gesture

import android.content.Context
import android.view.GestureDetector

/** The gesture detector of a player view, fed with its touch events and reporting to [listener]. */
class GestureDetectorHolder(context: Context, listener: GestureDetector.OnGestureListener) {
    @JvmField
    val detector: Any = GestureDetector(context, listener)
}
