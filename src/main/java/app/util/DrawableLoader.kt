package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads a drawable resource, vector drawables included. */
object DrawableLoader {
    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = loadDrawable(context, resId)

    @JvmStatic
    fun load(context: Context, resId: Int): Drawable? = loadDrawable(context, resId)
}
