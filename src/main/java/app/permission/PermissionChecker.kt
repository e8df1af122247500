package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissionsFragment

/**
 * Runtime-permission checks for a screen: whether a permission is granted, and the [TRIGGER]
 * item a permission request stream starts from. Made for an activity or fragment, or bare with
 * [fragmentHost] set to the headless fragment that asks the system.
 */
class PermissionChecker constructor(private val contextSource: (() -> Context)?) {

    constructor() : this(null)

    constructor(activity: FragmentActivity) : this({ activity })

    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    /** The headless fragment that requests permissions and receives the answers. */
    var fragmentHost: Lazy<RxPermissionsFragment>? = null

    fun isGranted(permission: String): Boolean {
        val source = contextSource
        if (source != null) {
            return ContextCompat.checkSelfPermission(source(), permission) == PackageManager.PERMISSION_GRANTED
        }
        return fragmentHost?.value?.isGranted(permission) ?: false
    }

    companion object {
        /** The single item a permission request stream is started with. */
        @JvmField
        val TRIGGER: Any = Any()
    }
}
