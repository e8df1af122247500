package dialogactions

import androidx.appcompat.app.h_2

/** The action that closes [dialog] once a request has ended (app.zalvono.callbacks.DismissAction). */
fun DismissAction(dialog: h_2, kind: Int) = app.zalvono.callbacks.DismissAction(kind, dialog)
