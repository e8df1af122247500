package app.charge

import android.app.Activity
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * The app-wide state of the remote-command page while the main activity lives: the page and
 * loading streams its screens listen to, and whether it is active. One shared instance
 * (AppHelper.getSharedInstance); the main activity binds it in onCreate and completes the streams
 * when it goes away.
 */
class PushNotificationCallback {

    /** Page events (which remote page to show). */
    val pageSubject: PublishSubject<Any> = PublishSubject.create()

    /** Whether a remote command is loading. */
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    var isActive: Boolean = false

    private var activityRef: WeakReference<Activity>? = null

    /** The activity it was last bound to, while that is alive. */
    val activity: Activity?
        get() = activityRef?.get()

    /** Binds the shared instance to the main activity and marks it active. */
    fun initialize2(activity: Activity) {
        activityRef = WeakReference(activity)
        isActive = true
    }

    companion object {
        @JvmStatic
        var instance: PushNotificationCallback? = null
    }
}
