package O8

import android.content.Context
import java.io.File

/**
 * Where one user's files for one vehicle are kept: the log directory under the app's files and
 * the cache directory under its cache. Both paths end with a separator, so callers append file
 * names by concatenation.
 */
data class LogSettings(val userId: String?, val vehicleId: String?) {

    fun getLogDirectory(context: Context): String =
        File(context.filesDir, "logs/$userId/$vehicleId").path + File.separator

    fun getCacheDirectory(context: Context): String =
        File(context.cacheDir, "logs/$userId/$vehicleId").path + File.separator
}
