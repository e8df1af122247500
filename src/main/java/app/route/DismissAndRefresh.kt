/*
 * Closes the given progress dialog, then asks the route-edit fragment to show its keyboard when
 * run.
 */
package app.route

import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment

class DismissAndRefresh(private val progressDialog: AlertDialog, private val fragment: MapRouteEditFragment) : Fa.a_2 {
    override fun run() {
        progressDialog.dismiss()
        fragment.showKeyboard()
    }
}
