package app.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

 /**
  * Holds the view from one inflation, possibly null, with its name, context and attributes.
  */
 data class InflateResult(
    val view: View?,
    val name: String,
    val context: Context,
    val attrs: AttributeSet?
)
