package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads a drawable resource, vector drawables included. The screens call it as loadDrawable,
 * getDrawable or load; the context must be there (a screen's context is null only once detached).
 */
object DrawableLoader {
    @JvmStatic
    fun loadDrawable(context: Context?, resId: Int): Drawable? =
        AppCompatResources.getDrawable(checkNotNull(context) { "context is null" }, resId)

    @JvmStatic
    fun getDrawable(context: Context?, resId: Int): Drawable? = loadDrawable(context, resId)

    @JvmStatic
    fun load(context: Context?, resId: Int): Drawable? = loadDrawable(context, resId)
}
