package app.evreza

import androidx.appcompat.app.h_2

/**
 * Action that dismisses the captured progress dialog.
 */
class DismissProgressRunnable(val progress: h_2, val type: Int) : Fa.a_2 {

    /**
     * type is never read; every instance dismisses the same way.
     */
    override fun run() = progress.dismiss()
}
