package app.ui.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.inflation.FallbackViewCreator
import app.inflation.InflateRequest
import app.inflation.ViewPumpRegistry

/**
 * The layout inflater of a ViewPump-wrapped context: every view it makes passes through the
 * registered inflation chain, which makes it the platform's way (framework widgets by their short
 * name, other views by their class name) unless an interceptor answers first.
 */
class LayoutInflaterWrapper @JvmOverloads constructor(
    original: LayoutInflater,
    newContext: Context,
    private val cloned: Boolean = true
) : LayoutInflater(original, newContext) {

    override fun cloneInContext(newContext: Context): LayoutInflater = LayoutInflaterWrapper(this, newContext, true)

    override fun onCreateView(parent: View?, name: String, attrs: AttributeSet?): View? =
        inflateThroughChain(name, parent, attrs) { super.onCreateView(parent, name, attrs) }

    override fun onCreateView(name: String, attrs: AttributeSet?): View? =
        inflateThroughChain(name, null, attrs) { createPlatformView(name, attrs) }

    /** A framework widget by its short name, trying the packages the platform inflater tries. */
    private fun createPlatformView(name: String, attrs: AttributeSet?): View? {
        for (prefix in PLATFORM_PREFIXES) {
            try {
                val view = createView(name, prefix, attrs)
                if (view != null) return view
            } catch (e: ClassNotFoundException) {
                // try the next package
            }
        }
        return super.onCreateView(name, attrs)
    }

    private fun inflateThroughChain(name: String, parent: View?, attrs: AttributeSet?, create: () -> View?): View? {
        val fallback = object : FallbackViewCreator {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? = create()
        }
        return ViewPumpRegistry.getChain().proceed(InflateRequest(name, context, attrs, parent, fallback))?.view
    }

    companion object {
        private val PLATFORM_PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
