/*
 * Context wrapper that hands out a wrapped layout inflater in place of the system one.
 */
package app.inflation

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import app.ui.inflate.LayoutInflaterWrapper

class ViewPumpContextWrapper(base: Context) : ContextWrapper(base) {
    companion object

    private val inflater by lazy(LazyThreadSafetyMode.NONE) {
        // Built from the base context so that creating the inflater does not reach this override
        // again.
        LayoutInflaterWrapper(LayoutInflater.from(baseContext), this)
    }

    override fun getSystemService(name: String): Any? =
        when (LAYOUT_INFLATER_SERVICE) {
            name -> inflater
            else -> super.getSystemService(name)
        }

}
