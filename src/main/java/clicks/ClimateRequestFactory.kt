package clicks

import android.view.View

/** Click wiring for views. */
object ClimateRequestFactory {
    /** Runs [action] with the clicked view on every click of [view]. */
    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }
}
