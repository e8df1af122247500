package app.zalvono.events

import hmns.global.ui.pages.zalvono.UxZalvoNoFragment

/**
 * Toolbar action of the built-in camera record list. Kind 2 is the close icon: it first leaves
 * selection mode, and closes the screen when the list is not in selection mode.
 */
class FragmentAction(private val fragment: UxZalvoNoFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val viewModel = fragment.getViewModel()
                if (viewModel.hasContent.value == true) {
                    viewModel.resetMode()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }
        }
    }
}
