package fragments

import androidx.fragment.app.FragmentManager
import app.permission.PermissionChecker
import com.tbruyelle.rxpermissions2.RxPermissionsFragment

/**
 * The headless permission fragment of a screen, found in its fragment manager or added there
 * on first use, for the permission checker that asks through it.
 */
class PermissionFragmentHost(
    val checker: PermissionChecker,
    private val fragmentManager: FragmentManager
) : Lazy<RxPermissionsFragment> {

    private var fragment: RxPermissionsFragment? = null

    override val value: RxPermissionsFragment
        @Synchronized get() {
            fragment?.let { return it }
            val found = fragmentManager.findFragmentByTag(TAG) as RxPermissionsFragment?
            val host = found ?: RxPermissionsFragment().also {
                fragmentManager.beginTransaction().add(it, TAG).commitNow()
            }
            fragment = host
            return host
        }

    override fun isInitialized(): Boolean = fragment != null

    companion object {
        const val TAG = "RxPermissions"
    }
}
