package androidx.core.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches an activity being recreated (a shrunk form of the library's recreation check callbacks):
 * [d] is the recreating activity's token, set once the recreation is under way and cleared when the
 * old activity has paused after being destroyed; [activity] is the activity watched, which is
 * forgotten once it is destroyed.
 */
class i_2(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var d: Any? = null

    private var started = false
    private var destroyed = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) {
            started = true
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (destroyed && !started) {
            d = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }
}
