/*
 * Provides permission-related dialog callbacks, chosen by kind. Kind 1 builds a permission-denied
 * dialog. Its settings button creates a kind 0 instance, which opens the service list screen and
 * then runs onDone. Its No button passes onDone to an ActionCallback. Kind 2 and every kind above
 * it take a Boolean result, show the location_on message at most once every 3 seconds, and then
 * run onDone if it is set.
 */
package app.poi

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import app.schedule.ui.ActionCallback
import app.support.util.CommonUtils
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Lambda

class ServiceListLambda(
    private val fragment: UxBaseFragment,
    private val onDone: (() -> Unit)?,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dismisser = p1 as DialogInterface
                val extras = arrayOf<Pair<String, Any>>()
                val activity = fragment.requireActivity()
                CommonUtils.startActivityWithParams(activity, ServiceListActivity::class.java, *extras)
                // Kind 0 needs a non-null onDone. A null onDone throws NullPointerException after
                // the activity has already been started.
                onDone!!.invoke()
                return
            }
            1 -> {
                val helper = p1 as AlertDialogHelper
                helper.setMessage(R.string.msg_permission_denied_forever)
                val listener = ServiceListLambda(fragment, onDone, 0)
                helper.setPositiveButton(R.string.str_setting, listener)
                helper.setNeutralButton(R.string.name_no, ActionCallback(onDone, 6))
                return
            }
            2 -> {
                p1 as Boolean
                var lastTime = PermissionType.lastToastTime
                // show the message at most once every 3 seconds
                if (System.currentTimeMillis() - lastTime >= 3000L) {
                    android.support.v4.media.session.h_2.O(fragment, R.string.location_on)
                    lastTime = System.currentTimeMillis()
                }
                // The timestamp is shared by all instances. For example, if the message was last
                // shown at 1000 ms, a call at 2500 ms is only 1500 ms later, so nothing is shown
                // and 1000 is kept. A call at 4200 ms shows the message and stores 4200.
                PermissionType.lastToastTime = lastTime
                onDone?.invoke()
                return
            }
            else -> {
                p1 as Boolean
                var lastTime = PermissionType.lastToastTime
                if (System.currentTimeMillis() - lastTime >= 3000L) {
                    android.support.v4.media.session.h_2.O(fragment, R.string.location_on)
                    lastTime = System.currentTimeMillis()
                }
                PermissionType.lastToastTime = lastTime
                onDone?.invoke()
                return
            }
        }
    }
}
