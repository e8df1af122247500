package vehicle

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * The positive button of the popup that tells which permissions were denied: opens this app's page in the system
 * settings, where they can be granted ([kind] names the popup's wording: 0 and 1 the two special messages, 2 the
 * general one).
 */
class PermissionPopupAction(private val activity: FragmentActivity, val kind: Int) : (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        return null
    }
}
