package permission

import androidx.fragment.app.Fragment
import app.charge.AppHelper
import app.charge.PermissionType

/** Asks for the permission groups from this screen and runs [grantedAction] once all are granted (AppHelper.requestPermissions). */
fun Fragment.requestPermissions(permissions: Array<PermissionType>, grantedAction: () -> Any?) =
    AppHelper.requestPermissions(this, permissions, grantedAction)
