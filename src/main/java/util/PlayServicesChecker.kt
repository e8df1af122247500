package util

import android.os.Build

object PlayServicesChecker {
    /** The package manager answers isInstantApp from API 26 (O) on. */
    @JvmStatic
    fun supportsInstantApps(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
