/*
 * A no-argument function that does nothing, for callers needing a Function0.
 */
package app.widget.setup

object UnitFunction : Function0<Unit> {
    override fun invoke() {
    }
}
