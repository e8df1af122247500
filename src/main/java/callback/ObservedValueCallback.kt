package callback

import android.view.View
import app.map.favorite.ObservedViewHolder

/**
 * The favourite list row's reaction to the list's edit mode (kind 10): the row's check box shows
 * while editing and hides otherwise.
 */
class ObservedValueCallback(@JvmField val kind: Int, private val holder: ObservedViewHolder) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        holder.binding.checkBox.visibility = if (value == true) View.VISIBLE else View.GONE
        return Unit
    }
}
