package color

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Resolves a colour resource to its ARGB value for the context's theme.
 */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
