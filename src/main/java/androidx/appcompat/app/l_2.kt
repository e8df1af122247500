package androidx.appcompat.app

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/**
 * The delayed start-up step that DispatchRunnable kind 18 posts for ProfileInstallerInitializer:
 * it writes the app's install profile off the main thread (profileinstaller does the work). kind is
 * kept as the caller passes it; no kind changes behavior.
 */
class l_2(private val context: Context?, private val kind: Int) : Runnable {
    override fun run() {
        val appContext = context?.applicationContext ?: return
        Thread { ProfileInstaller.writeProfile(appContext) }.start()
    }
}
