/*
 * Dialog callback that takes the dismissed DialogInterface and does nothing.
 */
package app.bravonix.callbacks

import android.content.DialogInterface

object DialogDismissNoOpCallback : Function1<DialogInterface, Unit> {

    override fun invoke(p1: DialogInterface) {
        return
    }

}
