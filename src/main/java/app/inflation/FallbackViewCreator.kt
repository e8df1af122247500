package app.inflation

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Makes the view when no interceptor did. */
interface FallbackViewCreator {
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?
}
