package media

import android.os.Build

/** The Android API level the app runs on. */
object PlatformVersion {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
