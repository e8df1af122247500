package permission

import androidx.fragment.app.Fragment
import app.charge.AppHelper
import app.charge.PermissionType

/** Asks for the permissions of [types] from this fragment and runs [granted] once they are all granted. */
fun Fragment.requestPermissions(types: Array<PermissionType>, granted: () -> Unit) {
    AppHelper.requestPermissions(this, types, granted)
}
