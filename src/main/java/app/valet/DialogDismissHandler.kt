/*
 * A shared handler that ignores its argument and does nothing.
 */
package app.valet

class DialogDismissHandler : (Any?) -> Unit {

    companion object {
        val instance = DialogDismissHandler()
    }

    override fun invoke(p1: Any?) { }
}
