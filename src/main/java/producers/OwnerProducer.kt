package producers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner whose ViewModelStore holds a fragment's own view-models: the fragment itself, for
 * every [kind] (the kind only tells the callers apart).
 */
class OwnerProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
