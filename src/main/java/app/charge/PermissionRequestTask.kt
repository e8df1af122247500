package app.charge

import android.app.Activity
import permission.PermissionHelper

/**
 * Asks for [permissions] once run (on the UI thread): [beforeAction] runs first, then the
 * answer runs [grantedAction] when all were granted and [deniedAction] otherwise. With
 * [onUiThread] the answer is handled on [activity]'s UI thread.
 */
class PermissionRequestTask(
    private val helper: PermissionHelper,
    private val permissions: List<String>,
    private val grantedAction: () -> Unit,
    private val beforeAction: (() -> Unit)?,
    private val activity: Activity,
    private val onUiThread: Boolean,
    private val deniedAction: () -> Unit,
    val types: Array<PermissionType>
) : Runnable {
    override fun run() {
        beforeAction?.invoke()
        helper.request(*permissions.toTypedArray()).subscribe { granted ->
            val answer = Runnable { if (granted) grantedAction() else deniedAction() }
            if (onUiThread) activity.runOnUiThread(answer) else answer.run()
        }
    }
}
