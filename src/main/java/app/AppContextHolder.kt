package app

import android.content.Context
import app.startup.AppBootstrap
import app.support2.NaviProfileManager

/** The application context and the dash-cam record store setup that MyApplication hands AppBootstrap. */
object AppContextHolder {
    @JvmStatic
    val context: Context?
        get() = AppBootstrap.appContext

    @JvmStatic
    val recordManager: NaviProfileManager?
        get() = AppBootstrap.repository
}
