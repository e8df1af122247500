package androidx.fragment.app

import android.view.View
import androidx.collection.ArrayMap

/**
 * Tells a fragment's shared-element callback (set with setEnterSharedElementCallback) that the
 * shared elements of a transition started or ended. The fragment library does this in its
 * FragmentTransition, which it keeps internal to its module; the callback getter is
 * package-private, hence this package.
 */
object a0_2 {
    /**
     * The entering fragment's callback is asked, or on a pop the one of the fragment going out;
     * it gets the names and views of [sharedElements].
     */
    @JvmStatic
    fun callSharedElementStartEnd(
        inFragment: Fragment,
        outFragment: Fragment,
        isPop: Boolean,
        sharedElements: ArrayMap<String, View>,
        isStart: Boolean
    ) {
        val callback = if (isPop) outFragment.getEnterTransitionCallback() else inFragment.getEnterTransitionCallback()
        if (callback != null) {
            val views = ArrayList<View>(sharedElements.values)
            val names = ArrayList<String>(sharedElements.keys)
            if (isStart) {
                callback.onSharedElementStart(names, views, null)
            } else {
                callback.onSharedElementEnd(names, views, null)
            }
        }
    }
}
