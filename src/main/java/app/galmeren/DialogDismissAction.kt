/*
 * Supplies shared button handlers whose invocation does nothing for every type, so pressing such a
 * button runs no extra code; the four instances differ only in their type value.
 */
package app.galmeren

internal class DialogDismissAction(private val type: Int) : Function1<Any, Unit> {
    override operator fun invoke(obj: Any) {
        when (type) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            else -> {
            }
        }
    }

    companion object {
        val dismissAction = DialogDismissAction(0)
        val cancelAction = DialogDismissAction(1)
        val neutralAction = DialogDismissAction(2)
        val positiveAction = DialogDismissAction(3)
    }
}
