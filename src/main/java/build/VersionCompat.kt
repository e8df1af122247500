package build

import android.os.Build
import java.util.Locale

object VersionCompat {
    val baseLevel: Int

    init {
        baseLevel = 0
        var level = Build.VERSION.SDK_INT
        if (level >= Build.VERSION_CODES.R) {
            SdkRegistry.register(Build.VERSION_CODES.R)
        }
        if (level >= Build.VERSION_CODES.R) {
            SdkRegistry.register(Build.VERSION_CODES.S)
        }
        if (level >= Build.VERSION_CODES.R) {
            SdkRegistry.register(33)
        }
        if (level >= Build.VERSION_CODES.R) {
            SdkRegistry.register(1000000)
        }
    }

    /**
     * Checks whether the device runs API 33 or newer, or an API 32 pre-release build
     * whose codename sorts at or after "Tiramisu".
     *
     * @return true if API 33+ is available
     */
    val isAtLeastU: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                val codename: String = Build.VERSION.CODENAME
                // Released builds report "REL"; pre-release builds report their codename instead.
                if ("REL" != codename) {
                    // Both sides are uppercased with Locale.ROOT so the result never depends on
                    // the device locale, e.g. "UPSIDEDOWNCAKE" sorts after "TIRAMISU" and returns
                    // true.
                    return codename.uppercase(Locale.ROOT)
                        .compareTo("Tiramisu".uppercase(Locale.ROOT)) >= 0
                }
            }
            // Also reached on API 32 release builds, whose codename is "REL".
            return false
        }


    /** Key-pair spec for the app's RSA key "myAlias", used to encrypt and decrypt (API 23+). */
    @JvmStatic
    fun keySpecBuilder(): android.security.keystore.KeyGenParameterSpec.Builder =
        android.security.keystore.KeyGenParameterSpec.Builder(
            "myAlias",
            android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT
        )
}
