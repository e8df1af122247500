package app.startup2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.actions.ActivityTracker
import hmns.global.mobile.application.MyApplication

/**
 * Keeps the app's record of its activities: the live ones in [ActivityTracker.stack], a count per
 * class in [ActivityTracker.runningActivities], and the resumed one in the application's
 * topActivityClass and currentActivity.
 */
class AppActivityTracker(private val application: MyApplication) : Application.ActivityLifecycleCallbacks {

    @Suppress("UNCHECKED_CAST")
    private val counts = ActivityTracker.runningActivities as HashMap<Class<*>, Int>

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val cls = activity.javaClass
        ActivityTracker.stack.add(cls)
        counts[cls] = (counts[cls] ?: 0) + 1
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        application.topActivityClass = activity.javaClass
        application.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (application.currentActivity === activity) application.currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        val cls = activity.javaClass
        ActivityTracker.stack.remove(cls)
        val left = (counts[cls] ?: 0) - 1
        if (left > 0) counts[cls] = left else counts.remove(cls)
        if (application.currentActivity === activity) application.currentActivity = null
    }
}
