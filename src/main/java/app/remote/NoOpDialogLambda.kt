/*
 * Dialog callback that ignores its DialogInterface; the menu's negative button uses it.
 */
package app.remote

import android.content.DialogInterface

val NoOpDialogLambda = { _: DialogInterface ->
}
