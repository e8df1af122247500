package app.callback

import app.main.MainMoreViewModel
import app.map.search.ItemViewHolder
import app.ui.binding.ImageTextBinding6

/**
 * Binds a more-menu row again when the value it shows from the view model changed (the row binds
 * from the view model alone); [kind] tells the call sites apart.
 */
class IndexedCallback(val kind: Int, private val holder: ItemViewHolder) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val binding = holder.binding as ImageTextBinding6
        binding.setImageState(holder.viewModel as MainMoreViewModel)
        binding.L()
        return Unit
    }
}
