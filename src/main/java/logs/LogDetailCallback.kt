package logs

import hmns.global.ui.pages.main.more.log.UxLogDetailFragment

/**
 * The log detail page's observers: 0 the shown log changed, so the bound views are refreshed;
 * 1 the one-shot detail event, handed to onLogDetailChanged.
 */
class LogDetailCallback(private val fragment: UxLogDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding?.invalidateAll()
            else -> fragment.onLogDetailChanged()
        }
    }
}
