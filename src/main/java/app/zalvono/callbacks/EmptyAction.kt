package app.zalvono.callbacks

import android.content.DialogInterface

/** Dialog buttons of the dash cam screens that only close their dialog. */
object EmptyAction {
    @JvmField
    val noOp: (DialogInterface) -> Any? = { }

    /** Cancel of the delete confirmation. */
    @JvmField
    val deleteConfirmCancel: (DialogInterface) -> Any? = { }

    /** Cancel after the download size check failed. */
    @JvmField
    val sizeCheckFailedCancel: (DialogInterface) -> Any? = { }
}
