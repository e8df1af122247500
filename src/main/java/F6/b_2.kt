package F6

import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Asks for runtime permissions through a headless fragment added to the activity: a gives that fragment
 * (added on first use), b(name) tells whether a permission is already granted.
 */
class b_2(activity: FragmentActivity) {
    @JvmField
    val a: Holder = Holder(activity.supportFragmentManager)

    fun b(permission: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || a.f().requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** Finds or adds the permission fragment once. */
    class Holder(private val manager: FragmentManager) {
        private var fragment: PermissionFragment? = null

        fun f(): PermissionFragment {
            fragment?.let { return it }
            val found = manager.findFragmentByTag(TAG) as PermissionFragment?
            val result = found ?: PermissionFragment().also {
                manager.beginTransaction().add(it, TAG).commitNow()
            }
            fragment = result
            return result
        }
    }

    /** The headless fragment: d holds the pending subject of each permission asked for, answered under code 42. */
    class PermissionFragment : Fragment() {
        @JvmField
        val d = HashMap<String, bb.h_2<a_2>>()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != 42) return
            for (i in permissions.indices) {
                val subject = d.remove(permissions[i]) ?: continue
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                subject.onNext(a_2(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])))
                subject.onComplete()
            }
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}
