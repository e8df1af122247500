package permission

import androidx.fragment.app.Fragment
import app.charge.AppHelper
import app.charge.PermissionType

/** Asks for the runtime permissions of [permissions] for this screen; [grantedAction] runs once they are granted. */
fun Fragment.requestPermissions(permissions: Array<PermissionType>, grantedAction: () -> Unit) =
    AppHelper.requestPermissions(this, permissions, grantedAction)
