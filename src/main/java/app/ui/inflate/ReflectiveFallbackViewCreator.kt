package app.ui.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.inflation.FallbackViewCreator
import java.lang.reflect.InvocationTargetException

/**
 * Makes a view of a fully qualified class name through its (Context, AttributeSet) constructor;
 * null when the class is not found or has no such constructor.
 */
class ReflectiveFallbackViewCreator : FallbackViewCreator {
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? =
        try {
            Class.forName(name, false, context.classLoader).asSubclass(View::class.java)
                .getConstructor(Context::class.java, AttributeSet::class.java)
                .newInstance(context, attrs)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        } catch (e: Exception) {
            null
        }
}
