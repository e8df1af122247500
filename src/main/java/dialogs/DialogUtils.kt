package dialogs

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Helpers for the dialogs a screen shows. */
object DialogUtils {

    /**
     * Closes the dialog fragments [activity] still shows (only the one tagged [tag] when a tag is
     * given), so none outlives the screen.
     */
    @JvmStatic
    fun clear(activity: Activity, tag: String?) {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        manager.fragments
            .filterIsInstance<DialogFragment>()
            .filter { tag == null || it.tag == tag }
            .forEach { it.dismissAllowingStateLoss() }
    }
}
