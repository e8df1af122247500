package platform

import android.os.Build

/** The platform facts read while handling system events. */
object Cleanable {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
