package permissions

import androidx.fragment.app.Fragment
import app.charge.AppHelper

/** Asks for the permissions of [types] and runs [granted] once they are all granted. */
fun requestPermissions(fragment: Fragment, types: Array<PermissionType>, granted: () -> Unit) {
    AppHelper.requestPermissions(fragment, types, granted)
}
