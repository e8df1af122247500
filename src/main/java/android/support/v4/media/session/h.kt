package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.Fragment
import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.personalservice.PersonalServiceActivity

/** The home screen's helpers under this name (locations and popups are h_2's). */
object h {
    /** The user's own latest location. */
    @JvmStatic
    val b: Location?
        get() = h_2.b

    /** Shows the popup that the builder fills on the owner's screen. */
    @JvmStatic
    fun H(owner: Any, builder: (AlertDialogHelper) -> Any?) = h_2.H(owner, builder)

    /** A popup of the fragment filled by the builder, not yet shown. */
    @JvmStatic
    fun u(fragment: Fragment, builder: (AlertDialogHelper) -> Any?): AlertDialogHelper =
        AlertDialogHelper(fragment.requireContext()).also { builder(it) }

    /**
     * The intent that opens the personal service screen on the page (its ordinal under the page enum's class
     * name) with the action to move to.
     */
    @JvmStatic
    fun v(context: Context, page: Enum<*>?, moveToAction: String?): Intent {
        val intent = Intent(context, PersonalServiceActivity::class.java)
        if (page != null) {
            intent.putExtra(page.declaringJavaClass.name, page.ordinal)
        }
        if (moveToAction != null) {
            intent.putExtra("EXTRA_STR_MOVE_TO_ACTION", moveToAction)
        }
        return intent
    }
}
