package androidx.lifecycle

/**
 * Hands out the view-model store owner it was made with (an activity or another owner); [kind] tells
 * which of the screen's owners it stands for and does not change the answer.
 */
class P_2(private val owner: ViewModelStoreOwner, @JvmField val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
