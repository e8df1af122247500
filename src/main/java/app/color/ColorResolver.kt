package app.color

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources as the card bindings read them. */
object ColorResolver {
    /** The colour of the resource in the context's theme; 0 (no resource) gives 0. */
    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int =
        if (colorRes == 0) 0 else ContextCompat.getColor(context, colorRes)
}
