package compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

/** The app's directory for files that are left out of backups. */
object DrawableLoader {
    @JvmStatic
    fun getNoBackupDir(context: Context): File? = ContextCompat.getNoBackupFilesDir(context)
}
