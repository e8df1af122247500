package app.startup

import app.rx.DisposableBag
import app.tasks.ClickRunnable
import app.event.ConnectionManager
import app.event.StateEventHandler
import app.support2.NaviProfileManager
import android.content.Context
import com.google.firebase.messaging.n_2
import com.welvara.ccs.zalvono.DvrsInitializer
import crashlytics.dispatch.Dispatcher
import network2.NetworkWatcher
import network2.TetherMonitor
import network2.WifiMonitor

object AppBootstrap {

    @JvmField val TAG: String = AppBootstrap::class.simpleName ?: ""

    /** The log tag ([TAG]) under the name the recorder download reads it by. */
    val tag: String get() = TAG
    @JvmField var repository: NaviProfileManager? = null
    @JvmField var messageDispatcher: n_2? = null
    @JvmField var appContext: Context? = null
    @JvmField var dvrsInitializer: DvrsInitializer? = null

    /**
     * Because of the guards, repeat calls start no second worker thread and build no second
     * subscription set. The watchers and the dispatcher, though, are rebuilt on every call.
     */
    fun initialize() {

        val connectionManager = ConnectionManager.getInstance()

        connectionManager.locationWorker?.let {
            if (it.thread == null) {
                // The thread is stored on the worker before it starts, so a later call sees it
                // and skips this step.
                val thread = Thread(ClickRunnable(8, it))
                it.thread = thread
                thread.start()
            }
        }

        if (connectionManager.pingSubscription == null) {
            val subscriptionKey = DisposableBag(0)
            // All three subscriptions go into a single bag, stored here as the marker that they
            // already exist.
            connectionManager.pingSubscription = subscriptionKey
            with(connectionManager) {
                subscriptionKey.add(
                    locationWorker.updates.subscribe(StateEventHandler(this, 1))
                )
                subscriptionKey.add(
                    primaryChecker.statusStream.subscribe(StateEventHandler(this, 2))
                )
                subscriptionKey.add(
                    pingRequestor.requestStream.subscribe(StateEventHandler(this, 3))
                )
            }
        }

        val context = appContext
        val watcherList: MutableList<NetworkWatcher> = ArrayList<NetworkWatcher>()
        watcherList.add(WifiMonitor())
        watcherList.add(TetherMonitor())

        // Keyed by runtime class, so a second watcher of the same class would replace the first
        // one.
        val map: MutableMap<Class<out NetworkWatcher>, NetworkWatcher> = HashMap<Class<out NetworkWatcher>, NetworkWatcher>(watcherList.size)
        for (watcher in watcherList) {
            map[watcher.javaClass] = watcher
        }

        val dispatcher = n_2(context, map)
        // Hand the dispatcher's listener to every watcher.

        for (k in map.keys) {
            val watcher = map[k]
            watcher!!.setListener(dispatcher.h as Dispatcher)
        }

        // Published only after every watcher has its listener.
        messageDispatcher = dispatcher
    }

    /** The dash-cam record store (its Realm configuration and repositories), as the record screens name it. */
    val recordStorage: NaviProfileManager? get() = repository

    /** The record store setup (the same as repository), as the saved-video steps name it. */
    val instance: NaviProfileManager? get() = repository
}
