/*
 * Exposes the AlertDialogHelper constructor as a function from Context to helper.
 */
package app.popup

import android.content.Context

object AlertDialogHelperFactory {

    val FACTORY:  (Context) -> AlertDialogHelper = ::AlertDialogHelper
}
