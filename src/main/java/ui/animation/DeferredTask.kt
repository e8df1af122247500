package ui.animation

import android.view.View
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.a0_2
import androidx.fragment.app.m0
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry as v_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.a
import R.Disposer
import dismissal.DismissTarget
import io.realm.J_2
import io.realm.RealmConfiguration
import io.realm.internal.ObjectServerFacade as j_2
import java.io.File

/**
 * Runnable shared by several owners; [type] selects which job [run] performs.
 */
class DeferredTask : Runnable {

    /**
     * first, second and flag mean different things for each constructor: type 0 is view and
     * behavior, 1 is two m0, 2 is registry and event, 3 is file and config.
     */
    @JvmField val type: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField var flag: Boolean = false

    private var map: SimpleArrayMap<*, *>? = null

    /**
     * The map argument is kept for [run].
     */
    constructor(first: m0, second: m0, flag: Boolean, map: SimpleArrayMap<*, *>?) {
        this.type = 1
        this.first = first
        this.second = second
        this.flag = flag
        this.map = map
    }

    override fun run() {
        when (type) {
            0 -> {
                val behavior = second as SwipeDismissBehavior<*>
                val dragHelper = behavior.a
                val view = first as View
                // While dragHelper.h() returns true, the task reposts itself for the next
                // animation frame. Dismissal happens only after that, and only when flag is set.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    Disposer.viewMap
                    view.postOnAnimation(this)
                } else if (flag) {
                    val listener = behavior.listener
                    if (listener != null) {
                        // The view is hidden before its target is dismissed, and nothing happens
                        // when behavior.listener is null.
                        view.visibility = View.GONE
                        listener.onDismiss(view)
                    }
                }
            }
            1 -> {
                val firstFragment = (first as m0).c
                val secondFragment = (second as m0).c
                // flag selects which of the two fragments is asked: the second one's enter
                // callback when set (a pop), else the first one's; it is told the shared elements ended.
                @Suppress("UNCHECKED_CAST")
                val sharedElements = (map as? androidx.collection.ArrayMap<String, View>) ?: androidx.collection.ArrayMap()
                a0_2.callSharedElementStartEnd(firstFragment, secondFragment, flag, sharedElements, false)
            }
            2 -> {
                // flag makes this run-once: e is called only on the first run.
                if (!flag) {
                    (first as v_2).handleLifecycleEvent(second as Lifecycle.Event)
                    flag = true
                }
            }
            else -> {
                val config = second as RealmConfiguration
                val file = first as File?
                if (file != null) {
                    J_2.a(file, config.assetFilePath)
                }
                // The file step above is skipped when file is null. flag copies the sync server's
                // certificate asset to its path, when the facade names one.
                if (flag) {
                    val facade = j_2.getSyncFacadeIfPossible()
                    facade.getSyncServerCertificateFilePath(config)?.let { J_2.a(File(it), facade.getSyncServerCertificateAssetName(config)) }
                }
            }
        }
    }

    constructor(registry: v_2, event: Lifecycle.Event) {
        this.type = 2
        this.first = registry
        this.second = event
    }

    constructor(behavior: SwipeDismissBehavior<*>, view: View, flag: Boolean) {
        this.type = 0
        this.second = behavior
        this.first = view
        this.flag = flag
    }

    constructor(file: File?, config: RealmConfiguration, flag: Boolean) {
        this.type = 3
        this.first = file
        this.second = config
        this.flag = flag
    }
}
