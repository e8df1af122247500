package netmonitor

import app.startup.AppBootstrap
import com.google.firebase.messaging.n_2

/** The app's network watcher set (AppBootstrap.messageDispatcher), built on first use. */
object NetworkMonitorProvider {
    @JvmStatic
    val monitor: n_2?
        get() {
            if (AppBootstrap.messageDispatcher == null) AppBootstrap.initialize()
            return AppBootstrap.messageDispatcher
        }
}
