package reporting

import android.content.Context

/** Looks up a resource of the app by name. */
object ResourceLookup {
    /** The id of the named resource of the given type, 0 when the app has none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
