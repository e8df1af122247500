package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime-permission checks for a screen: whether a permission is granted, and the [TRIGGER]
 * item a permission request stream starts from.
 */
class PermissionChecker private constructor(private val contextSource: () -> Context) {

    constructor(activity: FragmentActivity) : this({ activity })

    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    /** Granted now; below Android 6 every declared permission counts as granted. */
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(contextSource(), permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        /** The single item a permission request stream is started with. */
        @JvmField
        val TRIGGER: Any = Any()
    }
}
