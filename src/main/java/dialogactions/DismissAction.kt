package dialogactions

import androidx.appcompat.app.AlertDialog

/** The action that closes [dialog] once a request has ended (app.zalvono.callbacks.DismissAction). */
fun DismissAction(dialog: AlertDialog, kind: Int) = app.zalvono.callbacks.DismissAction(kind, dialog)
