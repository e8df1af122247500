package app.poi

import hmns.global.ui.common.UxBaseFragment

/**
 * Ends a favourite save started from a screen: once the save reports back, the screen's follow-up
 * runs (a reload of its lists). kind only names the call site.
 */
class CompletionHandler(
    val fragment: UxBaseFragment,
    private val onComplete: (() -> Unit)?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onComplete?.invoke()
        return Unit
    }
}
