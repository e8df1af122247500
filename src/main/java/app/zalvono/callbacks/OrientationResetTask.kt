package app.zalvono.callbacks

import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentManager
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import hmns.global.mobile.special.svm.SVMStorageFragment
import hmns.global.ui.common.UxBaseFragment

/**
 * Restores portrait orientation once the fragment's activity has an empty back
 * stack; [kind] selects the fragment type.
 */
class OrientationResetTask(
    @JvmField val fragment: UxBaseFragment,
    @JvmField val kind: Int,
) : FragmentManager.OnBackStackChangedListener {
    /** Registered on the activity's fragment manager: each back stack change checks again. */
    override fun onBackStackChanged() = resetOrientation()

    /**
     * The fragment is cast according to kind. Any kind other than 0 or 1 is treated as
     * SVMStorageFragment, and a mismatched fragment throws ClassCastException. In every branch
     * portrait is requested before restoreLayout, and both steps are skipped unless the back stack is empty.
     */
    fun resetOrientation() {
        when (kind) {
            0 -> {
                val e = fragment as ZalvoNoEventFragment
                val manager = e.requireActivity().supportFragmentManager
                if (manager.backStackEntryCount == 0) {
                    e.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    e.restoreLayout()
                }
            }
            1 -> {
                val e = fragment as ZalvoNoSavedVideoFragment
                val manager = e.requireActivity().supportFragmentManager
                if (manager.backStackEntryCount == 0) {
                    e.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    e.restoreLayout()
                }
            }
            else -> {
                val e = fragment as SVMStorageFragment
                val fragmentManager = e.requireActivity().supportFragmentManager
                if (fragmentManager.backStackEntryCount == 0) {
                    e.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    e.restoreLayout()
                }
            }
        }
    }
}
