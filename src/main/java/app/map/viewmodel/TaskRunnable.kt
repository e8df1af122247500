package app.map.viewmodel

import android.app.Dialog
import app.locale.FeatureFlags
import app.mqtt.MqttManager
import app.svm.ui.SvmImageViewModel
import hmns.global.mobile.application.MyApplication
import hmns.global.ui.pages.splash.UxSplashFragment

/**
 * A delayed step posted on a handler or a view; [kind] picks the step and [target] is what it
 * acts on:
 * 3 the application 10 seconds after it went to the background: if it is still there, the
 *   connection to the push broker is closed (the subscription is kept in pendingDisposable);
 * 20 the waiting dialog of a marketing-cloud request that took too long: it is closed;
 * 21 the splash 5 seconds after its view was made: the splash animation counts as played;
 * 26 the surround-view image after leaving the top camera: the top view is hidden.
 */
class TaskRunnable(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val application = target as MyApplication
                if (!application.isAppForeground && FeatureFlags.remoteEnabled) {
                    val manager = MqttManager.instance
                    if (manager != null && manager.isConnected2()) {
                        application.pendingDisposable?.dispose()
                        application.pendingDisposable = MqttManager.disconnect(manager).subscribe()
                    }
                }
            }
            20 -> (target as Dialog).dismiss()
            21 -> (target as UxSplashFragment).animationCompletion.onComplete()
            26 -> (target as SvmImageViewModel).topVisible.j(false)
        }
    }
}
