package dialogs

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Shows a loading dialog (a progress spinner with [message], not cancelable by the user) and
 * returns it; the caller dismisses it when the work is done.
 */
fun showLoadingDialog(context: Context, message: CharSequence?): AlertDialog {
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    val content = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        addView(TextView(context).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        })
    }
    val dialog = AlertDialog.Builder(context)
        .setView(content)
        .setCancelable(false)
        .create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}
