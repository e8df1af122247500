package app.base

import android.content.Context

/**
 * Equality and copy cover the context, the callback and the message together.
 */
data class ProgressModel(
    val context: Context,
    val onCancelClicked: (() -> Unit)?,
    val messageText: String
) {
    /** The cancel action and the message under the names the progress card binding reads. */
    val action: (() -> Unit)? get() = onCancelClicked
    val message: String get() = messageText
}
