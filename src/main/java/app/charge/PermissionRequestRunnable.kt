/*
 * Asks for the given permissions once and hands the outcome to PermissionResultAction when the
 * stream ends. The stream holds one trigger value passed through MultiTypeHolder. granted and
 * deniedList are shared: the same objects go to the LambdaFunction that consumes each result and
 * to the doFinally action that reads them. Errors are logged through ErrorLogCallback(27).
 */
package app.charge

import androidx.fragment.app.FragmentActivity
import app.support2.MultiTypeHolder
import app.lambda.LambdaFunction
import app.mainhome.ErrorLogCallback
import app.map.actions.ConsumerAdapter
import app.permission.PermissionChecker
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

public class PermissionRequestRunnable(
    val rxPermissions: PermissionChecker,
    val permissions: ArrayList<String>,
    val grantedAction: () -> Unit,
    val preDeniedAction: (() -> Unit)?,
    val activity: FragmentActivity,
    val showDeniedPopup: Boolean,
    val deniedAction: () -> Unit,
    val permissionType: Array<PermissionType>
) : Runnable {

    override fun run() {
        val granted = Ref.BooleanRef()
        // granted starts true, so the granted path runs unless a result clears it.
        granted.element = true
        val deniedList = ArrayList<String>()
        val onResult = LambdaFunction(25, granted, deniedList)
        Observable.just(PermissionChecker.TRIGGER)
            .compose(MultiTypeHolder(rxPermissions, false, permissions.toTypedArray(), 3))
            .doFinally(
            PermissionResultAction(
                granted, grantedAction, preDeniedAction, rxPermissions,
                activity, deniedList, showDeniedPopup, deniedAction, permissionType
            )
        )
            .subscribe(
            ConsumerAdapter(onResult, 2),
            ErrorLogCallback(27)
        )
    }
}
