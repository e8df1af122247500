package storage

import app.startup.AppBootstrap
import app.support2.NaviProfileManager

/** The local record store set up at start (its Realm configuration), null before that. */
object RealmManager {
    @JvmStatic
    val realmHolder: NaviProfileManager? get() = AppBootstrap.repository
}
