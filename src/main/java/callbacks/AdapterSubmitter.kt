package callbacks

import androidx.recyclerview.widget.ListAdapter

/** Hands each list the screen observes to its list adapter (submitList); kind tells the call sites apart (8: the defrost data). */
class AdapterSubmitter(val kind: Int, private val adapter: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 8) {
            // The remote defrost screen hands over its items with the heating the vehicle supports.
            (adapter as adapters.DefrostAdapter).submitData(value as app.defrost.RemoteDefrostData)
            return
        }
        (adapter as ListAdapter<Any, *>).submitList(value as List<Any>?)
    }
}
