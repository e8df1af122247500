/*
 * Resumes a deep link for the fragment: kind 0 lets the received string choose between c_2.D and
 * the splash screen, and any other kind always starts the splash.
 */
package app.deeplink.handlers

import com.bumptech.glide.c_2
import hmns.global.mobile.pages.deeplink.DeepLinkFragment

class DeepLinkFallbackLambda(
    private val fragment: DeepLinkFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            val launch = p1 as String?
            with(this.fragment) {
                // All three must hold: a home or vehicle-select activity is alive, c_2.d is set,
                // and the string is non-empty; a null or "" string goes to splash.
                if (DeepLinkFragment.isHomeOrVehicleSelectActivityAlive() && c_2.d && !launch.isNullOrEmpty()) {
                    c_2.D(this)
                } else {
                    startSplashWithAction()
                }
            }
        } else {
            this.fragment.startSplashWithAction()
        }
    }
}
