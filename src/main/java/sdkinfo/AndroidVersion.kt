package sdkinfo

import android.os.Build

/** The device's Android API level (null where it can't be read, as on a plain JVM). */
object AndroidVersion {
    @JvmStatic
    val sdkInt: Int?
        get() = try {
            Build.VERSION.SDK_INT
        } catch (e: Throwable) {
            null
        }
}
