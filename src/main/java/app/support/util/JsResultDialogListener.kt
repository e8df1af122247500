/*
 * Answers a WebView JsResult when a dialog button fires. Kinds 0 and 1 confirm it, every other
 * kind cancels it, and a null result is ignored.
 */
package app.support.util

import android.webkit.JsResult

class JsResultDialogListener(
    val result: JsResult?,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                this.result?.confirm()
                return Unit
            }
            1 -> {
                this.result?.confirm()
                return Unit
            }
            else -> {
                this.result?.cancel()
                return Unit
            }
        }
    }
}
