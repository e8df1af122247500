/*
 * Runs one debug-menu action per click, chosen by the index given at construction. The actions
 * open debug screens, start an SMS composer, request the call-phone permission before running an
 * action, and send streaming requests whose results go to DebugActionHandler callbacks. Others
 * complete a locally built in-app review task or flip a static debug flag. Index 12 and every
 * index outside 0 to 11 fall to the last branch, which shares a log file with shareType 1.
 */
package debug

import actions.ActivityAction
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.h_2
import android.view.View
import app.AppUtils
import app.support.util.CommonUtils
import app.support.util.UnitConsumerAdapter
import app.charge.PermissionKind
import app.charge.PermissionRequestRunnable
import fragments.PermissionFragmentHost
import app.push.tasks.VideoPlaybackArgs
import app.permission.PermissionChecker
import review.InAppReviewInfo
import tasks.ClimateRequestFactory
import app.viewmodel6.BravoNixViewModel
import com.google.android.play.core.review.ReviewInfo
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.debug.DevVehicleImagesActivity
import hmns.global.mobile.pages.debug.LogFileShareActivity
import hmns.global.mobile.pages.debug.LogViewerActivity
import hmns.global.mobile.pages.debug.PostmanConnectActivity
import java.util.ArrayList

/**
 * Each menu row gets its own instance: index picks the branch in onClick, and activity supplies
 * the context, fragment manager and disposables that the branches use.
 */
class DebugMenuClickListener(
    val activity: DebugActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (index) {
            0 -> {
                h_2.G(activity, DebugActionHandler(activity, 7))
            }
            1 -> {
                CommonUtils.startActivityWithParams(activity, DevVehicleImagesActivity::class.java)
            }
            2 -> {
                // The smsto: URI carries no recipient, so only the body extra is filled in;
                // NEW_TASK lets the composer start in its own task.
                val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                sendIntent.putExtra("sms_body", "send message")
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    // resolveActivity returns null when no installed app handles the intent, and
                    // then nothing starts; any exception from starting is logged and not rethrown,
                    // so the menu keeps running.
                    if (sendIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(sendIntent)
                    }
                } catch (exception: Exception) {
                    AppUtils.logInfoException("startExternalActivity Exception", exception)
                }
            }
            3 -> {
                val kinds = arrayOf(PermissionKind.CallPhone)
                val onGranted = ActivityAction(19, activity)
                val fallback = DebugPermissionCallbacks.fallback
                val checker = PermissionChecker()
                val supportFragmentManager = activity.supportFragmentManager
                // The host is attached to the checker before the request is posted, binding it to
                // this activity's fragment manager.
                checker.fragmentHost = PermissionFragmentHost(checker, supportFragmentManager)
                // The requested kinds are copied and flattened into raw permission strings. A kind
                // that maps to no strings adds nothing, and when the total is empty the granted
                // action runs at once instead of posting a request.
                val requested = kinds.copyOf()
                val permissions = ArrayList<String>()
                for (kind in requested) {
                    for (permission in kind.permissions) {
                        permissions.add(permission)
                    }
                }
                // Nothing to ask for: run the action right away
                if (permissions.isEmpty()) {
                    onGranted.invoke()
                } else {
                    // The posted request gets the flattened strings, the original kinds, the grant
                    // action and the fallback, and runOnUiThread puts it on the main thread.
                    activity.runOnUiThread(PermissionRequestRunnable(checker, permissions, onGranted, null, activity, true, fallback, requested))
                }
            }
            4 -> {
                // Both streaming branches build a fresh view model over the application, chain the
                // main-looper scheduler and a pair of UnitConsumerAdapter handlers onto the
                // request, using codes 0/13 and 1/14 here and 2/15 and 3/16 below, and hand the
                // result to activity.disposables.
                BravoNixViewModel(activity.application).setStreamingEnabled(false)
                    .i(Ca.MainLooperSchedulers.a())
                    .m(UnitConsumerAdapter(DebugActionHandler(activity, 0), 13), UnitConsumerAdapter(DebugActionHandler(activity, 1), 14)).also { activity.disposables.a(it) }
            }
            5 -> {
                BravoNixViewModel(activity.application).playMusicStream("amazonmusic")
                    .i(Ca.MainLooperSchedulers.a())
                    .m(UnitConsumerAdapter(DebugActionHandler(activity, 2), 15), UnitConsumerAdapter(DebugActionHandler(activity, 3), 16)).also { activity.disposables.a(it) }
            }
            6 -> {
                val inAppReviewInfo = InAppReviewInfo(activity, 29)
                // FLAG_IMMUTABLE exists only from API 23 (M), so older devices pass 0. The
                // ReviewInfo is built from a PendingIntent over an empty broadcast intent, and
                // completedTask wraps it in a task whose completion listener receives the info,
                // the activity and the task.
                inAppReviewInfo.reviewInfo = ReviewInfo.f(PendingIntent.getBroadcast(activity, 0, Intent(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))
                val reviewTask = ClimateRequestFactory.completedTask(inAppReviewInfo.reviewInfo)
                reviewTask.addOnCompleteListener(VideoPlaybackArgs(11, inAppReviewInfo, activity, reviewTask))
            }
            7 -> {
                // The flag is static, so the flip applies to the whole process and is not written
                // to storage here; the message shows the value after the flip.
                DebugActivity.zalvoNoDebugEnabled = !DebugActivity.zalvoNoDebugEnabled
                h_2.J(activity, "BUILT_IN_CAM_DEBUG is " + DebugActivity.zalvoNoDebugEnabled)
            }
            8 -> {
                CommonUtils.startActivityWithParams(activity, PostmanConnectActivity::class.java)
            }
            9 -> {
                CommonUtils.startActivityWithParams(activity, LogViewerActivity::class.java)
            }
            10 -> {
                // Index 10 and the last branch open the same share screen and differ only in the
                // shareType extra, 0 here and 1 there.
                CommonUtils.startActivityWithParams(activity, LogFileShareActivity::class.java, Pair("shareType", 0))
            }
            11 -> {
                h_2.G(activity, DebugActionHandler(activity, 5))
            }
            else -> {
                CommonUtils.startActivityWithParams(activity, LogFileShareActivity::class.java, Pair("shareType", 1))
            }
        }
    }
}
