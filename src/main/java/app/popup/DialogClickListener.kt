/*
 * Adapts a lambda to a dialog click listener and ignores the button index.
 */
package app.popup

import android.content.DialogInterface

class DialogClickListener(
    private val onClicked: ((dialog: DialogInterface) -> Any?)
) : DialogInterface.OnClickListener {
    
    override fun onClick(dialog: DialogInterface, which: Int) {
        onClicked(dialog)
    }
}
