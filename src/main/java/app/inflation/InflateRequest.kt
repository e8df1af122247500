package app.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Arguments of a single view inflation.
 */
 data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet?,
    val parent: View?,
    val fallbackViewCreator: FallbackViewCreator
)
