/*
 * Continues the splash flow once the Lokalise translation update ends. Each of the three outcomes
 * (failed, not needed, updated) logs and then calls checkPermissions on the fragment. The app
 * therefore proceeds even when the update fails. requireContext throws if the fragment is detached
 * by then.
 */
package app.splash

import app.AppUtils
import com.lokalise.sdk.LokaliseCallback
import com.lokalise.sdk.LokaliseUpdateError
import hmns.global.mobile.pages.splash.SplashFragment

class SplashUpdateCallback(private val fragment: SplashFragment) :
    LokaliseCallback {
    override fun onUpdateFailed(error: LokaliseUpdateError) {
        AppUtils.logDebug("onUpdateFailed(): error = $error ")
        fragment.checkPermissions(fragment.requireContext())
    }

    override fun onUpdateNotNeeded() {
        AppUtils.logDebug("onUpdateNotNeeded()")
        fragment.checkPermissions(fragment.requireContext())
    }

    override fun onUpdated(updatedKeys: Long, updatedLangs: Long) {
        AppUtils.logDebug("onUpdated()")
        fragment.checkPermissions(fragment.requireContext())
    }

}
