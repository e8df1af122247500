package observer

import androidx.lifecycle.D_2
import hmns.global.mobile.pages.main.MainFragment

/**
 * Told each time the app's settings have been applied (SettingsEvent): the main screen reloads the
 * vehicle status so it is shown under the new settings. kind only names the call site.
 */
class SettingsObserver(val kind: Int, private val fragment: MainFragment) : D_2<Any?> {
    override fun d(value: Any?) {
        if (fragment.view != null) fragment.refreshStatus()
    }
}
