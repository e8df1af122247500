package helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2

/**
 * A vehicle was selected (kind 0): the vehicle widgets are redrawn and the main screen opens anew on
 * its home tab, in a task cleared of the screens before it (the vehicle selection closes: More's row
 * opens a new one); a detached screen opens nothing.
 */
class VehicleSelectedAction(val vehicleId: String?, private val fragment: Fragment, @JvmField val kind: Int) : (Any?) -> Unit {
    /** Told the selection's result (not read). */
    override fun invoke(result: Any?) {
        val context = fragment.context ?: return
        c_2.r0(fragment)
        c_2.t0(fragment)
        val intent = Intent().setClassName(context, "hmns.global.mobile.pages.main.MainActivity")
        intent.putExtra("EXTRA_INT_TAB_INDEX", 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fragment.startActivity(intent)
    }
}
