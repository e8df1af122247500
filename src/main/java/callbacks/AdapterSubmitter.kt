package callbacks

import androidx.recyclerview.widget.ListAdapter

/** Hands each list the screen observes to its list adapter (submitList); kind only tells the call sites apart. */
class AdapterSubmitter(val kind: Int, private val adapter: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (adapter as ListAdapter<Any, *>).submitList(value as List<Any>?)
    }
}
