package androidx.fragment.app

/**
 * A fragment transaction on [fragmentManager], under the short names the app's code calls it by:
 * g adds, j replaces, i removes, e and d commit.
 */
class a_2(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /** Adds [fragment] to [containerViewId] (0: no container) when [opcmd] is 1, replaces it otherwise. */
    fun g(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) {
        if (opcmd == 1) {
            if (containerViewId == 0) transaction.add(fragment, tag) else transaction.add(containerViewId, fragment, tag)
        } else {
            transaction.replace(containerViewId, fragment, tag)
        }
    }

    fun j(containerViewId: Int, fragment: Fragment, tag: String?): a_2 {
        transaction.replace(containerViewId, fragment, tag)
        return this
    }

    fun i(fragment: Fragment): a_2 {
        transaction.remove(fragment)
        return this
    }

    fun e(): Int = transaction.commit()

    fun d(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
