package res

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** A drawable resource for the given theme, through androidx's ResourcesCompat. */
object ResourceDrawables {
    @JvmStatic
    fun getDrawable(resources: Resources, resId: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, resId, theme)
}
