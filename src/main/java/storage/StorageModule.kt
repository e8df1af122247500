package storage

import app.startup.AppBootstrap
import app.support2.NaviProfileManager

/** The storage backend of the local records (the store set up at start), null before that. */
object StorageModule {
    @JvmStatic
    val backend: NaviProfileManager? get() = AppBootstrap.repository
}
