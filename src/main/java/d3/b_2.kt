package d3

import android.os.Build

/** Platform version checks. */
object b_2 {
    /** True on Android 8.0 (O) and later. */
    @JvmStatic
    fun d(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
