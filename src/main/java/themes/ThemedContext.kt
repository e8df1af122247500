package themes

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

/** A context that answers with [overrideTheme] as its theme when one is set, else with its base's. */
class ThemedContext(base: Context) : ContextWrapper(base) {
    var overrideTheme: Resources.Theme? = null

    override fun getTheme(): Resources.Theme = overrideTheme ?: super.getTheme()
}
