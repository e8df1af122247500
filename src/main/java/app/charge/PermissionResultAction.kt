/*
 * Runs as the last step of a permission request. If the shared granted flag is still true it calls
 * grantedAction. Otherwise it calls preDeniedAction when one is given and works out whether the
 * denied permissions can still be asked for. It then hands that Boolean to a RemoteControlHandler,
 * which also gets the denied list, popup flag, deniedAction and permission types.
 */
package app.charge

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.map.actions.ConsumerAdapter
import app.permission.PermissionChecker
import hmns.global.mobile.repositories.RemoteControlHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref

public class PermissionResultAction(
    val granted: Ref.BooleanRef,
    val grantedAction: () -> Unit,
    val preDeniedAction: (() -> Unit)?,
    val rxPermissions: PermissionChecker,
    val activity: FragmentActivity,
    val deniedPermissionList: ArrayList<String>,
    val showDeniedPopup: Boolean,
    val deniedAction: () -> Unit,
    val permissionType: Array<PermissionType>
) : Action {

    override fun run() {
        if (granted.element) {
            grantedAction.invoke()
        } else {
            preDeniedAction?.invoke()
            // Below API 23 (M) there is no runtime rationale check, so the answer is always false.
            val observable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // true while every denied permission is granted or can still show a rationale
                var canAskAgain = true
                for (element in deniedPermissionList) {
                    // The first denied permission that is neither granted now nor due a rationale
                    // sets false and ends the loop. For example, a denied camera permission with
                    // no rationale gives false, and an empty list gives true.
                    if (rxPermissions.isGranted(element) || activity.shouldShowRequestPermissionRationale(element)) continue
                    canAskAgain = false
                    break
                }
                Observable.just(canAskAgain)
            } else {
                Observable.just(false)
            }
            val handler =
                RemoteControlHandler(
                    showDeniedPopup, deniedPermissionList, activity,
                    deniedAction, permissionType
                )
            observable.subscribe(ConsumerAdapter(handler, 3))
        }
    }
}
