package app.zalvono.callbacks

import android.content.pm.ActivityInfo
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
) {
    /**
     * The fragment is cast according to kind. Any kind other than 0 or 1 is treated as
     * SVMStorageFragment, and a mismatched fragment throws ClassCastException. In every branch
     * portrait is requested before restoreLayout, and both steps are skipped unless B() returns 0.
     */
    fun resetOrientation() {
        when (kind) {
            0 -> {
                val e = fragment as ZalvoNoEventFragment
                val manager = e.requireActivity().supportFragmentManager
                if (manager.B() == 0) {
                    e.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    e.restoreLayout()
                }
            }
            1 -> {
                val e = fragment as ZalvoNoSavedVideoFragment
                val manager = e.requireActivity().supportFragmentManager
                if (manager.B() == 0) {
                    e.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    e.restoreLayout()
                }
            }
            else -> {
                val e = fragment as SVMStorageFragment
                val fragmentManager = e.requireActivity().supportFragmentManager
                if (fragmentManager.B() == 0) {
                    e.requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    e.restoreLayout()
                }
            }
        }
    }
}
