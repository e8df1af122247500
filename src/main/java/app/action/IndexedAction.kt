package app.action

import app.map.search.ItemViewHolder
import app.ui.binding.LottieBinding

/**
 * A remote-control row's answer to the list of remote items whose command is still running (the
 * click throttle's list); [kind] tells the call sites apart. The row's animation plays while its
 * item is in the list; otherwise it is stopped and rests on its first frame.
 */
class IndexedAction(val kind: Int, private val holder: ItemViewHolder) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null list counts as empty.
        val running = value as List<*>? ?: emptyList<Any?>()
        val binding = holder.binding as LottieBinding
        val animation = binding.lottieView
        if (running.contains(binding.item)) {
            // A running animation is left as is rather than started again on every update.
            if (!animation.isAnimating) {
                animation.playAnimation()
            }
        } else {
            animation.cancelAnimation()
            animation.setFrame(0)
        }
    }
}
