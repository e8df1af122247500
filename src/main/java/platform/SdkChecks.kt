package platform

import android.os.Build

/** Platform level checks of the messaging code. */
object SdkChecks {
    /** Android 8 (API 26) on, where background services need the job fallback. */
    @JvmStatic
    fun hasMinimumSdk(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
