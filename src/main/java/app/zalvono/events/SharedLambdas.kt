package app.zalvono.events

import android.content.DialogInterface

/** Dialog buttons of the video page that only close their dialog. */
object SharedLambdas {
    @JvmField
    val neutralAction: (DialogInterface) -> Any? = { }
}
