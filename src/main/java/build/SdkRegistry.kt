package build

import android.os.ext.SdkExtensions

/** Reads the extension version of an SDK level (API 30 and newer). */
object SdkRegistry {
    @JvmStatic
    fun register(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
