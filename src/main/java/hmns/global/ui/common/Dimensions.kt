package hmns.global.ui.common

import android.content.Context
import kotlin.math.roundToInt

/** [value] density-independent pixels in this screen's pixels. */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density).roundToInt()

/** [value] density-independent pixels in this screen's pixels. */
fun Context.dp2px(value: Int): Int = dp(value.toFloat())
