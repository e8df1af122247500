package app.base

import android.content.Context

/**
 * Equality and copy cover the context, the callback and the message together.
 */
data class ProgressModel(
    val context: Context,
    val onCancelClicked: (() -> Unit)?,
    val messageText: String
)
