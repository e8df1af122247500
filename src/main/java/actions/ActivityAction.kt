package actions

import app.ui.listeners.FragmentActionHandler

/** A screen action to run once (a permission granted): FragmentActionHandler's action [kind] on [target]. */
class ActivityAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        FragmentActionHandler(kind, target).invoke()
    }
}
