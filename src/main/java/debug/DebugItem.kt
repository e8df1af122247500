/*
 * One debug list row: a title, optional subText or liveSubText, and an optional click action.
 */
package debug

import android.view.View
import androidx.lifecycle.z_2

data class DebugItem(
    val title: String,
    val subText: String? = null,
    val liveSubText: z_2<*>? = null,
    val action: View.OnClickListener? = null
)
