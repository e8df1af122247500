package util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources

/** Loads a drawable resource with a view's context. */
object ViewDrawables {
    /** description names where the context came from; it is only used in the error for a missing one. */
    @JvmStatic
    fun getDrawable(view: View, description: String, resId: Int): Drawable {
        val context = checkNotNull(view.context) { description }
        return checkNotNull(AppCompatResources.getDrawable(context, resId)) { "no drawable $resId" }
    }

    @JvmStatic
    fun load(view: View, description: String, resId: Int): Drawable? = getDrawable(view, description, resId)
}
