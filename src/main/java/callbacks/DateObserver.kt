package callbacks

import androidx.lifecycle.Observer
import hmns.global.mobile.pages.main.status.detail.MainStatusDetailFragment

/** Follows the last-updated date: kind 5 redraws the status detail screen when it changes. */
class DateObserver(val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> (target as MainStatusDetailFragment).updateStatus()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
