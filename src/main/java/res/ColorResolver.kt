package res

import android.content.Context

/** A colour resource's value (see app.res.ColorResolver). */
object ColorResolver {
    @JvmStatic
    fun getColorValue(context: Context, colorRes: Int): Int = app.res.ColorResolver.getColor(context, colorRes)
}
