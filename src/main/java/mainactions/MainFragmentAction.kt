package mainactions

import hmns.global.ui.pages.main.UxMainFragment

/**
 * An action of the main screen, by kind. Kind 0: after a remote command of the main screen was sent
 * or its popup closed, the remote state is loaded again (onResumeContent).
 */
class MainFragmentAction(private val fragment: UxMainFragment, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> fragment.onResumeContent()
            else -> throw IllegalArgumentException("Unknown MainFragmentAction kind $kind")
        }
        return Unit
    }
}
