package observers

import androidx.lifecycle.Observer
import app.base.OneShotEvent
import hmns.global.ui.pages.accountsetting.UxAccountSettingFragment

/**
 * Observes a screen's one-shot navigation events: each event acts once (a redelivery after a
 * configuration change does nothing). kind 6: the account settings' change-password navigation
 * opens the change-password screen (the fragment's onDaysOfWeekEvent hook).
 */
class DistinctObserver(private val kind: Int, private val target: Any) : Observer<OneShotEvent<Any?>> {

    override fun onChanged(value: OneShotEvent<Any?>) {
        if (value.consumed) {
            return
        }
        value.consumed = true
        when (kind) {
            6 -> (target as UxAccountSettingFragment).onDaysOfWeekEvent()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
